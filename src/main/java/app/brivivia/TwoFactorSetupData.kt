/*
 * Holds a two-factor secret, its QR code URL and backup codes.
 */
package app.brivivia

data class TwoFactorSetupData(
    val secret: String,
    val qrCodeUrl: String,
    val backupCodes: List<String>
)
