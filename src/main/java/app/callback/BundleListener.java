/*
 * Callback interface that receives one Bundle result through onResult.
 */
package app.callback;

import android.os.Bundle;

public interface BundleListener {
   void onResult(Bundle bundle);
}
