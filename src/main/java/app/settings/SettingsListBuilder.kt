/*
 * Fills a LazyListScope with the settings screen in a fixed order: a top menu row, appearance,
 * notifications, ScreenContentLambda, digital wellbeing, account actions, a second menu row, the
 * title item and bottom space. The builder keeps only the callbacks and state passed in at
 * construction and forwards them to the items.
 */
package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.AccountActionsItem
import app.chat.StateMappingAction
import app.game.GameMenuContent
import app.settings.ScreenContentLambda

/**
 * Builds the items of the settings list.
 */
class SettingsListBuilder(
    private val onBack: () -> Unit,
    private val viewModel: SettingsViewModel,
    private val userState: MutableState<Any?>,
    private val followingState: MutableState<Any?>,
    private val blockedState: MutableState<Any?>,
    private val mutedState: MutableState<Any?>,
    private val profileState: MutableState<Any?>,
    private val onFollow: () -> Unit,
    private val requestState: MutableState<Any?>,
    private val editState: MutableState<Any?>,
    private val onReport: () -> Unit,
    private val title: String,
) : (LazyListScope) -> Unit {
    /**
     * Each item is added without a key, so the lazy list identifies items by position; inserting
     * one shifts the identity of every item below it.
     */
    override fun invoke(it: LazyListScope) {
        with(it) {
            item {
                GameMenuContent(onActionClick = onBack)
            }

            item {
                AppearanceSectionItem(
                    viewModel,
                    userState,
                    followingState,
                    blockedState,
                    mutedState,
                    profileState,
                )
            }

            // Both section headers receive profileState as their user state, and only variant 0
            // versus 1 picks Notifications versus Digital Wellbeing.
            item {
                SectionHeaderItem(viewModel = viewModel, userState = profileState, variant = 0)
            }

            item {
                ScreenContentLambda(
                    onFollow = onFollow,
                    requestState = requestState,
                    editState = editState,
                )
            }

            item {
                SectionHeaderItem(viewModel = viewModel, userState = profileState, variant = 1)
            }

            item {
                AccountActionsItem(viewModel = viewModel)
            }

            // The same GameMenuContent appears at the top with onBack and here with onReport, so
            // only the callback tells the two rows apart.
            item {
                GameMenuContent(onActionClick = onReport)
            }

            item {
                StateMappingAction(title)
            }

            // Bottom spacing
            item {
                Box(modifier = Modifier.padding(bottom = 16.dp))
            }
        }
    }
}
