/*
 * Exposes one static composition local whose default value is a SceneObjectFactory built with 16,
 * created when the class loads.
 */
package app.feed2;

import app.starfield.SceneObjectFactory;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalCacheHolder {
   public static final StaticProvidableCompositionLocal compositionLocal = new StaticProvidableCompositionLocal(new SceneObjectFactory(16));
}
