/*
 * Fetches webhooks through the view model's api, passing an empty JsonObject. It raises
 * isLoadingWebhooks before the call and lowers it after success or failure. Success stores
 * response.webhooks as given, while failure records the message and keeps the previous list.
 */
package app.bots

import kotlinx.serialization.json.JsonObject

class DevPortalWebhooksLoader(
    private val viewModel: DevPortalViewModel
) {

    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(isLoadingWebhooks = true)
        viewModel.api.listMyWebhooks(JsonObject(emptyMap()))
            .onSuccess { response ->
                viewModel.state.value = viewModel.state.value.copy(
                    isLoadingWebhooks = false,
                    webhooks = response.webhooks,
                )
            }.onFailure { err ->
                viewModel.state.value = viewModel.state.value.copy(isLoadingWebhooks = false, error = err.message)
            }
    }
}
