/*
 * Submits a verification code while marking the Verifying step as submitting. On success it shows
 * the saved backup codes, or Idle if none were saved, and sets isEnabled; a rejected code or a
 * failure returns to Verifying with an error.
 */
package app.settings

import kotlinx.coroutines.flow.update

suspend fun verifyCode(vm: TwoFactorViewModel, state: Verifying, code: String) {
	vm._setupState.value = state.copy(isSubmitting = true, error = null)
	val result = vm.securityRepository.verify2FA(code)
	result.onSuccess { success ->
		if (success) {
			if (vm.setupResult != null) {
				vm._setupState.value = ShowBackupCodes(vm.setupResult!!.backupCodes)
			} else {
				vm._setupState.value = SetupStep.Idle
			}
			vm._uiState.update { it.copy(isEnabled = true) }
		} else {
			vm._setupState.value = state.copy(isSubmitting = false, error = "Invalid code. Please try again.")
		}
	}
	result.onFailure { e ->
		vm._setupState.value = state.copy(isSubmitting = false, error = e.message ?: "Verification failed")
	}
}
