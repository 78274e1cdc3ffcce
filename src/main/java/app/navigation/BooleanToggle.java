package app.navigation;

import app.video.compose.MediaComposeUtils;

/**
 * Sets a boolean state by $r8$classId. Ids 0, 1, 4 and 10 store false. Ids 2, 5, 7, 8 and any id
 * above 11 store true. Ids 3, 6 and 9 invert the value, and id 11 stores null.
 */
public final class BooleanToggle implements b8.a {
    public final int $r8$classId;
    public final C0.e0_2 $showDisconnectDialog$delegate;

    public BooleanToggle(C0.e0_2 stateValue, int i) {
        this.$r8$classId = i;
        this.$showDisconnectDialog$delegate = stateValue;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$showDisconnectDialog$delegate.setValue(Boolean.FALSE);
                return O7.A_2.a;
            case 1:
                this.$showDisconnectDialog$delegate.setValue(Boolean.FALSE);
                return O7.A_2.a;
            case 2:
                this.$showDisconnectDialog$delegate.setValue(Boolean.TRUE);
                return O7.A_2.a;
            case 3:
                {
                    C0.e0_2 state = this.$showDisconnectDialog$delegate;
                    // Reads the current value through MediaComposeUtils.readBooleanState, then
                    // writes back its negation.
                    state.setValue(Boolean.valueOf(!MediaComposeUtils.readBooleanState(state)));
                    return O7.A_2.a;
                }
            case 4:
                this.$showDisconnectDialog$delegate.setValue(Boolean.FALSE);
                return O7.A_2.a;
            case 5:
                this.$showDisconnectDialog$delegate.setValue(Boolean.TRUE);
                return O7.A_2.a;
            case 6:
                {
                    C0.e0_2 state = this.$showDisconnectDialog$delegate;
                    state.setValue(Boolean.valueOf(!MediaComposeUtils.readBooleanState(state)));
                    return O7.A_2.a;
                }
            case 7:
                this.$showDisconnectDialog$delegate.setValue(Boolean.TRUE);
                return O7.A_2.a;
            case 8:
                this.$showDisconnectDialog$delegate.setValue(Boolean.TRUE);
                return O7.A_2.a;
            case 9:
                {
                    C0.e0_2 state = this.$showDisconnectDialog$delegate;
                    // This toggle casts and unboxes the state directly. If the state holds null,
                    // for example after id 11, this line throws NullPointerException.
                    state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                    return O7.A_2.a;
                }
            case 10:
                this.$showDisconnectDialog$delegate.setValue(Boolean.FALSE);
                return O7.A_2.a;
            case 11:
                // This is the only id that stores null rather than a Boolean.
                this.$showDisconnectDialog$delegate.setValue(null);
                return O7.A_2.a;
            default:
                this.$showDisconnectDialog$delegate.setValue(Boolean.TRUE);
                return O7.A_2.a;
        }
    }
}
