/*
 * Service-level component that only keeps a reference to the singleton component;
 * ServiceComponentProvider creates one lazily per service and exposes it as the generated
 * component.
 */
package app.component;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentBuilder implements GeneratedComponent, ServiceComponent {
    public final SingletonComponent singletonComponent;
    public ServiceComponentBuilder(SingletonComponent singletonComponent) {
        super();
        this.singletonComponent = singletonComponent;
    }
}
