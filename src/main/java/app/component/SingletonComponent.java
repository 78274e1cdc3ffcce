package app.component;

import app.bindings.BindingFactory;

import app.generated.GeneratedComponent;

import app.hilt.SingletonEntryPoint;

import app.hilt.SingletonMarker;

import app.modules.AppModule;

import app.providers.Provider2;

import app.providers.ScopedProviders;

public final class SingletonComponent implements SingletonMarker, SingletonEntryPoint, GeneratedComponent, Supplier {
    public final AppModule appModule;
    public final SingletonComponent self;
    public final Provider2 binding0;
    public final Provider2 binding1;
    public final Provider2 binding2;
    public final Provider2 binding3;
    public final Provider2 binding4;
    public final Provider2 binding5;
    public final Provider2 binding6;
    public final Provider2 binding7;
    public final Provider2 binding8;
    public final Provider2 binding9;
    public final Provider2 binding10;
    public final Provider2 binding11;
    public final Provider2 binding12;
    public final Provider2 binding13;
    public final Provider2 binding14;
    public final Provider2 binding15;
    public final Provider2 binding16;
    public final Provider2 binding17;
    public final Provider2 binding18;
    public final Provider2 binding19;
    public final Provider2 binding20;
    public final Provider2 binding21;
    public final Provider2 binding22;
    public final Provider2 binding23;
    public final Provider2 binding24;
    public final Provider2 binding25;
    public final Provider2 binding26;
    public final Provider2 binding27;
    public final Provider2 binding28;
    public final Provider2 binding29;
    public final Provider2 binding30;
    public final Provider2 binding31;
    public final Provider2 binding32;
    public final Provider2 binding33;
    public final Provider2 binding34;
    public final Provider2 binding35;
    public final Provider2 binding36;
    public final Provider2 binding37;
    public final Provider2 binding38;
    public SingletonComponent(AppModule appModule) {
        super();
        // Entry-point lookups read self to reach this instance after unwrapping.
        this.self = this;
        // Assigned before any provider is created, so every provider that receives this can
        // already read appModule.
        this.appModule = appModule;
        // Each provider receives this while the constructor is still running, so none may be
        // invoked before construction ends; binding fields assigned later stay null until then.
        // Each field's index must equal its number, for example binding22 gets 22.
        binding0 = BindingFactory.provider(this, 0);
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
        // Bindings 25 to 38 wrap a SwitchingProvider of the same index in ScopedProviders.scoped,
        // unlike 0 to 24, which are used as BindingFactory returns them.
        binding25 = ScopedProviders.scoped(new SwitchingProvider(this, 25));
        binding26 = ScopedProviders.scoped(new SwitchingProvider(this, 26));
        binding27 = ScopedProviders.scoped(new SwitchingProvider(this, 27));
        binding28 = ScopedProviders.scoped(new SwitchingProvider(this, 28));
        binding29 = ScopedProviders.scoped(new SwitchingProvider(this, 29));
        binding30 = ScopedProviders.scoped(new SwitchingProvider(this, 30));
        binding31 = ScopedProviders.scoped(new SwitchingProvider(this, 31));
        binding32 = ScopedProviders.scoped(new SwitchingProvider(this, 32));
        binding33 = ScopedProviders.scoped(new SwitchingProvider(this, 33));
        binding34 = ScopedProviders.scoped(new SwitchingProvider(this, 34));
        binding35 = ScopedProviders.scoped(new SwitchingProvider(this, 35));
        binding36 = ScopedProviders.scoped(new SwitchingProvider(this, 36));
        binding37 = ScopedProviders.scoped(new SwitchingProvider(this, 37));
        binding38 = ScopedProviders.scoped(new SwitchingProvider(this, 38));
    }
}
