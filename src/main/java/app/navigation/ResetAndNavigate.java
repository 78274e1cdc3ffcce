/*
 * A no-argument callback holding one MutableState and one NavController; each invoke writes the
 * state before it touches navigation, and it returns Unit.
 */
package app.navigation;

/**
 * Clears the persisted UI state to null, then navigates to "chats" for id 0, "games" for id 1, and
 * "groups" for any other id.
 */
public final class ResetAndNavigate implements kotlin.jvm.functions.Function0<Object> {
    public final int $r8$classId;
    public final androidx.compose.runtime.MutableState<?> $persistUiState$delegate;
    public final androidx.navigation.NavController this$0;

    /**
     * Argument order is controller, then state, then id.
     */
    public ResetAndNavigate(androidx.navigation.NavController navController, androidx.compose.runtime.MutableState<?> stateValue, int i) {
        this.$r8$classId = i;
        this.this$0 = navController;
        this.$persistUiState$delegate = stateValue;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The state is cleared before navigate runs, so it is already null even if
                // navigate throws for a route missing from the graph.
                this.$persistUiState$delegate.setValue(null);
                this.this$0.navigate("chats");
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$persistUiState$delegate.setValue(null);
                this.this$0.navigate("games");
                return kotlin.Unit.INSTANCE;
            default:
                this.$persistUiState$delegate.setValue(null);
                this.this$0.navigate("groups");
                return kotlin.Unit.INSTANCE;
        }
    }
}
