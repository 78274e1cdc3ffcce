/*
 * Lazily creates and caches the service component for one messaging service. On the first call it
 * takes the service's Application, checks that it can supply generated components, fetches the
 * singleton component through EntryPoints and wraps it in a ServiceComponentBuilder. Later calls
 * return the cached object.
 */
package app.hilt;

import android.app.Application;

import app.component.ServiceComponentBuilder;
import app.component.SingletonComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

import org.brivivia.android.services.LykuFirebaseMessagingService;

public final class ServiceComponentProvider implements GeneratedComponentManager<Object> {
    public final LykuFirebaseMessagingService service;
    public ServiceComponentBuilder serviceComponent;
    public ServiceComponentProvider(LykuFirebaseMessagingService service) {
        super();
        this.service = service;
    }
    @Override
    public final Object generatedComponent() {
        if (serviceComponent == null) {
            Application app = service.getApplication();
            boolean results = app instanceof GeneratedComponentManager;
            Class cl = app.getClass();
            // An Application that does not implement GeneratedComponentManager fails here with an
            // IllegalStateException naming its class; nothing is cached, so the next call checks
            // again.
            if (!results) {
                throw new IllegalStateException(
                        "Hilt service must be attached to an @HiltAndroidApp Application. Found: " + cl);
            }
            // The EntryPoints result is cast to the concrete SingletonComponent and its self field
            // taken, which is then the only thing the service component holds.
            SingletonComponent singletonComponent = ((SingletonComponent) EntryPoints.get(app,
                    dagger.hilt.components.SingletonComponent.class)).self;
            serviceComponent = new ServiceComponentBuilder(singletonComponent);
        }
        return serviceComponent;
    }
}
