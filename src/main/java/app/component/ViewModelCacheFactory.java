package app.component;

import app.providers.Provider2;

import app.viewmodel.ViewModelCache;

public final class ViewModelCacheFactory implements Provider2 {
    @Override
    public final Object get() {
        // Returns a new cache on every call; one shared cache needs a wrapper, as
        // ActivityRetainedComponent adds.
        return new ViewModelCache();
    }
}
