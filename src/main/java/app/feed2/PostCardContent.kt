/*
 * Lays out one feed post as a padded column: an author header, an optional rich-text body, at most
 * one media block, and a counts row at the bottom. Every value shown comes from a PostData, and
 * the click callbacks pass straight through to the child components, so the caller owns every
 * state change such as liking or bookmarking. The body renderer receives the hashtag, mention,
 * link, avatar and profile callbacks.
 */
package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.backup.MarkupUtils
import app.theme.ThemeDefaults
import app.brivivia.ui.AppHelpers
import app.ui.ImageViews
import app.video.compose.MediaComposeUtils

object PostCardContent {
    @Composable
    operator fun invoke(
        post: PostData,
        onAuthorClick: () -> Unit,
        onMoreClick: () -> Unit,
        onHashtagClick: (String) -> Unit,
        onMentionClick: (String) -> Unit,
        onLinkClick: (String) -> Unit,
        onAvatarClick: (String) -> Unit,
        onProfileClick: (String) -> Unit,
        onLikeClick: () -> Unit,
        onCommentClick: () -> Unit,
        onShareClick: () -> Unit,
        onBookmarkClick: () -> Unit
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppHelpers.UserCard(
                userId = post.authorId,
                userName = post.authorName,
                userHandle = post.authorUsername,
                avatarUrl = post.authorAvatarUrl,
                badges = post.authorBadges,
                timestamp = post.timestamp,
                onClick = onAuthorClick,
                onMoreClick = onMoreClick
            )
            Spacer(modifier = Modifier.height(12.dp))
            // An empty content string skips the body entirely. A media-only post then stacks the
            // header spacer directly on the media spacer, leaving 24dp between the header and the
            // media.
            if (post.content.isNotEmpty()) {
                val textStyle = MaterialTheme.typography.bodyLarge.copy(
                    color = ThemeDefaults.LocalThemeColors.current.textPrimary
                )
                MarkupUtils.renderHtml(
                    post.content,
                    null,
                    textStyle,
                    onHashtagClick,
                    onMentionClick,
                    onLinkClick,
                    onAvatarClick,
                    onProfileClick
                )
            }
            val videoUrl = post.videoUrl
            val imageUrl = post.imageUrl
            // Video takes precedence over image. When both are set, the image URL serves only as
            // the video's thumbnail and no separate image is drawn. When neither is set, no media
            // block and no media spacer appear.
            when {
                videoUrl != null -> {
                    Spacer(modifier = Modifier.height(12.dp))
                    // showScoreRow is false here, while the ScoreRow below receives the same
                    // counts, flags and callbacks.
                    MediaComposeUtils.VideoThumbnailPlayer(
                        videoUrl = videoUrl,
                        thumbnailUrl = imageUrl,
                        modifier = Modifier.fillMaxWidth(),
                        showScoreRow = false,
                        showPauseButton = false,
                        likeCount = post.likeCount,
                        commentCount = post.commentCount,
                        shareCount = post.shareCount,
                        isLiked = post.isLiked,
                        isBookmarked = post.isBookmarked,
                        onLikeClick = onLikeClick,
                        onCommentClick = onCommentClick,
                        onShareClick = onShareClick,
                        onBookmarkClick = onBookmarkClick
                    )
                }
                imageUrl != null -> {
                    Spacer(modifier = Modifier.height(12.dp))
                    // 1.7777778 is 16/9, so the image box takes its height from the card width;
                    // for example, 360dp wide gives about 202.5dp tall. Crop fills that box and
                    // trims the overflow, and the clip rounds the corners to 12dp.
                    ImageViews.NetworkImage(
                        imageUrl = imageUrl,
                        contentDescription = "Post image",
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.7777778f)
                            .clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // This spacer follows whichever branch ran, so the counts row always sits 12dp below
            // the media, the body or the header.
            Spacer(modifier = Modifier.height(12.dp))
            AppHelpers.ScoreRow(
                likes = post.likeCount,
                comments = post.commentCount,
                shares = post.shareCount,
                isLiked = post.isLiked,
                isBookmarked = post.isBookmarked,
                onLikeClick = onLikeClick,
                onCommentClick = onCommentClick,
                onShareClick = onShareClick,
                onBookmarkClick = onBookmarkClick
            )
        }
    }
}
