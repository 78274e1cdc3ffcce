/*
 * Turns an id or link string into a navigation call on mPost, with mContextMenuItems choosing the
 * action: building a route from the id, popping the back stack, or parsing a link.
 */
package app.navigation

import androidx.navigation.NavController

class LinkClickHandler(val mPost: NavController, val mContextMenuItems: Int) : (String) -> Unit {

    override fun invoke(id: String) {
        when (mContextMenuItems) {
            0 -> {
                val route = "chat/" + id + "/search"
                mPost.navigate(route)
            }
            1 -> {
                mPost.popBackStack()
            }
            2 -> {
                // Links to posts (/p/) and profiles (/u/)
                val isPost = id.contains("/p/", false)
                val navController = mPost
                if (isPost) {
                    navController.navigate("post/" + id.substringAfter("/p/"))
                } else if (id.contains("/u/", false)) {
                    navController.navigate("user/" + id.substringAfter("/u/"))
                }
            }
            3 -> {
                val route = "group/" + id
                mPost.navigate(route)
            }
            4 -> {
                val route = "post/" + id
                mPost.navigate(route)
            }
            5 -> {
                val route = "user/" + id
                mPost.navigate(route)
            }
            6 -> {
                val route = "group/" + id + "/forum"
                mPost.navigate(route)
            }
            7 -> {
                val route = "group/" + id + "/events"
                mPost.navigate(route)
            }
            8 -> {
                val navController = mPost
                // This pops first and then navigates, so the group screen replaces the current top
                // entry.
                navController.popBackStack()
                navController.navigate("group/" + id)
            }
            9 -> {
                // Modes 5, 9 and 10, and any unlisted value, all build the same user route.
                val route = "user/" + id
                mPost.navigate(route)
            }
            10 -> {
                val route = "user/" + id
                mPost.navigate(route)
            }
            else -> {
                val route = "user/" + id
                mPost.navigate(route)
            }
        }
    }
}
