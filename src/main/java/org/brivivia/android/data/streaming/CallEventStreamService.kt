/*
 * Holds a serializable call event record inside an otherwise empty class, where only type is
 * required.
 */
package org.brivivia.android.data.streaming

import kotlinx.serialization.Serializable

class CallEventStreamService {
    /**
     * Each other field defaults to null, so input without those keys still decodes.
     */
    @Serializable
    data class CallEventJson(
        val type: String,
        val callId: String? = null,
        val referenceId: String? = null,
        val callType: String? = null,
        val userId: String? = null,
        val roomName: String? = null
    )
}
