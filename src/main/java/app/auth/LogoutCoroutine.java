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
 * Logs the user out: invalidates both tokens, removes the account, then clears the encrypted
 * prefs.
 */
public final class LogoutCoroutine extends i_2 implements Function2 {
   public final LykuAuthManager manager;

   public LogoutCoroutine(LykuAuthManager manager, d_2 completion) {
      super(2, completion);
      this.manager = manager;
   }

   @Override
   public final d_2 create(Object value, d_2 completion) {
      return new LogoutCoroutine(this.manager, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LogoutCoroutine)this.create((E_2)scope, (d_2)completion)).invokeSuspend(A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      LykuAuthManager manager = this.manager;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      q_2.E(result);

      try {
         // Tokens are read before removeAccountExplicitly, because peekAuthToken needs the account
         // to still exist.
         Account account = manager.getCurrentAccount();
         if(account != null) {
            String sessionToken = manager.accountManager.peekAuthToken(account, "session_token");
            if(sessionToken != null) {
               manager.accountManager.invalidateAuthToken("org.brivivia.account", sessionToken);
            }

            String refreshToken = manager.accountManager.peekAuthToken(account, "refresh_token");
            if(refreshToken != null) {
               manager.accountManager.invalidateAuthToken("org.brivivia.account", refreshToken);
            }

            manager.accountManager.removeAccountExplicitly(account);
         }

         // Runs even when no account exists, but is skipped if an earlier step throws.
         manager.getEncryptedPrefs().edit().clear().apply();
         int logResult = Log.d("LykuAuthManager", "Logged out successfully");
         return new Integer(logResult);
      } catch (Exception e) {
         return new Integer(Log.e("LykuAuthManager", "Failed to logout", e));
      }
   }
}
