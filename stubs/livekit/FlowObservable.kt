// Stand-in for LiveKit's observable properties (io.livekit:livekit-android), which can't be had here (see Room.kt).
package io.livekit.android.util

import io.livekit.android.room.Room
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty0
import kotlinx.coroutines.flow.StateFlow

/** The flow a room's property is kept in, from a reference to it (`room::state.flow`). */
@Suppress("UNCHECKED_CAST")
val <T> KProperty0<T>.flow: StateFlow<T>
    get() = (if (name == "state") ((this as CallableReference).boundReceiver as? Room)?.stateFlow else null) as? StateFlow<T>
        ?: throw IllegalArgumentException("$name is not observable")
