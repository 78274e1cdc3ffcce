/*
 * A no-argument callback that writes to the MutableState it was built with, choosing the write by
 * the id fixed at construction: ids 0, 1, 4 and 10 store false, ids 2, 5, 7 and 8 store true, ids
 * 3, 6 and 9 flip the stored value, id 11 stores null, and any other id stores true. Every branch
 * returns Unit, so a caller learns nothing about what was written.
 */
package app.navigation;

public final class BooleanToggle implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch in invoke; being final, one instance always performs the same write.
     */
    public final int $r8$classId;
    public final androidx.compose.runtime.MutableState<Object> $showDisconnectDialog$delegate;

    /**
     * Takes the state before the id, the reverse of ComposableContent's constructor; swapped
     * arguments would not compile, but a wrong id would quietly pick another branch.
     */
    public BooleanToggle(androidx.compose.runtime.MutableState<Object> stateValue, int i) {
        this.$r8$classId = i;
        this.$showDisconnectDialog$delegate = stateValue;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$showDisconnectDialog$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$showDisconnectDialog$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.$showDisconnectDialog$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 3:
                {
                    androidx.compose.runtime.MutableState<Object> state = this.$showDisconnectDialog$delegate;
                    // Reads the current value as a Boolean (MediaComposeUtils.readBooleanState in
                    // the first commit), then writes back its negation.
                    state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                this.$showDisconnectDialog$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.$showDisconnectDialog$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 6:
                {
                    androidx.compose.runtime.MutableState<Object> state = this.$showDisconnectDialog$delegate;
                    // Same flip as id 3: the cast throws ClassCastException if the state holds a
                    // non-Boolean, and unboxing throws NullPointerException if it holds null, such
                    // as the value id 11 writes.
                    state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                this.$showDisconnectDialog$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.$showDisconnectDialog$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                {
                    androidx.compose.runtime.MutableState<Object> state = this.$showDisconnectDialog$delegate;
                    state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                this.$showDisconnectDialog$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                // The only branch that stores null rather than a Boolean.
                this.$showDisconnectDialog$delegate.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                // Reached by ids 12 and up and by every negative id, with the same effect as ids
                // 2, 5, 7 and 8.
                this.$showDisconnectDialog$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
