/*
 * Shows loading, fetches a call token, then connects on success or shows the error message on
 * failure.
 */
package app.call

internal suspend fun CallViewModel.joinCallJob() {
    mutableUiState.value = CallLoading(participantName)
    val result = callRepository.fetchCallToken(callType, referenceId)
    result.onSuccess { data ->
        connect(data.token, data.url)
    }
    result.exceptionOrNull()?.let { error ->
        mutableUiState.value = CallError(error.message ?: "Failed to join call")
    }
}
