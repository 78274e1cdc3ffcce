/*
 * Callback that returns a value from a LykuAuthManager static method, picking the method by the
 * kind code given at construction.
 */
package app.auth;

import app.function.Function0;

import org.brivivia.auth.LykuAuthManager;

public final class AuthAction implements Function0 {
   public final int kind;
   public final LykuAuthManager manager;

   public AuthAction(LykuAuthManager manager, int kind) {
      this.kind = kind;
      this.manager = manager;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return LykuAuthManager.initPrimaryValue(this.manager);
         // Kind 0 picks the primary value; any other kind, negatives included, falls through to
         // the secondary one.
         default:
            return LykuAuthManager.initSecondaryValue(this.manager);
      }
   }
}
