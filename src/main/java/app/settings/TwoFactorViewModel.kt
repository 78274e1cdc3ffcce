/*
 * Owns two flows, one for overall 2FA status and one for the current setup step. Status loads on
 * creation, and the top-level action functions write the public mutable flows directly.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.TwoFactorRepository
import app.brivivia.TwoFactorSetupData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for two-factor authentication management
 */
class TwoFactorViewModel(
	val securityRepository: TwoFactorRepository
) : ViewModel() {

	val _uiState = MutableStateFlow(TwoFactorStatusUiState())
	val uiState = _uiState.asStateFlow()
	/**
	 * Starts at Loading until startTwoFactorSetup or verifyCode assigns a step.
	 */
	val _setupState = MutableStateFlow<SetupStep>(SetupStep.Loading)
	val setupState = _setupState.asStateFlow()

	// Temporary storage for setup data
	var setupResult: TwoFactorSetupData? = null

	init {
		viewModelScope.launch { loadTwoFactorStatus(this@TwoFactorViewModel) }
	}

	/**
	 * Runs disableTwoFactor in viewModelScope, so onDisabled is called from that coroutine.
	 */
	fun disable(code: String, onDisabled: () -> Unit) {
		viewModelScope.launch { disableTwoFactor(this@TwoFactorViewModel, code, onDisabled) }
	}
}
