/*
 * Collects what a ViewModelC needs: the two parent components, fixed at construction, and the
 * saved state handle, set later by Hilt. build then creates the component from all three. The
 * handle must be set before build is called, or build passes null on.
 */
package app.component;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds a ViewModelC for one view model, over the saved state handle Hilt passes in.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelCBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        savedStateHandle = handle;
        return this;
    }
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle is not stored, so ViewModelC is built without it.
        return this;
    }
    @Override
    public ViewModelC build() {
        return new ViewModelC(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}
