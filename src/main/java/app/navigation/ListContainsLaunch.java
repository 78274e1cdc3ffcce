/*
 * A coroutine body: when P7.n_2.L0(AppScreen.tabRoutes, $navigator) is true, it passes a new
 * LaunchBlock for the view model, together with T_2.j of that view model, to p8.G_2.A; otherwise
 * it does nothing. invoke builds a fresh instance through create and runs its body at once with
 * Unit, returning Unit.
 */
package app.navigation;

import androidx.lifecycle.T_2;

public final class ListContainsLaunch extends U7.i_2 implements b8.p_2 {
    public final AppViewModel $currentRoute;
    public final String $navigator;

    /**
     * The string goes to $navigator and the view model goes to $currentRoute.
     */
    public ListContainsLaunch(String str, AppViewModel appViewModel, S7.d_2 completion) {
        super(2, completion);
        this.$navigator = str;
        this.$currentRoute = appViewModel;
    }

    @Override
    public final S7.d_2 create(Object obj, S7.d_2 completion) {
        return new ListContainsLaunch(this.$navigator, this.$currentRoute, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListContainsLaunch listContainsLaunch = (ListContainsLaunch) create((p8.E_2) obj, (S7.d_2) obj2);
        O7.A_2 unit = O7.A_2.a;
        listContainsLaunch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        T7.a coroutineSingletons = T7.a.COROUTINE_SUSPENDED;
        d4.q_2.E(obj);
        // Only tab routes trigger the launch.
        if (P7.n_2.L0(AppScreen.tabRoutes, this.$navigator)) {
            AppViewModel appViewModel = this.$currentRoute;
            p8.G_2.A(T_2.j(appViewModel), null, null, new LaunchBlock(appViewModel, null), 3);
        }
        return O7.A_2.a;
    }
}
