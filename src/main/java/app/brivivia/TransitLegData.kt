/*
 * Describes one itinerary leg: mode, timing, distance and endpoints, plus nullable route,
 * headsign, agency and shape details.
 */
package app.brivivia

data class TransitLegData(
    val mode: String,
    val duration: Int,
    val distance: Double,
    val startTime: String,
    val endTime: String,
    val from: String,
    val to: String,
    val routeShortName: String?,
    val routeLongName: String?,
    val headsign: String?,
    val agencyName: String?,
    val shape: String?
)
