/*
 * View model holder that keeps the retained component and a cache provider. Its d method unwraps
 * the retained component, fetches the object memoized in viewModelFactoryProvider, and calls clear
 * on it as a ViewModelCache.
 */
package app.hilt;

import androidx.lifecycle.Z_2;

import app.cache.CacheProvider;
import app.call.ui.CallScreenKt;
import app.component.ActivityRetainedComponent;
import app.viewmodel.ViewModelCache;

public final class ComponentCleanupViewModel extends Z_2 {
    /**
     * The component whose memoized provider value d clears.
     */
    public final ActivityRetainedComponent retainedComponent;
    public final CacheProvider cacheProvider;
    public ComponentCleanupViewModel(ActivityRetainedComponent retainedComponent, CacheProvider cacheProvider) {
        super();
        this.retainedComponent = retainedComponent;
        this.cacheProvider = cacheProvider;
    }
    // Clears the retained component's view model cache when this holder is cleared.
    @Override
    public final void d() {
        ((ViewModelCache) ((ActivityRetainedComponent) CallScreenKt.unwrapComponent(retainedComponent, ViewModelComponentBuilderMarker.class)).viewModelFactoryProvider.get()).clear();
    }
}
