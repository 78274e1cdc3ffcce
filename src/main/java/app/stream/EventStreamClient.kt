package app.stream

import java.util.concurrent.TimeUnit
import org.brivivia.android.data.local.SessionStore

class EventStreamClient(val sessionStore: SessionStore) {
    val json: G8.o_2

    val client: K8.x_2
    companion object {}
    init {
        // JSON settings come from NavigationConfigurator variant 1, which sets c and d.
        json = j5.e_2.h(NavigationConfigurator(1))
        client = K8.x_2(K8.w_2().apply {
            a(30L, TimeUnit.SECONDS)
            b(0L, TimeUnit.SECONDS)
            c(30L, TimeUnit.SECONDS)
        })
    }
}
