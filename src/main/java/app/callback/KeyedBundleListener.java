/*
 * Callback interface that receives a Bundle result together with a String key.
 */
package app.callback;

import android.os.Bundle;

public interface KeyedBundleListener {
   void onKeyedResult(String key, Bundle bundle);
}
