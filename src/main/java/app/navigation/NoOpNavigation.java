/*
 * Each invoke pops one entry from the NavController the instance was built with, so two calls go
 * back two entries when the stack holds them.
 */
package app.navigation;

/**
 * Every class id, including any unlisted one, calls popBackStack and returns Unit, so the id given to the
 * constructor has no effect.
 */
public final class NoOpNavigation implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Stored and switched on, but every branch performs the same pop.
     */
    public final int $r8$classId;
    public final androidx.navigation.NavController this$0;

    public NoOpNavigation(androidx.navigation.NavController navController, int i) {
        this.$r8$classId = i;
        this.this$0 = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // popBackStack returns false and changes nothing when no entry can be popped; the
                // result is ignored here.
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            default:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
        }
    }
}
