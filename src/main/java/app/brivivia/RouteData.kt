/*
 * Route summary with optional traffic figures; the legs and bbox are untyped lists.
 */
package app.brivivia

data class RouteData(
    val distance: Double,
    val time: Double,
    val timeWithTraffic: Double?,
    val trafficDelay: Int?,
    val shape: String,
    val legs: List<Any>,
    val bbox: List<Any?>
)
