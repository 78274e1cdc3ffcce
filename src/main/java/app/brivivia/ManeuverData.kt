/*
 * Holds one route maneuver: its type, instruction, distance, time and shape-index span.
 */
package app.brivivia

data class ManeuverData(
    val type: Int,
    val instruction: String,
    val distance: Double,
    val time: Double,
    val streetName: String?,
    val beginShapeIndex: Int,
    val endShapeIndex: Int
)
