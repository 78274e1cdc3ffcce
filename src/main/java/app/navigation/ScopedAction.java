/*
 * A two-argument callback that calls AppScreen.AppContent with the captured view model, the
 * composer, and C0.d_2.Z($$changed | 1). Both switch branches do the same thing, so the id does
 * not change the result.
 */
package app.navigation;

public final class ScopedAction implements b8.p_2 {
    public final int $r8$classId;
    public final int $$changed;
    public final AppViewModel this$0;

    /**
     * The second parameter is $$changed and the third is the id, so the id comes last.
     */
    public ScopedAction(AppViewModel appViewModel, int i, int i3) {
        this.$r8$classId = i3;
        this.this$0 = appViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        C0.p_2 composer = (C0.p_2) obj;
        switch (classId) {
            case 0:
                {
                    int flags = C0.d_2.Z(this.$$changed | 1);
                    AppScreen.AppContent(this.this$0, composer, flags);
                    return O7.A_2.a;
                }
            default:
                {
                    int flags = C0.d_2.Z(this.$$changed | 1);
                    AppScreen.AppContent(this.this$0, composer, flags);
                    return O7.A_2.a;
                }
        }
    }
}
