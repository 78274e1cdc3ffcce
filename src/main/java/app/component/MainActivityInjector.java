package app.component;

import org.brivivia.android.MainActivity;

import app.brivivia.AuthRepository;
import app.brivivia.SubscriptionRepository;

import app.theme.ThemePreferences;

public final class MainActivityInjector implements i.a
{
    public final MainActivity activity;

    public MainActivityInjector(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final g.n_2 context) {
        final MainActivity activity = this.activity;
        // Injection runs at most once per activity; the flag is set before any binding is fetched,
        // so a repeat call returns early even if a fetch below throws.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        // Both casts must hold, or this throws ClassCastException.
        final SingletonC singletonC = ((ActivityC)(MainActivityGeneratedInjector)activity.getComponentManager()).singletonComponent;
        activity.appScope = (ThemePreferences)singletonC.binding0.get();
        activity.authLinkHandler = (SubscriptionRepository)singletonC.binding1.get();
        activity.checkoutLinkHandler = (AuthRepository)singletonC.binding3.get();
    }
}
