/*
 * Fetches a call token through the API client and converts the response into CallTokenData for the
 * call repository.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.GetCallTokenRequest

class CallTokenService(private val client: LykuClient) : repository.CallRepository {
    override suspend fun fetchCallToken(callType: CallType, callId: Long): Result<CallTokenData> {
        // The call id is sent as its decimal string, so 42L becomes "42". A failed request stays a
        // failure through map.
        val response = client.getCallToken(
            GetCallTokenRequest(
                callType.value,
                callId.toString(),
            )
        )
        return response.map {
            CallTokenData(
                token = it.token,
                url = it.url,
                roomName = it.roomName,
                displayName = it.displayName,
            )
        }
    }
}
