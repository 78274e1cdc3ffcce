/*
 * Shows Loading, requests setup data, keeps it in setupResult for verifyCode, then publishes
 * SetupReady or an Error with fallback text.
 */
package app.settings

suspend fun startTwoFactorSetup(vm: TwoFactorViewModel) {
	vm._setupState.value = SetupStep.Loading
	val result = vm.securityRepository.setup2FA()
	result.onSuccess { setup ->
		vm.setupResult = setup
		vm._setupState.value = SetupReady(
			secret = setup.secret,
			qrCodeUrl = setup.qrCodeUrl,
			backupCodes = setup.backupCodes
		)
	}
	result.onFailure { e ->
		vm._setupState.value = Error(e.message ?: "Failed to start 2FA setup")
	}
}
