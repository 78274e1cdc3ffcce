/*
 * Turns the text queries held in one state flow into route or transit lookups through a
 * repository, writing loading, result and error fields back into that same state. search takes a
 * snapshot, checks both queries, cancels any earlier search job and launches a new one. That job
 * clears old results, resolves coordinates with fallback points, then calls either
 * fetchTransitOptions or fetchRoute depending on the selected mode. Both fetch helpers check for
 * cancellation after the repository call, so a superseded search stops before touching state.
 */
package app.directions.hint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.RouteCostingOptions
import app.brivivia.RouteRepository
import app.brivivia.RouteSettings
import com.brivivia.mapi.models.RouteRequestLocationsItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * ViewModel for navigation screen.
 * Manages route planning state and calls route repository.
 */
class NavigationViewModel(
    private val navigationRepository: RouteRepository
) : ViewModel() {

    /**
     * Starts with empty queries, car mode and no results; it is writable here and exposed
     * read-only through uiState.
     */
    internal val _uiState = MutableStateFlow(
        NavigationUiState(
            originQuery = "",
            destinationQuery = "",
            originLocation = null,
            destinationLocation = null,
            selectedMode = TravelMode.CAR,
            isLoading = false,
            error = null,
            route = null,
            transitOptions = emptyList()
        )
    )
    val uiState: StateFlow<NavigationUiState> = _uiState.asStateFlow()

    /**
     * Holds only the most recently launched search, so the next call can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Parse a location string into a route location.
     * Expected format: "lat,lon" (e.g., "37.7749,-122.4194")
     */
    private fun parseLocation(locationStr: String): RouteRequestLocationsItem? {
        // For example, "37.7749, -122.4194" splits into two trimmed parts that both parse as
        // doubles, while "1,2,3" gives three parts and yields null.
        val parts = locationStr.split(",").map { it.trim() }
        if (parts.size != 2) return null

        val lat = parts[0].toDoubleOrNull() ?: return null
        val lon = parts[1].toDoubleOrNull() ?: return null
        return RouteRequestLocationsItem(lat = lat, lon = lon)
    }

    /**
     * Plan route using the given costing options
     */
    private suspend fun fetchRoute(origin: RouteRequestLocationsItem, destination: RouteRequestLocationsItem, costing: RouteCostingOptions) {
        val locations = listOf(origin, destination)
        val result = navigationRepository.planRoute(
            locations = locations,
            costingOptions = costing,
            routeSettings = RouteSettings.KILOMETERS,
            language = "en-US"
        )
        // Throws CancellationException if this search was cancelled while planRoute ran, so a
        // stale result is not written.
        currentCoroutineContext().ensureActive()
        result.onSuccess { routeData ->
            _uiState.update { it.copy(isLoading = false, route = routeData) }
        }
        result.onFailure { error ->
            _uiState.update {
                // Both branches clear isLoading; a failure with a null message gets this fixed
                // text instead.
                it.copy(isLoading = false, error = error.message ?: "Failed to get route")
            }
        }
    }

    /**
     * Plan transit route
     */
    private suspend fun fetchTransitOptions(origin: RouteRequestLocationsItem, destination: RouteRequestLocationsItem) {
        val result = navigationRepository.planTransitRoute(origin, destination, null, false, null, 5)
        currentCoroutineContext().ensureActive()
        result.onSuccess { routes ->
            _uiState.update { it.copy(isLoading = false, transitOptions = routes) }
        }
        result.onFailure { error ->
            _uiState.update {
                it.copy(isLoading = false, error = error.message ?: "Failed to get transit options")
            }
        }
    }

    /**
     * Main search function
     */
    fun search() {
        // Snapshot taken before launching, so edits to queries or mode after this call do not
        // change this search.
        val state = _uiState.value

        // Only sets the error; any running search keeps going and isLoading is left as is.
        if (state.originQuery.isBlank() || state.destinationQuery.isBlank()) {
            _uiState.update { it.copy(error = "Please enter both origin and destination") }
            return
        }

        // Cancelling first keeps two searches from writing results into the state at once.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Clears the previous route, transit options and error, so the screen never shows
            // results from an older search.
            _uiState.update { it.copy(isLoading = true, error = null, route = null, transitOptions = emptyList()) }

            // Use user-provided coordinates, or predefined locations when they can't be parsed
            val origin = parseLocation(state.originQuery)
                ?: RouteRequestLocationsItem(lat = 37.7749, lon = -122.4194) // Default: San Francisco
            val destination = parseLocation(state.destinationQuery)
                ?: RouteRequestLocationsItem(lat = 37.8044, lon = -122.2712) // Default: Oakland

            // Stores the coordinates actually used, including fallbacks, so the state reflects
            // what was requested.
            _uiState.update { it.copy(originLocation = origin, destinationLocation = destination) }

            if (state.selectedMode == TravelMode.TRANSIT) {
                // Transit planning is separate from standard routing
                fetchTransitOptions(origin, destination)
            } else {
                fetchRoute(origin, destination, state.selectedMode.costingOptions)
            }
        }
    }
}
