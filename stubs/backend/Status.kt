package backend

import com.brivivia.mapi.models.GetOverallStatusResponse
import com.brivivia.mapi.models.GetOverallStatusResponseServicesItem
import kotlinx.serialization.json.JsonObject

/**
 * The overall API status: each operation the stand-in has answered is a service, "healthy" while
 * none of its answers was a server error. The stand-in lives less than a day, so every uptime
 * window is the share of its answers so far that were not server errors.
 */
internal fun BackendServer.status() {
    op<JsonObject, GetOverallStatusResponse>("get-overall-status") {
        val services = synchronized(answers) {
            answers.toSortedMap().map { (name, a) ->
                val up = 100.0 * (a.calls - a.errors) / a.calls
                GetOverallStatusResponseServicesItem(name, if (a.errors == 0) "healthy" else "degraded", up, up, up, up, a.totalMs.toDouble() / a.calls, a.last)
            }
        }
        val degraded = services.count { it.status != "healthy" }
        GetOverallStatusResponse(if (degraded == 0) "healthy" else "degraded", "$degraded of ${services.size} services degraded", services)
    }
}
