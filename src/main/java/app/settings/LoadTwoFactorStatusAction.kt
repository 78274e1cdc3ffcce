/*
 * Fetches 2FA status after raising isLoading and clearing error; success copies status.enabled,
 * failure stores the message or fallback text, and both paths lower isLoading.
 */
package app.settings

import kotlinx.coroutines.flow.update

suspend fun loadTwoFactorStatus(vm: TwoFactorViewModel) {
	vm._uiState.update { it.copy(isLoading = true, error = null) }
	val result = vm.securityRepository.get2FAStatus()
	result.onSuccess { status ->
		vm._uiState.update { it.copy(isEnabled = status.enabled, isLoading = false) }
	}
	result.onFailure { e ->
		vm._uiState.update { it.copy(error = e.message ?: "Failed to load 2FA status", isLoading = false) }
	}
}
