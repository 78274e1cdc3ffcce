/*
 * Application-wide dependency container built from an AppModule. The constructor creates
 * thirty-nine providers, binding0 through binding38, each given this component and its own number.
 * Ids 0 to 24 come from BindingFactory.provider, while ids 25 to 38 are SwitchingProvider
 * instances wrapped in DoubleCheck, so each of those yields one cached object.
 * SingletonComponentProvider builds the instance, ServiceComponentProvider reaches it through the
 * self field, and retainedComponentBuilder starts the chain that produces
 * ActivityRetainedComponent and then ViewModelKeyModule.
 */
package app.component;

import app.bindings.BindingFactory;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import component.AppInjector;

import app.modules.AppModule;

import dagger.internal.Provider;

import dagger.internal.DoubleCheck;

public final class SingletonComponent implements AppInjector, dagger.hilt.components.SingletonComponent, GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public final AppModule appModule;
    /**
     * Points back to this instance; ServiceComponentProvider reads it after casting the
     * EntryPoints lookup result to this class.
     */
    public final SingletonComponent self;
    public final Provider binding0;
    public final Provider binding1;
    public final Provider binding2;
    public final Provider binding3;
    public final Provider binding4;
    public final Provider binding5;
    public final Provider binding6;
    public final Provider binding7;
    public final Provider binding8;
    public final Provider binding9;
    public final Provider binding10;
    public final Provider binding11;
    public final Provider binding12;
    public final Provider binding13;
    public final Provider binding14;
    public final Provider binding15;
    public final Provider binding16;
    public final Provider binding17;
    public final Provider binding18;
    public final Provider binding19;
    public final Provider binding20;
    public final Provider binding21;
    public final Provider binding22;
    public final Provider binding23;
    public final Provider binding24;
    public final Provider binding25;
    public final Provider binding26;
    public final Provider binding27;
    public final Provider binding28;
    public final Provider binding29;
    public final Provider binding30;
    public final Provider binding31;
    public final Provider binding32;
    public final Provider binding33;
    public final Provider binding34;
    public final Provider binding35;
    public final Provider binding36;
    public final Provider binding37;
    public final Provider binding38;
    public SingletonComponent(AppModule appModule) {
        super();
        this.self = this;
        this.appModule = appModule;
        // Each BindingFactory provider gets this component and its id; whether its result is
        // reused depends on BindingFactory, unlike ids 25 to 38 below, which are wrapped in
        // DoubleCheck.
        binding0 = BindingFactory.provider(this, 0);
        // The assignment order is not numeric: 2 comes before 1, 5 and 4 before 6 and 3, and 22
        // before 21. Any code run during construction that reads a provider field not yet assigned
        // would see null, so reordering these lines can change what such code sees.
        binding2 = BindingFactory.provider(this, 2);
        binding1 = BindingFactory.provider(this, 1);
        binding5 = BindingFactory.provider(this, 5);
        binding4 = BindingFactory.provider(this, 4);
        binding6 = BindingFactory.provider(this, 6);
        binding3 = BindingFactory.provider(this, 3);
        binding7 = BindingFactory.provider(this, 7);
        binding8 = BindingFactory.provider(this, 8);
        binding9 = BindingFactory.provider(this, 9);
        binding10 = BindingFactory.provider(this, 10);
        binding11 = BindingFactory.provider(this, 11);
        binding12 = BindingFactory.provider(this, 12);
        binding13 = BindingFactory.provider(this, 13);
        binding14 = BindingFactory.provider(this, 14);
        binding15 = BindingFactory.provider(this, 15);
        binding16 = BindingFactory.provider(this, 16);
        binding17 = BindingFactory.provider(this, 17);
        binding18 = BindingFactory.provider(this, 18);
        binding19 = BindingFactory.provider(this, 19);
        binding20 = BindingFactory.provider(this, 20);
        binding22 = BindingFactory.provider(this, 22);
        binding21 = BindingFactory.provider(this, 21);
        binding23 = BindingFactory.provider(this, 23);
        binding24 = BindingFactory.provider(this, 24);
        // DoubleCheck stores the SwitchingProvider's first get result and returns it on every
        // later call, giving one instance per SingletonComponent for each of ids 25 through 38.
        binding25 = DoubleCheck.provider(new SwitchingProvider(this, 25));
        binding26 = DoubleCheck.provider(new SwitchingProvider(this, 26));
        binding27 = DoubleCheck.provider(new SwitchingProvider(this, 27));
        binding28 = DoubleCheck.provider(new SwitchingProvider(this, 28));
        binding29 = DoubleCheck.provider(new SwitchingProvider(this, 29));
        binding30 = DoubleCheck.provider(new SwitchingProvider(this, 30));
        binding31 = DoubleCheck.provider(new SwitchingProvider(this, 31));
        binding32 = DoubleCheck.provider(new SwitchingProvider(this, 32));
        binding33 = DoubleCheck.provider(new SwitchingProvider(this, 33));
        binding34 = DoubleCheck.provider(new SwitchingProvider(this, 34));
        binding35 = DoubleCheck.provider(new SwitchingProvider(this, 35));
        binding36 = DoubleCheck.provider(new SwitchingProvider(this, 36));
        binding37 = DoubleCheck.provider(new SwitchingProvider(this, 37));
        binding38 = DoubleCheck.provider(new SwitchingProvider(this, 38));
    }
    /** Hilt's retained-component manager asks for this; the saved-state holder stays with Hilt. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a fresh builder, and each build creates a new
        // ActivityRetainedComponent, so two builds give two retained components that share this
        // singleton.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
                // The holder argument is ignored and the same builder is returned for chaining.
                return this;
            }
            @Override
            public ActivityRetainedComponent build() {
                return new ActivityRetainedComponent(SingletonComponent.this);
            }
        };
    }
}
