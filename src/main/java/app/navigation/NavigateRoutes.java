package app.navigation;

/**
 * Route actions chosen by $r8$classId. Ids 0, 4, 6, 7, 12, 13, 19, 20 and 25 call m with a fixed
 * route, and id 21 calls l with "login". Every other id, including any outside 0–28, calls n.
 */
public final class NavigateRoutes implements b8.a {
    public final int $r8$classId;
    public final H3.J_2 this$0;

    public NavigateRoutes(H3.J_2 navController, int i) {
        this.$r8$classId = i;
        this.this$0 = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                H3.J_2.m(this.this$0, "broadcast/alerts", null, 6);
                return O7.A_2.a;
            case 1:
                this.this$0.n();
                return O7.A_2.a;
            case 2:
                this.this$0.n();
                return O7.A_2.a;
            case 3:
                this.this$0.n();
                return O7.A_2.a;
            case 4:
                // Same route and arguments as NavigationAction id 3.
                H3.J_2.m(this.this$0, "create-post", null, 6);
                return O7.A_2.a;
            case 5:
                this.this$0.n();
                return O7.A_2.a;
            case 6:
                // Ids 6 and 19 both lead to "edit-profile" with the same arguments.
                H3.J_2.m(this.this$0, "edit-profile", null, 6);
                return O7.A_2.a;
            case 7:
                H3.J_2.m(this.this$0, "settings", null, 6);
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
                this.this$0.n();
                return O7.A_2.a;
            case 12:
                H3.J_2.m(this.this$0, "new-chat", null, 6);
                return O7.A_2.a;
            case 13:
                H3.J_2.m(this.this$0, "achievements", null, 6);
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
                H3.J_2.m(this.this$0, "edit-profile", null, 6);
                return O7.A_2.a;
            case 20:
                H3.J_2.m(this.this$0, "setup-2fa", null, 6);
                return O7.A_2.a;
            case 21:
                // This is the only case here that passes a builder through l instead of calling m
                // or n.
                NavArgumentStringBuilder navArgumentStringBuilder = new NavArgumentStringBuilder(15);
                this.this$0.l("login", navArgumentStringBuilder);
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
                H3.J_2.m(this.this$0, "create-group", null, 6);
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
                this.this$0.n();
                return O7.A_2.a;
        }
    }
}
