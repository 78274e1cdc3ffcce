/*
 * Wraps a settings section in a SectionHeader: variant 0 shows Notifications, and every other
 * value shows Digital Wellbeing, each given the same view model and state.
 */
package app.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.SectionHeader

@Composable
fun LazyItemScope.SectionHeaderItem(
    viewModel: SettingsViewModel,
    userState: MutableState<Any?>,
    variant: Int,
) {
    when (variant) {
        0 -> SectionHeader(title = "Notifications") {
            NotificationSettings(viewModel, userState)
        }

        else -> SectionHeader(title = "Digital Wellbeing") {
            WellbeingSettings(viewModel, userState)
        }
    }
}
