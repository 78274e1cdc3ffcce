package repository

import app.brivivia.TwoFactorSetupData
import app.brivivia.TwoFactorStatusData

/**
 * Two-factor sign-in set-up, as the security settings use it.
 */
interface TwoFactorRepository {
    suspend fun setup2FA(): Result<TwoFactorSetupData>
    suspend fun verify2FA(code: String): Result<Boolean>
    suspend fun disable2FA(code: String): Result<Boolean>
    suspend fun get2FAStatus(): Result<TwoFactorStatusData>
}
