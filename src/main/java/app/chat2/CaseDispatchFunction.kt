/*
 * Wraps many small one-argument lambdas in one Function1 class, choosing the behavior by the
 * caseIndex fixed at construction. Some cases compute an animation offset. Some return a key, such
 * as an id, hashtag or order. Others return a Post2 copy with its like or bookmark state flipped.
 * Each case casts p1 to the type it expects, so a mismatched argument throws ClassCastException.
 * Any index outside 0–25 falls through to the moderation-queue case.
 */
package app.chat2

import app.brivivia.TrendingHashtagData
import app.brivivia.UserAchievementData
import app.feed2.PostData
import app.profile2.Comment
import app.profile2.Post2
import app.profile2.User2
import com.brivivia.mapi.models.ListModerationQueueResponseItemsItem
import com.brivivia.mapi.models.ListReportsResponseReportsItem

// Selector and update lambdas, picked by index
internal class CaseDispatchFunction(val caseIndex: Int) : Function1<Any, Any> {

    /**
     * Cases 0–2 use integer division, which truncates toward zero. An input of 400 gives -100, and
     * 10 gives -2.
     */
    override fun invoke(p1: Any): Any = when (caseIndex) {
        0,1,2 -> { val value = p1 as Int; -value / 4 }
        3 -> { val post = p1 as PostData; post.id }
        // Case 4 only checks that p1 is an Int, then returns Unit.
        4 -> { p1 as Int; Unit }
        // A like adds one to likeCount and sets isLiked. Cases 5, 12, 16 and 17 do exactly this,
        // and cases 6, 11, 15 and 18 do the opposite.
        5 -> { val post = p1 as Post2; post.copy(likeCount = post.likeCount+1, isLiked = true) }
        6 -> { val post = p1 as Post2; post.copy(likeCount = post.likeCount-1, isLiked = false) }
        7 -> { val post = p1 as Post2; post.copy(isBookmarked = false) }
        8 -> { val post = p1 as Post2; post.copy(isBookmarked = true) }
        9 -> { val post = p1 as Post2; post.copy(isBookmarked = true) }
        10 -> { val post = p1 as Post2; post.copy(isBookmarked = false) }
        11 -> { val post = p1 as Post2; post.copy(likeCount = post.likeCount-1, isLiked = false) }
        12 -> { val post = p1 as Post2; post.copy(likeCount = post.likeCount+1, isLiked = true) }
        13 -> { val comment = p1 as Comment; comment.id }
        14 -> { val post = p1 as PostData; post.id }
        15 -> { val post = p1 as Post2; post.copy(likeCount = post.likeCount-1, isLiked = false) }
        16 -> { val post = p1 as Post2; post.copy(likeCount = post.likeCount+1, isLiked = true) }
        17 -> { val post = p1 as Post2; post.copy(likeCount = post.likeCount+1, isLiked = true) }
        18 -> { val post = p1 as Post2; post.copy(likeCount = post.likeCount-1, isLiked = false) }
        19 -> { val hashtag = p1 as TrendingHashtagData; hashtag.hashtag }
        20 -> { val post = p1 as Post2; post.id }
        21 -> { val user = p1 as User2; user.id }
        22 -> { val item = p1 as UserAchievementData; item.achievement.id }
        // Case 23 returns a Boolean that is false for earned items. Since false orders before
        // true, earned items come first when this is used as a sort key.
        23 -> { val item = p1 as UserAchievementData; !item.isEarned}
        24 -> { val item = p1 as UserAchievementData; item.achievement.order}
        25 -> { val item = p1 as ListReportsResponseReportsItem; item.id}
        else -> { val item = p1 as ListModerationQueueResponseItemsItem; item.id}
    }
}
