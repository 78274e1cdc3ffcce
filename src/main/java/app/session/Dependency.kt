package app.session

import sessions.Subscriber
import semaphore.Mutex

/**
 * A dependency guarded by a [Mutex], with an optional [Subscriber].
 *
 * @param mutex The [Mutex] of the dependency
 * @param subscriber The [Subscriber] of the dependency, if any
 */
internal data class Dependency(
    val mutex: Mutex,
    var subscriber: Subscriber? = null,
)
