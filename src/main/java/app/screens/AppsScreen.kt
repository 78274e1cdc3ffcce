/*
 * Builds the apps hub as a column of five tappable cards. Four of them pass a fixed route string
 * to onOpen, so the caller's navigation must handle "navigation", "dev-portal", "moderation" and
 * "status". The companion card does not navigate; it runs ContextAction with the current context.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.DirectionsTransit
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.navigation.ContextAction

/**
 * The apps hub: the companion app (its download page when it is not installed, through
 * [ContextAction] id 0) and the in-app tools, each opened by its route through [onOpen].
 */
@Composable
fun AppsScreen(
    onShowSnackbar: (String) -> Unit,
    onOpen: (String) -> Unit,
) {
    // The context is captured during composition and used later, when the companion card is
    // tapped.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // A new ContextAction is built and invoked on each tap, rather than being created during
        // composition.
        AppTile(Icons.Filled.Call, "Companion") { ContextAction(context, 0).invoke() }
        AppTile(Icons.Filled.DirectionsTransit, "Directions") { onOpen("navigation") }
        AppTile(Icons.Filled.Code, "Developer Portal") { onOpen("dev-portal") }
        AppTile(Icons.Filled.Group, "Moderation") { onOpen("moderation") }
        AppTile(Icons.Filled.Info, "API Status") { onOpen("status") }
    }
}

@Composable
private fun AppTile(icon: ImageVector, label: String, onClick: () -> Unit) {
    // padding comes before clickable, so the 12 dp gap above each card lies outside its tap area
    // and ripple.
    Card(modifier = Modifier.fillMaxWidth().padding(top = 12.dp).clickable(onClick = onClick)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description because the label beside it already names the
            // card for screen readers.
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(12.dp))
            Text(label)
        }
    }
}
