package app.navigation

import app.feed2.IncomingCallData
import java.net.URLEncoder

/**
 * Starts the call and navigates to the call screen, whether starting it succeeded or failed.
 */
suspend fun startCallNavigation(viewModel: MainViewModel, call: IncomingCallData, navigate: (String) -> Unit) {
    val referenceId = call.referenceId
    val callType = call.callType
    val callerName = call.callerName
    viewModel.startCall(callType, referenceId)
        .onSuccess {
            // Active call state is cleared and navigation happens on success and failure alike.
            viewModel._activeCallState.value = null
            // Encoded so spaces or '&' cannot break the query, e.g. "Ann Lee" becomes "Ann+Lee".
            val s = URLEncoder.encode(callerName, "UTF-8")
            navigate("call/$callType/$referenceId?participantName=$s")
        }
        .onFailure {
            viewModel._activeCallState.value = null
            val s = URLEncoder.encode(callerName, "UTF-8")
            navigate("call/$callType/$referenceId?participantName=$s")
        }
}
