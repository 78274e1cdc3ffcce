package app.navigation;

/**
 * Clears the persisted UI state to null, then calls m with "chats" for id 0, "games" for id 1, and
 * "groups" for any other id.
 */
public final class ResetAndNavigate implements b8.a {
    public final int $r8$classId;
    public final C0.e0_2 $persistUiState$delegate;
    public final H3.J_2 this$0;

    public ResetAndNavigate(H3.J_2 navController, C0.e0_2 stateValue, int i) {
        this.$r8$classId = i;
        this.this$0 = navController;
        this.$persistUiState$delegate = stateValue;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // In every case the clear runs before the route call.
                this.$persistUiState$delegate.setValue(null);
                H3.J_2.m(this.this$0, "chats", null, 6);
                return O7.A_2.a;
            case 1:
                this.$persistUiState$delegate.setValue(null);
                H3.J_2.m(this.this$0, "games", null, 6);
                return O7.A_2.a;
            default:
                this.$persistUiState$delegate.setValue(null);
                H3.J_2.m(this.this$0, "groups", null, 6);
                return O7.A_2.a;
        }
    }
}
