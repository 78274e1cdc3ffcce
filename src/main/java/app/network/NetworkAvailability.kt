/*
 * Tracks as Compose state whether the device has a default network, so any composable reading the
 * result recomposes when connectivity comes or goes.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

/**
 * Whether a network is up, from a ConnectivityManager default-network callback registered while in
 * composition.
 */
@Composable
fun rememberNetworkAvailable(): Boolean {
    // The !! throws at composition if the system returns no ConnectivityManager.
    val connectivity = LocalContext.current.getSystemService(ConnectivityManager::class.java)!!
    // The first value is read once from activeNetwork, so the first frame is right before any
    // callback arrives; remember keeps it across recompositions.
    var available by remember { mutableStateOf(connectivity.activeNetwork != null) }
    DisposableEffect(connectivity) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { available = true }
            override fun onLost(network: Network) { available = false }
        }
        connectivity.registerDefaultNetworkCallback(callback)
        // Unregistering on dispose pairs with the registration above. Keyed on connectivity, the
        // effect registers again only if that service instance changes.
        onDispose { connectivity.unregisterNetworkCallback(callback) }
    }
    return available
}
