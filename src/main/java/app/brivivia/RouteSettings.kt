package app.brivivia

/**
 * Distance units of a planned route; [settings] is the units value sent with the route request.
 */
enum class RouteSettings(val settings: String) {
    KILOMETERS("kilometers"),
}
