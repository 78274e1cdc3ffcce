/*
 * Replays a MediaComposeUtils.VideoPlayerOverlay call for one ExoPlayer. The captured arguments
 * are visibility, playlist position, progress, the mute and fullscreen flags, and six callbacks,
 * all fixed at construction. invoke turns the two stored masks into flag values and passes
 * everything, plus the given Composer, to the overlay, then returns Unit.
 */
package app.feed2;

import androidx.media3.exoplayer.ExoPlayer;

import app.function.Function0;
import app.function.Function2;
import app.video.compose.MediaComposeUtils;
import core.Unit;
import runtime.ComposeNodeSetter;
import runtime.Composer;

public final class PlayerControlsContent implements Function2 {
   public final ExoPlayer player;
   public final boolean visible;
   public final Function0 onTogglePlay;
   public final Function0 onToggleMute;
   public final int currentIndex;
   public final int itemCount;
   public final int progress;
   public final boolean muted;
   public final boolean fullscreen;
   public final Function0 onPrevious;
   public final Function0 onNext;
   public final Function0 onSeekBack;
   public final Function0 onSeekForward;
   public final int changed;
   /**
    * Second mask; unlike changed, it is converted without first setting its lowest bit.
    */
   public final int changedHigh;

   public PlayerControlsContent(ExoPlayer player, boolean visible, Function0 onTogglePlay, Function0 onToggleMute, int currentIndex, int itemCount, int progress, boolean muted, boolean fullscreen, Function0 onPrevious, Function0 onNext, Function0 onSeekBack, Function0 onSeekForward, int changed, int changedHigh) {
      this.player = player;
      this.visible = visible;
      this.onTogglePlay = onTogglePlay;
      this.onToggleMute = onToggleMute;
      this.currentIndex = currentIndex;
      this.itemCount = itemCount;
      this.progress = progress;
      this.muted = muted;
      this.fullscreen = fullscreen;
      this.onPrevious = onPrevious;
      this.onNext = onNext;
      this.onSeekBack = onSeekBack;
      this.onSeekForward = onSeekForward;
      this.changed = changed;
      this.changedHigh = changedHigh;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Setting the lowest bit turns an even mask odd before updateChangedFlags, so 8 becomes 9.
      // An odd mask such as 3 is unchanged by the OR.
      final int flags = ComposeNodeSetter.updateChangedFlags(this.changed | 1);
      int changedHigh = this.changedHigh;
      int currentIndex = this.currentIndex;
      int itemCount = this.itemCount;
      int progress = this.progress;
      boolean muted = this.muted;
      boolean fullscreen = this.fullscreen;
      Function0 onPrevious = this.onPrevious;
      Function0 onNext = this.onNext;
      Function0 onSeekBack = this.onSeekBack;
      Function0 onSeekForward = this.onSeekForward;
      int highFlags = ComposeNodeSetter.updateChangedFlags(changedHigh);
      // Six arguments are Function0 callbacks of the same type. Their order (toggle play, toggle
      // mute, previous, next, seek back, seek forward) must match the overlay's parameters,
      // because a swap would compile but trigger the wrong action.
      MediaComposeUtils.VideoPlayerOverlay(this.player, this.visible, this.onTogglePlay, this.onToggleMute, currentIndex, itemCount, progress, muted, fullscreen, onPrevious, onNext, onSeekBack, onSeekForward, composer, flags, highFlags);
      return Unit.INSTANCE;
   }
}
