/*
 * Builds the application's SingletonComponent once, on first request, from an AppModule made from
 * the holder's application, and returns that same instance afterwards.
 */
package app.hilt;

import app.component.SingletonComponent;
import app.modules.AppModule;
import dagger.hilt.internal.GeneratedComponentManager;
import di.AppModuleHolder;

import org.brivivia.android.LykuApp;

public final class SingletonComponentProvider implements GeneratedComponentManager<Object> {
    public final AppModuleHolder appModuleHolder;
    public final Object lock;
    /**
     * volatile makes a component assigned inside the lock visible to threads taking the
     * unsynchronized first check, so they never need the lock once it is set.
     */
    public volatile SingletonComponent component;
    public SingletonComponentProvider(AppModuleHolder appModuleHolder) {
        super();
        this.appModuleHolder = appModuleHolder;
        this.lock = new Object();
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component is created only once.
        if (component == null) {
            Object monitor = lock;
            synchronized (monitor) {
                if (component == null) {
                    AppModuleHolder holder = appModuleHolder;
                    // The holder's application is cast to the app class; any other Application
                    // type throws ClassCastException here, and component stays null.
                    AppModule module = new AppModule((LykuApp) holder.application);
                    component = new SingletonComponent(module);
                }
            }
        }
        return component;
    }
}
