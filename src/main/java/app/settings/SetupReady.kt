/*
 * Setup step with the secret, QR code URL and backup codes to show.
 */
package app.settings

data class SetupReady(val secret: String, val qrCodeUrl: String, val backupCodes: List<String>) : SetupStep
