/*
 * Fetches up to 50 pending moderation items into the shared view-model state, and stores the error
 * message on failure.
 */
package moderation

import com.brivivia.mapi.models.ListModerationQueueRequest

internal suspend fun ModerationViewModel.loadModerationQueue() {
  _state.value = _state.value.copy(isLoadingQueue = true)
  // When the response has a null totalPending, the number of returned items is used instead, so 12
  // items give 12.
  client
    .listModerationQueue(
      ListModerationQueueRequest(status = "pending", limit = 50)
    )
    .onSuccess { resp ->
      _state.value =
        _state.value.copy(
          queueItems = resp.items,
          totalPending = resp.totalPending ?: resp.items.size,
          isLoadingQueue = false,
        )
    }
    .onFailure { e ->
      _state.value = _state.value.copy(isLoadingQueue = false, error = e.message)
    }
}
