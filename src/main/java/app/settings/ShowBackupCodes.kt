/*
 * Setup step after verification listing backup codes; codesCopied starts false.
 */
package app.settings

data class ShowBackupCodes(val backupCodes: List<String>, val codesCopied: Boolean = false) : SetupStep
