/*
 * Packs many small configuration blocks into one callable whose variant number picks the branch:
 * Json builder settings, navigation argument types and defaults, back-stack pop rules and
 * horizontal slide transitions. The caller passes the receiver object as input; each branch casts
 * it to the type it expects, so any other type throws ClassCastException. Builder branches change
 * the receiver and return Unit, while transition branches return the transition they build.
 * Nav-options branches construct a second instance with another variant number and hand it to
 * popUpTo as the nested block, so those numbers must stay paired.
 */
package app.stream

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The variant is fixed at construction and invoke keeps no other state, so one instance can
 * configure any number of receivers.
 */
class NavigationConfigurator(
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // There is no range check before the branches: any number outside 0 to 28, negatives
        // included, falls through to the else slide-out branch.
        return when (variant) {
            // Variants 0 to 3 are identical. Each sets ignoreUnknownKeys and isLenient on the Json
            // builder and returns Unit.
            0 -> {
                val builder = input as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                Unit
            }
            1 -> {
                val builder = input as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                Unit
            }
            2 -> {
                val builder = input as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                Unit
            }
            3 -> {
                val builder = input as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                Unit
            }
            4 -> {
                // A non-Element input still throws. A non-CoroutineDispatcher element yields null
                // rather than throwing.
                val element = input as CoroutineContext.Element
                element as? CoroutineDispatcher
            }
            5 -> {
                val argument = input as NavArgumentBuilder
                argument.type = NavType.StringType
                Unit
            }
            6 -> {
                val argument = input as NavArgumentBuilder
                argument.type = NavType.StringType
                Unit
            }
            7 -> {
                // Variants 7, 9 and 10 are identical. Variants 5, 6, 13 and 27 match them without
                // the empty default value.
                val argument = input as NavArgumentBuilder
                argument.type = NavType.StringType
                // The empty default makes the argument optional, so a route that omits it gets an
                // empty string.
                argument.defaultValue = ""
                Unit
            }
            8 -> {
                val scope = input as AnimatedContentTransitionScope<*>
                // Variants 8, 24, 25 and 28 slide into the container towards Left. Variants 12, 26
                // and else slide out of it towards Right. All use the same tween(300).
                scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
            }
            9 -> {
                val argument = input as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.defaultValue = ""
                Unit
            }
            10 -> {
                val argument = input as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.defaultValue = ""
                Unit
            }
            11 -> {
                val argument = input as NavArgumentBuilder
                argument.type = NavType.IntType
                // Integer argument whose default of 1 applies when the route leaves it out.
                argument.defaultValue = 1
                Unit
            }
            12 -> {
                val scope = input as AnimatedContentTransitionScope<*>
                // Returns an exit transition that moves the content out towards the right over 300
                // milliseconds.
                scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300))
            }
            13 -> {
                val argument = input as NavArgumentBuilder
                argument.type = NavType.StringType
                Unit
            }
            14 -> {
                val options = input as NavOptionsBuilder
                // Pops back to the home route, and variant 19 sets inclusive, so home itself is
                // removed as well before the new destination is added.
                options.popUpTo("home", NavigationConfigurator(19) as PopUpToBuilder.() -> Unit)
                Unit
            }
            15 -> {
                val options = input as NavOptionsBuilder
                // Variant 20 sets saveState, so the popped destinations keep their saved state,
                // which restoreState below can bring back when the destination is shown again.
                options.popUpTo("home", NavigationConfigurator(20) as PopUpToBuilder.() -> Unit)
                // Only 15 and 22 also set launchSingleTop and restoreState after the nested call.
                options.launchSingleTop = true
                options.restoreState = true
                Unit
            }
            16 -> {
                val popUpTo = input as PopUpToBuilder
                // Variants 16, 18 and 19 are identical, as are 17 and 20; each serves as the
                // nested block a nav-options variant in this class passes to popUpTo.
                popUpTo.inclusive = true
                Unit
            }
            17 -> {
                val popUpTo = input as PopUpToBuilder
                popUpTo.saveState = true
                Unit
            }
            18 -> {
                val popUpTo = input as PopUpToBuilder
                popUpTo.inclusive = true
                Unit
            }
            19 -> {
                val popUpTo = input as PopUpToBuilder
                popUpTo.inclusive = true
                Unit
            }
            20 -> {
                val popUpTo = input as PopUpToBuilder
                popUpTo.saveState = true
                Unit
            }
            21 -> {
                val options = input as NavOptionsBuilder
                // Pops by destination id 0 rather than by route, and variant 18 makes that pop
                // inclusive.
                options.popUpTo(0, NavigationConfigurator(18) as PopUpToBuilder.() -> Unit)
                Unit
            }
            22 -> {
                val options = input as NavOptionsBuilder
                // Same effect as variant 15, which reaches saveState through variant 20 instead of
                // 17.
                options.popUpTo("home", NavigationConfigurator(17) as PopUpToBuilder.() -> Unit)
                options.launchSingleTop = true
                options.restoreState = true
                Unit
            }
            23 -> {
                val options = input as NavOptionsBuilder
                // Same effect as variant 14, with variant 16 as the inclusive block.
                options.popUpTo("home", NavigationConfigurator(16) as PopUpToBuilder.() -> Unit)
                Unit
            }
            24 -> {
                val scope = input as AnimatedContentTransitionScope<*>
                scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
            }
            25 -> {
                val scope = input as AnimatedContentTransitionScope<*>
                scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
            }
            26 -> {
                val scope = input as AnimatedContentTransitionScope<*>
                scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300))
            }
            27 -> {
                val argument = input as NavArgumentBuilder
                argument.type = NavType.StringType
                Unit
            }
            28 -> {
                val scope = input as AnimatedContentTransitionScope<*>
                scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
            }
            else -> {
                // Every unmatched variant lands here, so an input that is not a transition scope
                // throws ClassCastException.
                val scope = input as AnimatedContentTransitionScope<*>
                scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300))
            }
        }
    }
}
