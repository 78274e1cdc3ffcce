package app.component;

import app.builders.ComponentBuilder;

import app.generated.GeneratedComponent;

/**
 * Keeps only the singleton component it was built from and creates no bindings of its own.
 */
public final class ServiceComponentBuilder implements GeneratedComponent, ComponentBuilder {
    public final SingletonComponent singletonComponent;
    public ServiceComponentBuilder(SingletonComponent singletonComponent) {
        super();
        this.singletonComponent = singletonComponent;
    }
}
