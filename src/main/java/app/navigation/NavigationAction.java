/*
 * A no-argument callback that drives one NavController, choosing a navigate, a navigate with
 * options, or a popBackStack by the id fixed at construction, and returns Unit in every branch.
 * Unlike NavigateRoutes, its default navigates rather than pops, so an out-of-range id here
 * changes the screen instead of going back.
 */
package app.navigation;

import app.stream.NavigationConfigurator;

/**
 * Controller action chosen by $r8$classId, which is fixed at construction. Ids 0, 1 and 4 navigate
 * to "home" with options. Ids 2, 3 and 11 navigate to a route. Ids 5–10 and 12–28 call
 * popBackStack. Any other id, including negatives, navigates to "broadcast/scenes".
 */
public final class NavigationAction implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Final and read on each invoke, so one instance always performs the same action.
     */
    public final int $r8$classId;
    /**
     * Every branch calls into this controller; navigate and popBackStack are main-thread methods,
     * so invoke belongs on the main thread.
     */
    public final androidx.navigation.NavController this$0;

    /**
     * Controller first, id second. Each action class numbers its own branches, so an id meant for
     * another class leads to a different action here.
     */
    public NavigationAction(androidx.navigation.NavController navController, int i) {
        this.$r8$classId = i;
        this.this$0 = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Ids 0 and 1 differ only in the number given to NavigationConfigurator, 14 here
                // and 23 for id 1. The instance is cast to Function1 so that the navigate overload
                // taking an options builder is chosen.
                NavigationConfigurator navigationConfigurator = new NavigationConfigurator(14);
                this.this$0.navigate("home", (kotlin.jvm.functions.Function1) navigationConfigurator);
                return kotlin.Unit.INSTANCE;
            case 1:
                NavigationConfigurator navigationConfigurator2 = new NavigationConfigurator(23);
                this.this$0.navigate("home", (kotlin.jvm.functions.Function1) navigationConfigurator2);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Every plain navigate call in this class passes no options and no extras.
                this.this$0.navigate("notifications");
                return kotlin.Unit.INSTANCE;
            case 3:
                this.this$0.navigate("create-post");
                return kotlin.Unit.INSTANCE;
            case 4:
                // Id 4 pops "login" inclusively instead of using a NavigationConfigurator: the body of
                // the merged lambda NavActionLambda2's case 10 (left out), written here as a lambda.
                kotlin.jvm.functions.Function1<androidx.navigation.NavOptionsBuilder, kotlin.Unit> navArgumentStringBuilder = options -> { options.popUpTo("login", popUpTo -> { popUpTo.setInclusive(true); return kotlin.Unit.INSTANCE; }); return kotlin.Unit.INSTANCE; };
                // When login is on the back stack, the inclusive pop removes it and every entry
                // above it before home is pushed, so going back from home does not return to
                // login.
                this.this$0.navigate("home", navArgumentStringBuilder);
                return kotlin.Unit.INSTANCE;
            case 5:
                // popBackStack returns false when nothing is left to pop; the result is dropped
                // and Unit is returned regardless.
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.this$0.popBackStack();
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
                // As with every plain route in this class, navigating to a route missing from the
                // graph throws IllegalArgumentException.
                this.this$0.navigate("broadcast/setup");
                return kotlin.Unit.INSTANCE;
            case 12:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 13:
                this.this$0.popBackStack();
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
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 20:
                this.this$0.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 21:
                this.this$0.popBackStack();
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
                this.this$0.popBackStack();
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
                // Reached by ids above 28 and by every negative id.
                this.this$0.navigate("broadcast/scenes");
                return kotlin.Unit.INSTANCE;
        }
    }
}
