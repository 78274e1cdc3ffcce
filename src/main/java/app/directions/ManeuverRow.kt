package app.directions

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brivivia.ManeuverData

/** One maneuver of a route's list: its instruction and its length in km, as the directions screen shows them. */
@Composable
fun ManeuverRow(maneuver: ManeuverData) {
    Text("%s (%.1f km)".format(maneuver.instruction, maneuver.distance), modifier = Modifier.padding(vertical = 6.dp))
}
