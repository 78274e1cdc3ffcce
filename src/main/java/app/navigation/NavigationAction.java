package app.navigation;

import app.stream.NavigationConfigurator;

/**
 * Controller action chosen by $r8$classId, which is fixed at construction. Ids 0, 1 and 4 call l
 * with "home". Ids 2, 3 and 11 call m with a route. Ids 5–10 and 12–28 call n. Any other id,
 * including negatives, calls m with "broadcast/scenes".
 */
public final class NavigationAction implements b8.a {
    public final int $r8$classId;
    public final H3.J_2 this$0;

    public NavigationAction(H3.J_2 navController, int i) {
        this.$r8$classId = i;
        this.this$0 = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The configurator argument, 14 here and 23 in id 1, is the only difference
                // between ids 0 and 1.
                NavigationConfigurator navigationConfigurator = new NavigationConfigurator(14);
                this.this$0.l("home", navigationConfigurator);
                return O7.A_2.a;
            case 1:
                NavigationConfigurator navigationConfigurator2 = new NavigationConfigurator(23);
                this.this$0.l("home", navigationConfigurator2);
                return O7.A_2.a;
            case 2:
                // Every m call in this class passes null and 6 as its last two arguments.
                H3.J_2.m(this.this$0, "notifications", null, 6);
                return O7.A_2.a;
            case 3:
                H3.J_2.m(this.this$0, "create-post", null, 6);
                return O7.A_2.a;
            case 4:
                // Id 4 passes a NavArgumentStringBuilder to l instead of a NavigationConfigurator.
                NavArgumentStringBuilder navArgumentStringBuilder = new NavArgumentStringBuilder(10);
                this.this$0.l("home", navArgumentStringBuilder);
                return O7.A_2.a;
            case 5:
                // Ids 5 through 10 and 12 through 28 all run this same call. Changing one of them
                // changes nothing the others rely on.
                this.this$0.n();
                return O7.A_2.a;
            case 6:
                this.this$0.n();
                return O7.A_2.a;
            case 7:
                this.this$0.n();
                return O7.A_2.a;
            case 8:
                this.this$0.n();
                return O7.A_2.a;
            case 9:
                this.this$0.n();
                return O7.A_2.a;
            case 10:
                this.this$0.n();
                return O7.A_2.a;
            case 11:
                H3.J_2.m(this.this$0, "broadcast/setup", null, 6);
                return O7.A_2.a;
            case 12:
                this.this$0.n();
                return O7.A_2.a;
            case 13:
                this.this$0.n();
                return O7.A_2.a;
            case 14:
                this.this$0.n();
                return O7.A_2.a;
            case 15:
                this.this$0.n();
                return O7.A_2.a;
            case 16:
                this.this$0.n();
                return O7.A_2.a;
            case 17:
                this.this$0.n();
                return O7.A_2.a;
            case 18:
                this.this$0.n();
                return O7.A_2.a;
            case 19:
                this.this$0.n();
                return O7.A_2.a;
            case 20:
                this.this$0.n();
                return O7.A_2.a;
            case 21:
                this.this$0.n();
                return O7.A_2.a;
            case 22:
                this.this$0.n();
                return O7.A_2.a;
            case 23:
                this.this$0.n();
                return O7.A_2.a;
            case 24:
                this.this$0.n();
                return O7.A_2.a;
            case 25:
                this.this$0.n();
                return O7.A_2.a;
            case 26:
                this.this$0.n();
                return O7.A_2.a;
            case 27:
                this.this$0.n();
                return O7.A_2.a;
            case 28:
                this.this$0.n();
                return O7.A_2.a;
            default:
                H3.J_2.m(this.this$0, "broadcast/scenes", null, 6);
                return O7.A_2.a;
        }
    }
}
