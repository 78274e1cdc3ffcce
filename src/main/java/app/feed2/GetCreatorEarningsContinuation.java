/*
 * Replays a MediaComposeUtils.VideoThumbnailPlayer call, with the video URLs, playback state and
 * four callbacks fixed at construction. Each invoke derives two flag values, one from each stored
 * mask. It passes both to the player together with the given Composer and returns Unit.
 */
package app.feed2;

import app.function.Function0;
import app.function.Function2;
import app.video.compose.MediaComposeUtils;
import runtime.ComposeNodeSetter;
import runtime.Composer;
import ui.ComposeModifier;
import core.Unit;

public final class GetCreatorEarningsContinuation implements Function2 {
   public final Function0 onMuteToggle;
   public final Function0 onFullscreen;
   public final Function0 onDismiss;
   public final int changed;
   /**
    * Second mask; invoke converts it on its own and passes it as VideoThumbnailPlayer's final
    * argument.
    */
   public final int changedHigh;
   public final String videoUrl;
   public final String thumbnailUrl;
   public final ComposeModifier modifier;
   public final boolean autoPlay;
   public final boolean muted;
   public final int currentIndex;
   public final int itemCount;
   public final int progress;
   public final boolean showControls;
   public final boolean fullscreen;
   public final Function0 onClick;

   public GetCreatorEarningsContinuation(String videoUrl, String thumbnailUrl, ComposeModifier modifier, boolean autoPlay, boolean muted, int currentIndex, int itemCount, int progress, boolean showControls, boolean fullscreen, Function0 onClick, Function0 onMuteToggle, Function0 onFullscreen, Function0 onDismiss, int changed, int changedHigh) {
      this.videoUrl = videoUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.modifier = modifier;
      this.autoPlay = autoPlay;
      this.muted = muted;
      this.currentIndex = currentIndex;
      this.itemCount = itemCount;
      this.progress = progress;
      this.showControls = showControls;
      this.fullscreen = fullscreen;
      this.onClick = onClick;
      this.onMuteToggle = onMuteToggle;
      this.onFullscreen = onFullscreen;
      this.onDismiss = onDismiss;
      this.changed = changed;
      this.changedHigh = changedHigh;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Only the first mask gets its lowest bit set before conversion, so changed 4 becomes 5.
      // changedHigh is converted as stored, so 4 stays 4 going in.
      final int flags = ComposeNodeSetter.updateChangedFlags(this.changed | 1);
      int changedHigh = this.changedHigh;
      Function0 onFullscreen = this.onFullscreen;
      Function0 onDismiss = this.onDismiss;
      int highFlags = ComposeNodeSetter.updateChangedFlags(changedHigh);
      // Argument order must match VideoThumbnailPlayer's parameters exactly. onClick,
      // onMuteToggle, onFullscreen and onDismiss are all Function0, so swapping any two would
      // still compile but wire up the wrong action.
      MediaComposeUtils.VideoThumbnailPlayer(this.videoUrl, this.thumbnailUrl, this.modifier, this.autoPlay, this.muted, this.currentIndex, this.itemCount, this.progress, this.showControls, this.fullscreen, this.onClick, this.onMuteToggle, onFullscreen, onDismiss, composer, flags, highFlags);
      return Unit.INSTANCE;
   }
}
