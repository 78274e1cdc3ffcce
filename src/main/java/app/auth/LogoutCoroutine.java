/*
 * Coroutine body that signs the current user out. It invalidates the account's session and refresh
 * tokens through the Android AccountManager, removes the account, then clears the manager's
 * encrypted preferences. There is no suspension point, so one invokeSuspend call does all the
 * work. Exceptions are caught and logged, not propagated, and the result is the Log return code
 * boxed as an Integer.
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

public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LykuAuthManager manager;

   public LogoutCoroutine(LykuAuthManager manager, Continuation completion) {
      super(2, completion);
      this.manager = manager;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LogoutCoroutine(this.manager, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // create makes a new instance bound to the given completion, so each invoke runs on its own
      // coroutine object.
      return ((LogoutCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      LykuAuthManager manager = this.manager;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);

      try {
         Account account = manager.getCurrentAccount();
         if(account != null) {
            // peekAuthToken returns only a cached token, so a token type that was never stored is
            // skipped instead of invalidated.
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

         // Preferences are cleared even when there is no current account, but not if an earlier
         // step threw.
         manager.getEncryptedPrefs().edit().clear().apply();
         int logResult = Log.d("LykuAuthManager", "Logged out successfully");
         return new Integer(logResult);
      } catch (Exception e) {
         return new Integer(Log.e("LykuAuthManager", "Failed to logout", e));
      }
   }
}
