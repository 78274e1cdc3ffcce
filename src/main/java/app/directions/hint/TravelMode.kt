package app.directions.hint

import app.brivivia.RouteCostingOptions

/**
 * Travel mode picked on the navigation screen, with the costing its routes are planned with.
 * TRANSIT itineraries are planned separately; its costing is the walking one.
 */
enum class TravelMode(val costingOptions: RouteCostingOptions) {
    CAR(RouteCostingOptions.AUTO),
    BIKE(RouteCostingOptions.BICYCLE),
    WALK(RouteCostingOptions.PEDESTRIAN),
    TRANSIT(RouteCostingOptions.PEDESTRIAN),
}
