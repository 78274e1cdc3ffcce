package app.navigation

import H3.J_2
import java.net.URLEncoder

class BroadcastRouteHandler(val mGroupData: J_2) : (String, String, String, String, Int) -> Unit {

    override fun invoke(streamId: String, streamKey: String, rtmpUrl: String, title: String, configIndex: Int) {
        val encodedUrl = URLEncoder.encode(rtmpUrl, "UTF-8")
        val encodedTitle = URLEncoder.encode(title, "UTF-8")
        val route = "broadcast/" + streamId + "?streamKey=" + streamKey + "&rtmpUrl=" + encodedUrl +
                "&title=" + encodedTitle + "&configIndex=" + configIndex
        val options = RouteOptions(13)
        mGroupData.l(route, options)
    }
}
