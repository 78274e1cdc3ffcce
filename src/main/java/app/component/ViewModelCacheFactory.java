/*
 * Produces a new RetainedLifecycleImpl on every get; ActivityRetainedComponent wraps it in
 * DoubleCheck so that each retained component keeps one.
 */
package app.component;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.internal.Provider;

public final class ViewModelCacheFactory implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
