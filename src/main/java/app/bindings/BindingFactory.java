package app.bindings;

import app.component.SingletonComponent;
import app.component.SwitchingProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Makes the singleton provider for binding id: built once, on first use, by SwitchingProvider.
 */
public final class BindingFactory {
    public static Provider provider(SingletonComponent component, int id) {
        return DoubleCheck.provider(new SwitchingProvider(component, id));
    }
}
