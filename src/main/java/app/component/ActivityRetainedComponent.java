package app.component;

import app.generated.GeneratedComponent;

import app.hilt.RetainedComponentMarker;

import app.hilt.ViewModelComponentBuilderMarker;

import app.providers.Provider2;

import app.providers.ScopedProviders;

public final class ActivityRetainedComponent implements RetainedComponentMarker, ViewModelComponentBuilderMarker, GeneratedComponent {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent self = this;
    public final Provider2 viewModelFactoryProvider;
    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        super();
        this.singletonComponent = singletonComponent;
        // Wrapped once per component, so the cache that ComponentCleanupViewModel clears belongs
        // to this instance.
        viewModelFactoryProvider = ScopedProviders.scoped(new ViewModelCacheFactory());
    }
}
