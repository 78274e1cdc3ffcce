package app.navigation;

/**
 * Every class id, including any unlisted one, calls n and returns Unit, so the id given to the
 * constructor has no effect.
 */
public final class NoOpNavigation implements b8.a {
    public final int $r8$classId;
    public final H3.J_2 this$0;

    public NoOpNavigation(H3.J_2 navController, int i) {
        this.$r8$classId = i;
        this.this$0 = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.this$0.n();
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
                this.this$0.n();
                return O7.A_2.a;
            case 5:
                this.this$0.n();
                return O7.A_2.a;
            default:
                this.this$0.n();
                return O7.A_2.a;
        }
    }
}
