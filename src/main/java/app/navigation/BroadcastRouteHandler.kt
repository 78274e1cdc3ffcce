package app.navigation

import android.net.Uri
import androidx.navigation.NavController
import java.net.URLEncoder

class BroadcastRouteHandler(val navController: NavController) : (String, String, String, String, Int) -> Unit {

    override fun invoke(streamId: String, streamKey: String, rtmpUrl: String, title: String, configIndex: Int) {
        val encodedUrl = URLEncoder.encode(rtmpUrl, "UTF-8")
        // Navigation undoes %-escapes only, so a space goes as %20 (URLEncoder's "+" would stay).
        val encodedTitle = Uri.encode(title)
        val route = "broadcast/" + Uri.encode(streamId) + "?streamKey=" + Uri.encode(streamKey) + "&rtmpUrl=" + encodedUrl +
                "&title=" + encodedTitle + "&configIndex=" + configIndex
        // The setup screen leaves the back stack (NavActionLambda2 case 13, popUpTo inclusive).
        navController.navigate(route) { popUpTo("broadcast/setup") { inclusive = true } }
    }
}
