/*
 * Holds an ExoPlayer, an initialized flag, and the SharedPreferences that
 * RequestCreatorPayoutContinuation writes the mute setting into.
 */
package app.feed2;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerHolder {
   public static final PlayerCompanion Companion = new PlayerCompanion();
   /**
    * volatile, so a reference written by one thread is seen by reads on other threads.
    */
   public static volatile PlayerHolder instance;
   public ExoPlayer player;
   public boolean initialized;
   public final SharedPreferences preferences;

   public PlayerHolder(SharedPreferences preferences) {
      this.preferences = preferences;
   }
}
