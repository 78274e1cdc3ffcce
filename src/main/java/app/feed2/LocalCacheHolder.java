package app.feed2;

import app.starfield.SceneObjectFactory;
import runtime.CompositionLocalKey;

public abstract class LocalCacheHolder {
   /**
    * Composition local whose default value is built by SceneObjectFactory(16).
    */
   public static final CompositionLocalKey compositionLocal = new CompositionLocalKey(new SceneObjectFactory(16));
}
