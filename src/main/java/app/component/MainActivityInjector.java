/*
 * Fills MainActivity's injected fields once, when the activity's context becomes available. It
 * reaches the singleton component through the activity's generated component and copies three
 * singleton bindings into the activity.
 */
package app.component;

import org.brivivia.android.MainActivity;

import app.brivivia.AuthRepository;
import app.brivivia.SubscriptionRepository;

import app.theme.ThemePreferences;

public final class MainActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener
{
    public final MainActivity activity;

    public MainActivityInjector(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final android.content.Context context) {
        final MainActivity activity = this.activity;
        if (activity.injected) {
            return;
        }
        // The flag is set before the lookups, so later calls return at once even if a binding's
        // get() throws.
        activity.injected = true;
        final SingletonComponent singletonC = ((ViewModelKeyModule) activity.generatedComponent()).singletonComponent;
        activity.appScope = (ThemePreferences)singletonC.binding0.get();
        activity.subscriptionRepository = (SubscriptionRepository)singletonC.binding1.get();
        activity.authRepository = (AuthRepository)singletonC.binding3.get();
    }
}
