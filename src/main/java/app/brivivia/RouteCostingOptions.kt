package app.brivivia

/**
 * How a route is travelled; [costing] is the costing model name sent with the route request.
 */
enum class RouteCostingOptions(val costing: String) {
    AUTO("auto"),
    BICYCLE("bicycle"),
    PEDESTRIAN("pedestrian"),
}
