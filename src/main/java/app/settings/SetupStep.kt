package app.settings

/**
 * Step of the two-factor setup flow: Loading, Idle, SetupReady, Verifying, ShowBackupCodes or
 * Error.
 */
sealed interface SetupStep {
	data object Loading : SetupStep
	data object Idle : SetupStep
}
