/*
 * Sits between the singleton component and per-activity components. It keeps the singleton
 * component and one lazily created retained lifecycle object. getActivityRetainedLifecycle returns
 * that memoized object, and activityComponentBuilder hands out ViewModelKeyModule instances that
 * share both this component and the singleton.
 */
package app.component;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;

import dagger.internal.Provider;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentBuilderEntryPoint, GeneratedComponent {
    public final SingletonComponent singletonComponent;
    /**
     * Lets the anonymous builder below pass this component without writing
     * ActivityRetainedComponent.this.
     */
    public final ActivityRetainedComponent self = this;
    public final Provider viewModelFactoryProvider;
    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        super();
        this.singletonComponent = singletonComponent;
        // DoubleCheck memoizes the first object ViewModelCacheFactory makes, so every call to
        // getActivityRetainedLifecycle on this component returns the same RetainedLifecycleImpl
        // rather than a fresh one.
        viewModelFactoryProvider = DoubleCheck.provider(new ViewModelCacheFactory());
    }
    /** Hilt's retained view model clears this when the activity is finally destroyed. */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) viewModelFactoryProvider.get();
    }
    /** Builds the per-activity component over this retained one. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity argument is dropped; the built component receives only the
                // singleton and retained components.
                return this;
            }
            @Override
            public ViewModelKeyModule build() {
                // Each build call makes a new ViewModelKeyModule; nothing here is cached between
                // builds.
                return new ViewModelKeyModule(singletonComponent, self);
            }
        };
    }
}
