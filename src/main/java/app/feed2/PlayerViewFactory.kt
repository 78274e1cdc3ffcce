/*
 * Builds a media3 PlayerView for use as an AndroidView factory. The view is bound to the given
 * player and fills its parent.
 */
package app.feed2

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    private val player: ExoPlayer,
    private val showController: Boolean,
    private val readOnly: Boolean,
) : (Context) -> View {
    override fun invoke(ctx: Context): View = PlayerView(ctx).apply {
        this.player = this@PlayerViewFactory.player
        useController = showController && !readOnly   // disable in readOnly
        // Zoom mode keeps the video's aspect ratio and crops it to fill the view, so no bars
        // appear.
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // MATCH_PARENT in both directions makes the view fill the Compose container it is placed
        // in.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
    }
}
