/*
 * Turns a UI callback argument into a navigation step, with classId choosing which of four
 * argument shapes an instance serves: a game id, a chat id, a group slug, or a NavEvent. The first
 * three clear selectedState before navigating, and OpenDrawer is the only event that sets it to
 * true, so one shared state is both cleared and raised here.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.chat2.NavEvent
import app.chat2.NavigateToNewPost
import app.chat2.NavigateToProfile
import app.chat2.NavigateToSearch
import app.chat2.NavigateToSettings
import app.chat2.NavigateToZone
import app.chat2.OpenDrawer
import app.stream.NavigationConfigurator

internal class NavActionLambda(
    private val navigator: NavController,
    private val selectedState: MutableState<Boolean?>,
    private val classId: Int
) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        when (classId) {
            0 -> {
                // Only "ttf" and "grabba" lead to a route; any other id just clears the selection.
                val gameId = arg as String
                selectedState.value = null
                if (gameId == "ttf") {
                    navigator.navigate("games/ttf")
                } else if (gameId == "grabba") {
                    navigator.navigate("games/grabba")
                }
            }
            1 -> {
                val chatId = arg as String
                selectedState.value = null
                // The id goes straight into the route, e.g. "42" gives "chat/42".
                navigator.navigate("chat/$chatId")
            }
            2 -> {
                val groupSlug = arg as String
                selectedState.value = null
                navigator.navigate("group/$groupSlug")
            }
            else -> {
                val action = arg as NavEvent
                when (action) {
                    is NavigateToZone -> {
                        // The route is chosen by the zone's ordinal, so it depends on the enum's
                        // declaration order: adding or reordering entries moves every later route,
                        // e.g. ordinal 3 is "notifications".
                        val route = when (action.zone.ordinal) {
                            0 -> "home"
                            1 -> "games"
                            2 -> "chats"
                            3 -> "notifications"
                            4 -> "apps"
                            5 -> "groups"
                            6 -> "profile"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Only zone switches pass navigation options, built by
                        // NavigationConfigurator(15).
                        navigator.navigate(route, NavigationConfigurator(15) as NavOptionsBuilder.() -> Unit)
                    }
                    NavigateToNewPost -> navigator.navigate("create-post")
                    NavigateToSettings -> navigator.navigate("settings")
                    OpenDrawer -> selectedState.value = true
                    NavigateToSearch -> navigator.navigate("search")
                    NavigateToProfile -> navigator.navigate("profile")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
