package app.auth;

import O7.A_2;

import S7.d_2;

import T7.CoroutineSingletons;

import U7.i_2;

import android.accounts.Account;
import android.util.Log;

import app.function.Function2;

import d4.q_2;

import org.brivivia.auth.LykuAuthManager;

import p8.E_2;

/**
 * Stores a login in AccountManager and mirrors the tokens and ids into the encrypted prefs.
 */
public final class SaveAuthCoroutine extends i_2 implements Function2 {
   public final String avatarUrl;
   public final String displayName;
   public final String email;
   public final Long expiresAt;
   public final String username;
   public final LykuAuthManager manager;
   public final String refreshToken;
   public final String sessionToken;
   public final String userId;

   public SaveAuthCoroutine(LykuAuthManager manager, String username, String sessionToken, String refreshToken, String userId, String displayName, String avatarUrl, String email, Long expiresAt, d_2 completion) {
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
   public final d_2 create(Object value, d_2 completion) {
      String email = this.email;
      Long expiresAt = this.expiresAt;
      return new SaveAuthCoroutine(this.manager, this.username, this.sessionToken, this.refreshToken, this.userId, this.displayName, this.avatarUrl, email, expiresAt, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SaveAuthCoroutine)this.create((E_2)scope, (d_2)completion)).invokeSuspend(A_2.a);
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
      q_2.E(result);

      // Account creation and the session token come first; if either fails, nothing else is
      // written.
      Account account;
      try {
         account = manager.getOrCreateAccount(username);
         manager.accountManager.setAuthToken(account, "session_token", sessionToken);
      } catch (Exception e) {
         Log.e("LykuAuthManager", "Failed to save auth", e);
         // The exception is rethrown unchanged; the throw here only marks the path as ending.
         throw rethrowUnchecked(e);
      }

      try {
         // A null refresh token leaves any earlier AccountManager token in place.
         if(refreshToken != null) {
            manager.accountManager.setAuthToken(account, "refresh_token", refreshToken);
         }

         manager.accountManager.setUserData(account, "user_id", userId);
         manager.accountManager.setUserData(account, "display_name", displayName);
         manager.accountManager.setUserData(account, "avatar_url", avatarUrl);
         manager.accountManager.setUserData(account, "email", email);
         // Stored as a decimal string, for example 3600L becomes "3600"; null writes nothing.
         if(expiresAt != null) {
            long expiresAtValue = expiresAt.longValue();
            manager.accountManager.setUserData(account, "expires_at", String.valueOf(expiresAtValue));
         }

         // putString with null removes the key, so a null refreshToken drops any stored one here.
         manager.getEncryptedPrefs().edit().putString("session_token", sessionToken).putString("refresh_token", refreshToken).putString("user_id", userId).putString("username", username).apply();
         int logResult = Log.d("LykuAuthManager", "Auth saved for user: " + username);
         return new Integer(logResult);
      } catch (Exception e) {
         // Later failures can leave the account partly written; nothing is rolled back.
         Log.e("LykuAuthManager", "Failed to save auth", e);
         throw rethrowUnchecked(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original exception propagates, checked or not.
      throw (T) thrown;
   }
}
