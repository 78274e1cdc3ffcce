/*
 * Immutable snapshot of the setup screen: form inputs, chosen category and quality, loaded
 * categories, creation progress, credentials and error text.
 */
package app.stream.ui

import app.broadcast.BroadcastConfig
import app.brivivia.BroadcastCredentials
import app.brivivia.StreamCategory

data class BroadcastSetupState(
    val title: String,
    val description: String,
    val selectedCategoryId: String?,
    val selectedConfig: BroadcastConfig,
    val categories: List<StreamCategory>,
    val isCreating: Boolean,
    val credentials: BroadcastCredentials?,
    val error: String?,
)
