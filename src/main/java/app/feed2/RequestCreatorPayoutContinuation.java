/*
 * Runs as a coroutine body that applies the current mute state to a player and saves it. It reads
 * mutedState and sets the player's volume to 0 when muted or 1 otherwise. It then stores the same
 * flag under "global_muted" in the holder's preferences. The body finishes without suspending and
 * returns Unit.
 */
package app.feed2;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import player.PlayerInstance;
import coroutines.SuspendLambda;
import app.function.Function2;
import app.video.compose.MediaComposeUtils;
import runtime.StateValue;
import core.Unit;
import scope.CoroutineScope;
import continuation.Continuation;
import intrinsics.CoroutineSingletons;
import results.ResultHelpers;

public final class RequestCreatorPayoutContinuation extends SuspendLambda implements Function2 {
   public final ExoPlayer player;
   public final PlayerHolder playerHolder;
   public final StateValue mutedState;

   public RequestCreatorPayoutContinuation(ExoPlayer player, PlayerHolder playerHolder, StateValue mutedState, Continuation completion) {
      super(2, completion);
      this.player = player;
      this.playerHolder = playerHolder;
      this.mutedState = mutedState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RequestCreatorPayoutContinuation(this.player, this.playerHolder, this.mutedState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // create builds a fresh copy carrying the same player, holder and state. That copy's body
      // runs directly, and Unit is returned.
      RequestCreatorPayoutContinuation continuation = (RequestCreatorPayoutContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultHelpers.throwOnFailure(result);
      float volume;
      if (MediaComposeUtils.access$readBooleanState(this.mutedState)) {
         volume = 0.0F;
      } else {
         volume = 1.0F;
      }

      ((PlayerInstance)this.player).setVolume(volume);
      boolean muted = MediaComposeUtils.access$readBooleanState(this.mutedState);
      SharedPreferences.Editor editor = this.playerHolder.preferences.edit();
      editor.putBoolean("global_muted", muted);
      // apply commits the edit in memory at once and writes it to disk in the background,
      // returning no result.
      editor.apply();
      return Unit.INSTANCE;
   }
}
