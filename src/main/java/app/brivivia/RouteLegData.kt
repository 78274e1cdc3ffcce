/*
 * One leg of a route, with an optional shape and an untyped list of maneuvers.
 */
package app.brivivia

data class RouteLegData(
    val distance: Double,
    val time: Double,
    val shape: String?,
    val maneuvers: List<Any>
)
