package app.settings

/**
 * UI state for overall 2FA status
 */
data class TwoFactorStatusUiState(
	val isEnabled: Boolean = false,
	val isLoading: Boolean = true,
	val error: String? = null
)
