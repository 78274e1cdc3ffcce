/*
 * Renders one row of a lazy list in one of two modes picked by variant. Variant 0 treats the items
 * as GroupData and the state as the GroupsUiState. It derives the joined and joining flags from
 * that state and sends join and leave to the GroupsViewModel passed as callback. Any other variant
 * treats the items as CommandItem and the state as a MutableIntState holding the selected index.
 */
package app.groups

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat2.CommandItem
import app.brivivia.GroupData
import app.notifications.NotificationClickHandler

class GroupListItem(
    private val groups: List<Any?>,
    private val onGroupSelected: (Any?) -> Unit,
    private val callback: Any?,
    private val state: MutableState<*>,
    private val variant: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                // These casts are not checked against variant, so a mismatched list, state or
                // callback throws ClassCastException here or when the lambda fires.
                val group = groups[index] as GroupData
                val stateObj = state as State<GroupsUiState>
                val ui = stateObj.value
                val joined = ui.joinedGroupIds.contains(group.id)
                val joining = ui.isJoining == group.id

                app.ui.marketplace.ToggleOptions(
                    group = group,
                    joined = joined,
                    joining = joining,
                    onSelect = { onGroupSelected(group) },
                    onJoin = { (callback as GroupsViewModel).joinGroup(group.id.toLong()) },
                    onLeave = { (callback as GroupsViewModel).leaveGroup(group.id.toLong()) }
                )
            }
            else -> {
                val group = groups[index] as CommandItem
                val selectedItem = (state as MutableIntState).intValue
                app.achievements.showItemCard(
                    item = group,
                    selected = index == selectedItem,
                    showMenu = {
                        onGroupSelected(group)
                        (callback as () -> Unit)()
                    },
                    toggleSelection = NotificationClickHandler(index, state as MutableIntState)
                )
            }
        }
    }
}
