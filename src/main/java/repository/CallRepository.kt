package repository

import app.brivivia.CallTokenData
import app.brivivia.CallType

/**
 * Call tokens, as the call screen and the shell's incoming-call handling use them.
 */
interface CallRepository {
    suspend fun fetchCallToken(callType: CallType, callId: Long): Result<CallTokenData>
}
