package app.mapping

import app.profile2.User2
import com.brivivia.mapi.models.User

/**
 * A postCount that is not a number counts as 0, a missing name falls back to the username and a
 * missing bio to an empty string.
 */
fun User.toUser2(): User2 =
    User2(id, (postCount.toLongOrNull() ?: 0L).toInt(), username, name ?: username, profilePicture, bio ?: "")
