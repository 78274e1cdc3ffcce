/*
 * Describes one transit itinerary: total timings, walking distance, transfer count and its list of
 * legs.
 */
package app.brivivia

data class TransitItineraryData(
    val duration: Int,
    val startTime: String,
    val endTime: String,
    val walkDistance: Double,
    val transitTime: Int,
    val waitingTime: Int,
    val transfers: Int,
    val legs: ArrayList<TransitLegData>
)
