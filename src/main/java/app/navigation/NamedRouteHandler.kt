/*
 * Navigates to a topic route (mode 0) or a forum category route. id goes into the path unencoded,
 * and name goes in as a URLEncoder query value, where spaces become "+".
 */
package app.navigation

import androidx.navigation.NavController
import java.net.URLEncoder

class NamedRouteHandler(val mPostKey: NavController, val mPlaylist: Int) : (String, String) -> Unit {

    override fun invoke(id: String, name: String) {
        when (mPlaylist) {
            0 -> {
                val route = "topic/" + id + "?name=" + URLEncoder.encode(name, "UTF-8")
                mPostKey.navigate(route)
            }
            else -> {
                val route = "forum/category/" + id + "?name=" + URLEncoder.encode(name, "UTF-8")
                mPostKey.navigate(route)
            }
        }
    }
}
