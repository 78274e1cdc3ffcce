/*
 * Coroutine body that saves a sign-in. It finds or creates the Android account for the username,
 * stores the session token and optional refresh token as auth tokens, writes the profile fields as
 * account user data, and copies the tokens and IDs into the manager's encrypted preferences. It
 * finishes within a single invokeSuspend call. Any failure is logged and the original exception is
 * rethrown unchanged, so callers see the error.
 */
package app.auth;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.accounts.Account;
import android.util.Log;

import kotlin.jvm.functions.Function2;

import org.brivivia.auth.LykuAuthManager;

import kotlinx.coroutines.CoroutineScope;

public final class SaveAuthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String avatarUrl;
   public final String displayName;
   public final String email;
   public final Long expiresAt;
   public final String username;
   public final LykuAuthManager manager;
   public final String refreshToken;
   public final String sessionToken;
   public final String userId;

   public SaveAuthCoroutine(LykuAuthManager manager, String username, String sessionToken, String refreshToken, String userId, String displayName, String avatarUrl, String email, Long expiresAt, Continuation completion) {
      super(2, completion);
      this.manager = manager;
      this.username = username;
      this.sessionToken = sessionToken;
      this.refreshToken = refreshToken;
      this.userId = userId;
      this.displayName = displayName;
      this.avatarUrl = avatarUrl;
      this.email = email;
      this.expiresAt = expiresAt;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String email = this.email;
      Long expiresAt = this.expiresAt;
      // Copies every captured argument into a new instance bound to the given completion, so
      // invoke runs with a fresh coroutine object.
      return new SaveAuthCoroutine(this.manager, this.username, this.sessionToken, this.refreshToken, this.userId, this.displayName, this.avatarUrl, email, expiresAt, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SaveAuthCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String email = this.email;
      String avatarUrl = this.avatarUrl;
      String displayName = this.displayName;
      String userId = this.userId;
      Long expiresAt = this.expiresAt;
      String sessionToken = this.sessionToken;
      String refreshToken = this.refreshToken;
      String username = this.username;
      LykuAuthManager manager = this.manager;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);

      Account account;
      try {
         // The account lookup and session token sit in their own try, so the account is surely
         // assigned before the second block uses it.
         account = manager.getOrCreateAccount(username);
         manager.accountManager.setAuthToken(account, "session_token", sessionToken);
      } catch (Exception e) {
         Log.e("LykuAuthManager", "Failed to save auth", e);
         throw rethrowUnchecked(e);
      }

      try {
         // A null refresh token leaves any refresh auth token already on the account in place. The
         // encrypted-prefs write below still stores the null, and for SharedPreferences that
         // removes the key.
         if(refreshToken != null) {
            manager.accountManager.setAuthToken(account, "refresh_token", refreshToken);
         }

         // Each field is written even when null; AccountManager.setUserData treats null as
         // clearing that key.
         manager.accountManager.setUserData(account, "user_id", userId);
         manager.accountManager.setUserData(account, "display_name", displayName);
         manager.accountManager.setUserData(account, "avatar_url", avatarUrl);
         manager.accountManager.setUserData(account, "email", email);
         if(expiresAt != null) {
            // Account user data holds only strings, so the expiry is stored in decimal form:
            // 3600000 becomes "3600000". A null expiresAt skips the write and keeps any earlier
            // value.
            long expiresAtValue = expiresAt.longValue();
            manager.accountManager.setUserData(account, "expires_at", String.valueOf(expiresAtValue));
         }

         // Only the tokens, user ID and username go into the encrypted prefs; display name,
         // avatar, email and expiry stay on the account alone.
         manager.getEncryptedPrefs().edit().putString("session_token", sessionToken).putString("refresh_token", refreshToken).putString("user_id", userId).putString("username", username).apply();
         int logResult = Log.d("LykuAuthManager", "Auth saved for user: " + username);
         return new Integer(logResult);
      } catch (Exception e) {
         Log.e("LykuAuthManager", "Failed to save auth", e);
         throw rethrowUnchecked(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased, so the original exception, checked or not, is thrown as is. The
      // RuntimeException return type is never produced; it only lets callers write throw
      // rethrowUnchecked(e).
      throw (T) thrown;
   }
}
