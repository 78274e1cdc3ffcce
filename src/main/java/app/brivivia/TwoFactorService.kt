/*
 * Wraps the two-factor calls of the API client behind the app's repository interface. Each call
 * returns the client's Result, with a successful response mapped into app data or a Boolean
 * success flag.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.Disable2FARequest
import com.brivivia.mapi.models.Verify2FARequest
import kotlinx.serialization.json.JsonObject

class TwoFactorService(
    private val client: LykuClient,
) : repository.TwoFactorRepository {
    /**
     * Setup sends an empty JSON object as its body and keeps the secret, QR code URL and backup
     * codes.
     */
    override suspend fun setup2FA(): Result<TwoFactorSetupData> =
        client.setup2FA(JsonObject(emptyMap())).map { response ->
            TwoFactorSetupData(
                secret = response.secret,
                qrCodeUrl = response.qrCodeUrl,
                backupCodes = response.backupCodes,
            )
        }

    /**
     * Yields the server's success flag, so a rejected code can still be a successful Result
     * holding false.
     */
    override suspend fun verify2FA(code: String): Result<Boolean> =
        client.verify2FA(Verify2FARequest(code = code)).map { response -> response.success }

    override suspend fun disable2FA(code: String): Result<Boolean> =
        client.disable2FA(Disable2FARequest(code = code)).map { response -> response.success }

    /**
     * Like setup2FA, this sends an empty JSON object and maps the enabled and pending flags by
     * position.
     */
    override suspend fun get2FAStatus(): Result<TwoFactorStatusData> =
        client.get2FAStatus(JsonObject(emptyMap())).map { response ->
            TwoFactorStatusData(
                response.enabled,
                response.setupPending,
            )
        }
}
