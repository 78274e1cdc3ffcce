/*
 * A no-argument callback that drives one NavController with either a navigate or a popBackStack,
 * picked by the id fixed at construction, and returns Unit in every branch. The id-to-action
 * mapping exists only in this switch, so renumbering a case changes which route every caller
 * holding that id reaches.
 */
package app.navigation;

/**
 * Route actions chosen by $r8$classId. Ids 0, 4, 6, 7, 12, 13, 19, 20 and 25 navigate to a fixed
 * route, and id 21 navigates to "login" with options. Every other id, including any outside 0–28,
 * calls popBackStack.
 */
public final class NavigateRoutes implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Read on every invoke; final, so one instance always takes the same branch.
     */
    public final int $r8$classId;
    /**
     * navigate and popBackStack are main-thread methods of NavController, so invoke must be called
     * on the main thread.
     */
    public final androidx.navigation.NavController this$0;

    /**
     * Controller first, id second, the same order as NavigationAction and NoOpNavigation.
     */
    public NavigateRoutes(androidx.navigation.NavController navController, int i) {
        this.$r8$classId = i;
        this.this$0 = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // navigate with a plain route throws IllegalArgumentException if no destination in
                // the controller's graph matches it, so each route string here must exist in the
                // graph.
                this.this$0.navigate("broadcast/alerts");
                return kotlin.Unit.INSTANCE;
            case 1:
                // popBackStack returns false when there is nothing to pop; the result is dropped
                // and Unit is returned either way.
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.this$0.navigate("create-post");
                return kotlin.Unit.INSTANCE;
            case 5:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.this$0.navigate("edit-profile");
                return kotlin.Unit.INSTANCE;
            case 7:
                this.this$0.navigate("settings");
                return kotlin.Unit.INSTANCE;
            case 8:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 11:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 12:
                this.this$0.navigate("new-chat");
                return kotlin.Unit.INSTANCE;
            case 13:
                this.this$0.navigate("achievements");
                return kotlin.Unit.INSTANCE;
            case 14:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 16:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 18:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 19:
                // Reaches the same route as id 6.
                this.this$0.navigate("edit-profile");
                return kotlin.Unit.INSTANCE;
            case 20:
                this.this$0.navigate("setup-2fa");
                return kotlin.Unit.INSTANCE;
            case 21:
                // This is the only case here that passes an options builder instead of a plain
                // navigate or pop: popUpTo(0) inclusive, clearing the back stack. It is the body of
                // the merged lambda NavActionLambda2's case 15 (left out), written here as a lambda.
                kotlin.jvm.functions.Function1<androidx.navigation.NavOptionsBuilder, kotlin.Unit> navArgumentStringBuilder = options -> { options.popUpTo(0, popUpTo -> { popUpTo.setInclusive(true); return kotlin.Unit.INSTANCE; }); return kotlin.Unit.INSTANCE; };
                // The builder is applied inside this navigate call, so the clearing and the move
                // to login happen as one navigation rather than as a pop followed by a navigate.
                this.this$0.navigate("login", navArgumentStringBuilder);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 23:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 24:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 25:
                this.this$0.navigate("create-group");
                return kotlin.Unit.INSTANCE;
            case 26:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 27:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 28:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            default:
                // Reached by any unlisted id, including negatives and values above 28, with the
                // same effect as the explicit pop cases.
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
        }
    }
}
