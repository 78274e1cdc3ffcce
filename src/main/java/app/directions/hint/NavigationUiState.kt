package app.directions.hint

import app.brivivia.RouteData
import app.brivivia.TransitItineraryData
import com.brivivia.mapi.models.RouteRequestLocationsItem

/**
 * UI state for the navigation screen
 */
data class NavigationUiState(
    val originQuery: String,
    val destinationQuery: String,
    val originLocation: RouteRequestLocationsItem?,
    val destinationLocation: RouteRequestLocationsItem?,
    val selectedMode: TravelMode,
    val isLoading: Boolean,
    val error: String?,
    val route: RouteData?,
    val transitOptions: List<TransitItineraryData>
)
