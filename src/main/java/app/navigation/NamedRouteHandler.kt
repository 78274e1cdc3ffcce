package app.navigation

import H3.J_2
import java.net.URLEncoder

class NamedRouteHandler(val mPostKey: J_2, val mPlaylist: Int) : (String, String) -> Unit {

    override fun invoke(id: String, name: String) {
        when (mPlaylist) {
            0 -> {
                // name is encoded so spaces, & or ? cannot split the query. id is inserted
                // unencoded.
                val route = "topic/" + id + "?name=" + URLEncoder.encode(name, "UTF-8")
                J_2.m(mPostKey, route, null, 6)
            }
            else -> {
                val route = "forum/category/" + id + "?name=" + URLEncoder.encode(name, "UTF-8")
                J_2.m(mPostKey, route, null, 6)
            }
        }
    }
}
