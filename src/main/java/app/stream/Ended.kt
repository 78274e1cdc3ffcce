/*
 * Call-ended event holding the call, reference and call-type strings.
 */
package app.stream

data class Ended(
    val callId: String,
    val referenceId: String,
    val callType: String
) : CallEvent()
