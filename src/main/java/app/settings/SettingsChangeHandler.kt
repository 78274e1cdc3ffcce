/*
 * Routes a changed settings value to SettingsViewModel, with the constructor's variant fixing
 * which setting this handler writes.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SettingsChangeHandler(
    private val viewModel: SettingsViewModel,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (variant) {
            // The value arrives as a user ID string, and a non-numeric one makes toLong throw
            // NumberFormatException; the unblock runs in viewModelScope, so it is cancelled along
            // with the view model.
            0 -> {
                val userId = it as String
                val parsedUserId = userId.toLong()
                viewModel.viewModelScope.launch {
                    viewModel.unblockUser(parsedUserId)
                }
            }
            // Variants 1 to 7 and the fallback cast the value to Boolean, so a non-Boolean throws
            // ClassCastException; any variant above 7 or below 0 sets restrictedMode.
            1 -> viewModel.updateSettings(autoSwitchAccounts = it as Boolean)
            2 -> viewModel.updateSettings(allowDmFromActivity = it as Boolean)
            3 -> viewModel.updateSettings(appIconBadge = it as Boolean)
            4 -> viewModel.updateSettings(showRecommendedContent = it as Boolean)
            5 -> viewModel.updateSettings(dailyPostLimit = it as Boolean)
            6 -> viewModel.updateSettings(parentalControl = it as Boolean)
            7 -> viewModel.updateSettings(reminders = it as Boolean)
            else -> viewModel.updateSettings(restrictedMode = it as Boolean)
        }
    }
}
