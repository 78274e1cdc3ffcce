/*
 * Builds a directions form and its results from NavigationViewModel's uiState. Two point fields
 * send each edit of the origin and destination queries to the view model, a chip row picks a
 * TravelMode, and the button starts the search. The lower part shows whatever the state then
 * holds: an error, the two resolved locations, a single route, and transit itineraries. Every
 * control reads the state and hands input to the view model, and nothing is kept locally, so the
 * screen changes only when uiState emits.
 */
package app.screens

import app.call.DispatchLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.SwitchedAction
import app.call.DispatchAction
import app.chat.DispatchFunction
import app.directions.hint.NavigationViewModel
import app.directions.hint.TravelMode

/**
 * Directions between two typed "lat,lon" points, with the inputs and "Get Directions" button of
 * app.directions.hint.SubscribeCardLambda's route inputs, a travel mode chip row, then the route's
 * maneuvers or, for transit, its itineraries.
 */
@Composable
fun NavigationScreen(
    onPlaceClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    val viewModel: NavigationViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        // The field shows state.originQuery and passes each edit to the DispatchFunction built
        // with the name updateOrigin. The typed text appears only once the view model emits the
        // new query.
        PointField(Icons.Filled.MyLocation, "From", state.originQuery, DispatchFunction(1, viewModel, NavigationViewModel::class.java, "updateOrigin", "updateOrigin(Ljava/lang/String;)V", 0, 15)::invoke)
        Spacer(Modifier.size(8.dp))
        // Same wiring as the origin field, with destinationQuery and the name updateDestination.
        PointField(Icons.Filled.LocationOn, "To", state.destinationQuery, DispatchFunction(1, viewModel, NavigationViewModel::class.java, "updateDestination", "updateDestination(Ljava/lang/String;)V", 0, 16)::invoke)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // There is one chip per TravelMode entry, in declaration order. The chip equal to
            // selectedMode is highlighted, and a tap hands that mode to the DispatchAction built
            // with selectMode.
            TravelMode.entries.forEach { mode ->
                FilterChip(selected = state.selectedMode == mode, onClick = { DispatchAction(DispatchFunction(1, viewModel, NavigationViewModel::class.java, "selectMode", "selectMode(Lapp/directions/hint/TravelMode;)V", 0, 17), 13, mode)() }, label = { Text(mode.name) })
            }
        }
        // Search is allowed only when both queries are non-blank and no request is running, so an
        // origin of only spaces keeps it disabled. While loading, a small spinner replaces the
        // label.
        Button(
            onClick = SwitchedAction(0, viewModel, NavigationViewModel::class.java, "search", "search()V", 0, 3)::invoke,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.originQuery.isNotBlank() && state.destinationQuery.isNotBlank() && !state.isLoading
        ) {
            if (state.isLoading) CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp) else Text("Get Directions")
        }
        state.error?.let { Text(it, modifier = Modifier.padding(vertical = 8.dp)) }
        val from = state.originLocation
        val to = state.destinationLocation
        // The coordinate summary needs both locations and at least one result, so locations
        // without a route or itinerary show nothing here.
        if (from != null && to != null && (state.route != null || state.transitOptions.isNotEmpty())) {
            Text("${from.lat},${from.lon} → ${to.lat},${to.lon}", modifier = Modifier.padding(vertical = 8.dp))
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Distance prints with one decimal, and time is divided by 60 and truncated, so 12.34
            // and 754 give "12.3 km · 12 min". The format uses the default locale, so the decimal
            // mark can be a comma.
            state.route?.let { route ->
                item { Text("%.1f km · %d min".format(route.distance, (route.time / 60).toInt()), fontWeight = FontWeight.Bold) }
                // DispatchLambda receives this LazyListScope, so whatever items it adds for the
                // route follow the summary inside the same list.
                DispatchLambda(route, 10)(this)
            }
            // Transit itineraries come after any route items, and an empty list adds nothing.
            items(state.transitOptions) { itinerary ->
                Column(modifier = Modifier.padding(vertical = 6.dp)) {
                    // Duration divided by 60 is labelled as minutes beside the transfer count,
                    // followed by one line per leg.
                    Text("${itinerary.duration / 60} min · ${itinerary.transfers} transfers", fontWeight = FontWeight.Bold)
                    itinerary.legs.forEach { leg -> Text("${leg.mode}: ${leg.from} → ${leg.to}") }
                }
            }
        }
    }
}

/**
 * One labelled single-line input with a leading icon and a "lat,lon" placeholder. The icon has no
 * content description, so screen readers announce only the field. The caller owns the value, and
 * onChange receives every edit.
 */
@Composable
private fun PointField(icon: ImageVector, label: String, value: String, onChange: (String) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        OutlinedTextField(value = value, onValueChange = onChange, modifier = Modifier.fillMaxWidth(), label = { Text(label) }, placeholder = { Text("lat,lon") }, singleLine = true)
    }
}
