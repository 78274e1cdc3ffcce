/*
 * Chooses between slide and fade animations for moves between routes, using routeIndexMap to order
 * the routes. classId 0 yields the enter transition and any other value the exit transition. Both
 * branches apply the same rule, so the incoming and outgoing screens move in the same direction.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

internal class NavTransitionLambda(
    private val routeIndexMap: Map<String?, Int>,
    private val classId: Int
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any {
        val scope = arg as AnimatedContentTransitionScope<NavBackStackEntry>
        // Slide toward the side of the higher-indexed route; routes missing from the map just fade
        val initialIndex = routeIndexMap[scope.initialState.destination.route] ?: -1
        val targetIndex = routeIndexMap[scope.targetState.destination.route] ?: -1
        // Example: from index 1 to 3 both screens slide Left; from 3 to 1, or between routes with
        // equal indexes, they slide Right.
        when (classId) {
            0 -> {
                return if (initialIndex >= 0 && targetIndex >= 0) {
                    if (targetIndex > initialIndex) {
                        scope.slideIntoContainer(SlideDirection.Left, tween(300))
                    } else {
                        scope.slideIntoContainer(SlideDirection.Right, tween(300))
                    }
                } else {
                    fadeIn(tween(300))
                }
            }
            else -> {
                return if (initialIndex >= 0 && targetIndex >= 0) {
                    if (targetIndex > initialIndex) {
                        scope.slideOutOfContainer(SlideDirection.Left, tween(300))
                    } else {
                        scope.slideOutOfContainer(SlideDirection.Right, tween(300))
                    }
                } else {
                    fadeOut(tween(300))
                }
            }
        }
    }
}
