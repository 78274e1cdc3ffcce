package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Coroutine body that opens the apps page with a VIEW intent, then calls n on the controller.
 */
public final class OpenAppsPage extends U7.i_2 implements b8.p_2 {
    public final Context $context;
    public final H3.J_2 $navigator;

    public OpenAppsPage(Context context, H3.J_2 navController, S7.d_2 completion) {
        super(2, completion);
        this.$context = context;
        this.$navigator = navController;
    }

    @Override
    public final S7.d_2 create(Object obj, S7.d_2 completion) {
        return new OpenAppsPage(this.$context, this.$navigator, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenAppsPage openAppsPage = (OpenAppsPage) create((p8.E_2) obj, (S7.d_2) obj2);
        O7.A_2 unit = O7.A_2.a;
        openAppsPage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        T7.a coroutineSingletons = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E(obj);
        this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://social.example/apps")));
        // n runs only after startActivity returns. If startActivity throws, for example
        // ActivityNotFoundException, n is never reached.
        this.$navigator.n();
        return O7.A_2.a;
    }
}
