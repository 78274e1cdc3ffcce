/*
 * Turns driving and transit route requests into LykuClient calls and converts the responses into
 * app data classes. Request failures pass through Result.map untouched, and missing optional
 * response fields are replaced with zero, empty-string or empty-list defaults. planRoute yields a
 * single route, while planTransitRoute yields one TransitItineraryData for each itinerary the
 * client returns.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.RouteRequest
import com.brivivia.mapi.models.RouteRequestLocationsItem
import com.brivivia.mapi.models.TransitRouteRequest
import com.brivivia.mapi.models.TransitRouteRequestFrom
import com.brivivia.mapi.models.TransitRouteRequestTo

class RouteRepository(private val client: LykuClient) {

    /**
     * Each maneuver maps its length to distance and keeps only the first of its street names. A
     * maneuver with no type, text or shape indices gets 0 or an empty instruction, and null
     * maneuvers give an empty list.
     */
    suspend fun planRoute(
        locations: List<RouteRequestLocationsItem>,
        costingOptions: RouteCostingOptions,
        routeSettings: RouteSettings,
        language: String?
    ): Result<RouteData> {
        // The result always has exactly one leg, built from the route's own distance, time and
        // shape, so the leg totals equal the route totals. The route-level shape falls back to an
        // empty string, but the leg keeps the raw, possibly null shape. Costing and units come
        // from the costing and settings properties of the two option objects.
        return client.route(
            RouteRequest(
                locations = locations,
                costing = costingOptions.costing,
                units = routeSettings.settings,
                language = language
            )
        ).map { d ->
            RouteData(
                distance = d.distance,
                time = d.time,
                timeWithTraffic = d.timeWithTraffic,
                trafficDelay = d.trafficDelay,
                shape = d.shape ?: "",
                legs = listOf(
                    RouteLegData(
                        distance = d.distance,
                        time = d.time,
                        shape = d.shape,
                        maneuvers = d.maneuvers?.map { m ->
                            ManeuverData(
                                type = m.type ?: 0,
                                instruction = m.instruction ?: "",
                                distance = m.length ?: 0.0,
                                time = m.time ?: 0.0,
                                streetName = m.streetNames?.firstOrNull(),
                                beginShapeIndex = m.beginShapeIndex ?: 0,
                                endShapeIndex = m.endShapeIndex ?: 0
                            )
                        } ?: emptyList()
                    )
                ),
                bbox = d.bbox ?: emptyList()
            )
        }
    }

    /**
     * Only lat and lon of from and to reach the request; other fields of the location items are
     * dropped. The request has no transfer limit, so maxTransfers is not sent.
     */
    suspend fun planTransitRoute(
        from: RouteRequestLocationsItem,
        to: RouteRequestLocationsItem,
        time: String?,
        arriveBy: Boolean,
        modes: List<String>?,
        maxTransfers: Int
    ): Result<List<TransitItineraryData>> {
        // Each itinerary's legs are copied into an ArrayList, and durations and times are
        // converted with toInt. A missing walk distance, transit time, waiting time or transfer
        // count becomes 0, and unnamed endpoints become empty strings. A response with no
        // itineraries gives a successful empty list.
        return client.transitRoute(
            TransitRouteRequest(
                from = TransitRouteRequestFrom(lat = from.lat, lon = from.lon),
                to = TransitRouteRequestTo(lat = to.lat, lon = to.lon),
                dateTime = time,
                arriveBy = arriveBy,
                modes = modes
            )
        ).map { response ->
            response.itineraries.map { itin ->
                TransitItineraryData(
                    duration = itin.duration.toInt(),
                    startTime = itin.startTime,
                    endTime = itin.endTime,
                    walkDistance = itin.walkDistance ?: 0.0,
                    transitTime = itin.transitTime?.toInt() ?: 0,
                    waitingTime = itin.waitingTime?.toInt() ?: 0,
                    transfers = itin.transfers ?: 0,
                    legs = itin.legs.mapTo(arrayListOf()) { leg ->
                        TransitLegData(
                            mode = leg.mode,
                            duration = leg.duration.toInt(),
                            distance = leg.distance ?: 0.0,
                            startTime = leg.startTime,
                            endTime = leg.endTime,
                            from = leg.from.name ?: "",
                            to = leg.to.name ?: "",
                            routeShortName = leg.route?.shortName,
                            routeLongName = leg.route?.longName,
                            headsign = leg.headsign,
                            agencyName = leg.route?.agencyName,
                            shape = leg.shape
                        )
                    }
                )
            }
        }
    }
}
