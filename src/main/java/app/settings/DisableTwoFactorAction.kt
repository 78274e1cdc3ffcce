/*
 * Asks the repository to disable 2FA with the code; only a true success clears isEnabled and calls
 * onDisabled, while a failure stores its message.
 */
package app.settings

import kotlinx.coroutines.flow.update

suspend fun disableTwoFactor(vm: TwoFactorViewModel, code: String, onDisabled: () -> Unit) {
	val result = vm.securityRepository.disable2FA(code)
	result.onSuccess { success ->
		if (success) {
			vm._uiState.update { it.copy(isEnabled = false) }
			onDisabled()
		}
	}
	result.onFailure { e ->
		vm._uiState.update { it.copy(error = e.message ?: "Failed to disable 2FA") }
	}
}
