package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Screen transitions and route-argument setup for navigation destinations,
 * selected by [caseIndex].
 */
internal class NavBuilderLambda(private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Indices not listed, 29 and above included, reach else, which also sets an empty default value
     * after setting the type.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        // Every transition case passes 300 to tween, so screens stay in step.
        0, 2, 4, 6, 8,
        15, 17, 20, 23, 26 -> (value as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Right, tween(300))
        1, 3, 5, 14, 16,
        18, 19, 22, 25 -> (value as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Left, tween(300))
        10, 12 -> (value as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Up, tween(300))
        11, 13 -> (value as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Down, tween(300))
        7, 9,
        21, 24, 27, 28 -> (value as NavArgumentBuilder).run {
            type = NavType.StringType
            Unit
        }
        else -> (value as NavArgumentBuilder).run {
            type = NavType.StringType
            defaultValue = ""
            Unit
        }
    }
}
