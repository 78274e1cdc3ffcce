package app.navigation

import H3.J_2

class LinkClickHandler(val mPost: J_2, val mContextMenuItems: Int) : (String) -> Unit {

    override fun invoke(id: String) {
        when (mContextMenuItems) {
            0 -> {
                val route = "chat/" + id + "/search"
                J_2.m(mPost, route, null, 6)
            }
            1 -> {
                mPost.n()
            }
            2 -> {
                // Links to posts (/p/) and profiles (/u/)
                val isPost = m8.w_2.d0(id, "/p/", false)
                val navController = mPost
                if (isPost) {
                    J_2.m(navController, "post/" + m8.p_2.C0(id, "/p/"), null, 6)
                } else if (m8.w_2.d0(id, "/u/", false)) {
                    J_2.m(navController, "user/" + m8.p_2.C0(id, "/u/"), null, 6)
                }
            }
            3 -> {
                val route = "group/" + id
                J_2.m(mPost, route, null, 6)
            }
            4 -> {
                val route = "post/" + id
                J_2.m(mPost, route, null, 6)
            }
            5 -> {
                val route = "user/" + id
                J_2.m(mPost, route, null, 6)
            }
            6 -> {
                val route = "group/" + id + "/forum"
                J_2.m(mPost, route, null, 6)
            }
            7 -> {
                val route = "group/" + id + "/events"
                J_2.m(mPost, route, null, 6)
            }
            8 -> {
                val navController = mPost
                // Runs the same n() as variant 1 before opening the group route.
                navController.n()
                J_2.m(navController, "group/" + id, null, 6)
            }
            9 -> {
                val route = "user/" + id
                J_2.m(mPost, route, null, 6)
            }
            10 -> {
                val route = "user/" + id
                J_2.m(mPost, route, null, 6)
            }
            else -> {
                val route = "user/" + id
                J_2.m(mPost, route, null, 6)
            }
        }
    }
}
