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

	/**
	 * isLoading defaults to true, so status shows as loading until loadTwoFactorStatus finishes.
	 */
	val _uiState = MutableStateFlow(TwoFactorStatusUiState())
	val uiState = _uiState.asStateFlow()
	/**
	 * Starts at Loading, so the setup screen shows progress before startTwoFactorSetup runs.
	 */
	val _setupState = MutableStateFlow<SetupStep>(SetupStep.Loading)
	val setupState = _setupState.asStateFlow()

	// Temporary storage for setup data
	var setupResult: TwoFactorSetupData? = null

	init {
		viewModelScope.launch { loadTwoFactorStatus(this@TwoFactorViewModel) }
	}

	fun startSetup() {
		viewModelScope.launch { startTwoFactorSetup(this@TwoFactorViewModel) }
	}

	/** Moves on to code entry with an empty code and no error. */
	fun startVerification() {
		_setupState.value = Verifying("", false, null)
	}

	/** Takes a new code only while verifying; it clears the previous error. */
	fun updateCode(code: String) {
		val current = _setupState.value
		if (current is Verifying) _setupState.value = current.copy(code = code, error = null)
	}

	/** Only a code of six characters is sent; any other length sets the error. */
	fun submitCode() {
		val current = _setupState.value
		if (current !is Verifying) return
		if (current.code.length != 6) {
			_setupState.value = current.copy(error = "Please enter all 6 digits")
		} else {
			viewModelScope.launch { verifyCode(this@TwoFactorViewModel, current, current.code) }
		}
	}

	fun markCodesCopied() {
		val current = _setupState.value
		if (current is ShowBackupCodes) _setupState.value = ShowBackupCodes(current.backupCodes, true)
	}

	/** Returns the setup flow to Idle whatever the current step is. */
	fun cancelSetup() {
		_setupState.value = SetupStep.Idle
	}

	fun disable(code: String, onDisabled: () -> Unit) {
		viewModelScope.launch { disableTwoFactor(this@TwoFactorViewModel, code, onDisabled) }
	}
}
