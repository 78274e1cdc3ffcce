/*
 * Callback that records a consent choice in the manager's SharedPreferences and then runs the
 * onDone callback. Kind 0 turns analytics and marketing on; any other kind records consent with
 * both turned off.
 */
package app.auth;

import android.content.SharedPreferences;
import android.util.Log;

import app.function.Function0;

public final class ConsentAction implements Function0 {
   public final int kind;
   public final ConsentManager manager;
   public final Function0 onDone;

   public ConsentAction(ConsentManager manager, Function0 onDone, int kind) {
      this.kind = kind;
      this.manager = manager;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            SharedPreferences acceptPrefs = this.manager.prefs;
            // Both branches also store consent version 1 and the current epoch-millisecond time.
            // apply() writes asynchronously, so onDone may run before the data reaches disk.
            acceptPrefs.edit().putBoolean("has_consented", true).putBoolean("analytics", true).putBoolean("marketing", true).putInt("consent_version", 1).putLong("consent_date", System.currentTimeMillis()).apply();
            Log.d("ConsentManager", "Consent: accepted all");
            // The value onDone returns is discarded; the action itself always returns Unit.
            this.onDone.invoke();
            return kotlin.Unit.INSTANCE;
         default:
            SharedPreferences rejectPrefs = this.manager.prefs;
            rejectPrefs.edit().putBoolean("has_consented", true).putBoolean("analytics", false).putBoolean("marketing", false).putInt("consent_version", 1).putLong("consent_date", System.currentTimeMillis()).apply();
            Log.d("ConsentManager", "Consent: rejected all optional");
            this.onDone.invoke();
            return kotlin.Unit.INSTANCE;
      }
   }
}
