/*
 * Supplies navigation graph builder callbacks from one class, where classId picks a fixed
 * behaviour: either setting up a route argument as a string, optionally nullable, or producing a
 * 300 ms slide enter or exit transition. The argument branches expect a NavArgumentBuilder and the
 * transition branches an AnimatedContentTransitionScope, so each instance must be registered where
 * its argument type matches. Most Up entries pair with Down exits and Left entries with Right
 * exits.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

internal class NavGraphLambda(private val classId: Int) : (Any?) -> Any {
    override operator fun invoke(arg: Any?): Any {
        // Argument branches fall through to return Unit, while transition branches return the
        // transition itself; ids not listed, e.g. 29, get a left slide-in.
        when (classId) {
            0 -> stringArgument(arg)
            1 -> return slideIn(arg, SlideDirection.Up)
            2 -> return slideOut(arg, SlideDirection.Down)
            3 -> return slideIn(arg, SlideDirection.Up)
            4 -> return slideOut(arg, SlideDirection.Down)
            5 -> return slideOut(arg, SlideDirection.Right)
            6 -> nullableStringArgument(arg)
            7 -> nullableStringArgument(arg)
            8 -> return slideIn(arg, SlideDirection.Up)
            9 -> return slideOut(arg, SlideDirection.Down)
            10 -> return slideIn(arg, SlideDirection.Up)
            11 -> return slideOut(arg, SlideDirection.Down)
            12 -> stringArgument(arg)
            13 -> return slideIn(arg, SlideDirection.Left)
            14 -> return slideOut(arg, SlideDirection.Right)
            15 -> stringArgument(arg)
            16 -> stringArgument(arg)
            17 -> return slideIn(arg, SlideDirection.Up)
            18 -> return slideOut(arg, SlideDirection.Down)
            19 -> return slideIn(arg, SlideDirection.Left)
            20 -> return slideOut(arg, SlideDirection.Right)
            21 -> return slideIn(arg, SlideDirection.Left)
            22 -> return slideOut(arg, SlideDirection.Right)
            23 -> return slideIn(arg, SlideDirection.Up)
            24 -> return slideOut(arg, SlideDirection.Down)
            25 -> return slideIn(arg, SlideDirection.Left)
            26 -> return slideOut(arg, SlideDirection.Right)
            27 -> return slideIn(arg, SlideDirection.Left)
            28 -> stringArgument(arg)
            else -> return slideIn(arg, SlideDirection.Left)
        }
        return Unit
    }

    private fun stringArgument(arg: Any?) {
        val builder = arg as NavArgumentBuilder
        builder.type = NavType.StringType
    }

    private fun nullableStringArgument(arg: Any?) {
        val builder = arg as NavArgumentBuilder
        builder.type = NavType.StringType
        // Nullable with a null default lets the route be opened without this argument.
        builder.nullable = true
        builder.defaultValue = null
    }

    /**
     * Both slides share a 300 ms tween so paired enter and exit animations finish together.
     */
    @Suppress("UNCHECKED_CAST")
    private fun slideIn(arg: Any?, direction: SlideDirection): EnterTransition =
        (arg as AnimatedContentTransitionScope<NavBackStackEntry>).slideIntoContainer(direction, tween(300))

    @Suppress("UNCHECKED_CAST")
    private fun slideOut(arg: Any?, direction: SlideDirection): ExitTransition =
        (arg as AnimatedContentTransitionScope<NavBackStackEntry>).slideOutOfContainer(direction, tween(300))
}
