/*
 * A Function2 that replays one of three calls with captured arguments: MiscUtils.PostBadge for id
 * 0, AppScreenContent.ThemeStyleOption for id 1 and AppHelpers.showInfoCard for any other id. The
 * Object slots onDismiss and extra hold different types for each id, and invoke casts them back by
 * id. It forwards the C0.p_2 argument and the result of C0.d_2.Z applied to flags with the lowest
 * bit set.
 */
package app.groups;

import app.brivivia.GroupData;
import app.theme.FilterChoice;
import app.brivivia.ui.AppHelpers;
import app.brivivia.ui.AppScreenContent;
import app.util.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final boolean enabled;
    public final boolean expanded;
    public final Object onDismiss;
    public final Object extra;
    public final int flags;

    /**
     * Takes the id last, and it must be 0 or 1. The default branch reads onDismiss as a String and
     * extra as a Function1, which this constructor does not store.
     */
    public ScreenWrapper(Object obj, boolean z, boolean z2, Function0 function0, Object obj2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.enabled = z;
        this.expanded = z2;
        this.onDismiss = function0;
        this.extra = obj2;
        this.flags = i;
    }

    /**
     * Fixes the id at 2 and stores the second String in onDismiss and the Function1 in extra,
     * matching the casts in the default branch.
     */
    public ScreenWrapper(String str, String str2, boolean z, boolean z2, Function1 function1, int i) {
        this.$r8$classId = 2;
        this.f$0 = str;
        this.onDismiss = str2;
        this.enabled = z;
        this.expanded = z2;
        this.extra = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int changed = C0.d_2.Z(this.flags | 1);
                MiscUtils.PostBadge((GroupData) this.f$0, this.enabled, this.expanded, (Function0) this.onDismiss, (Function0) this.extra, composer, changed);
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = C0.d_2.Z(this.flags | 1);
                Function0 function0 = (Function0) this.onDismiss;
                O0.q_2 composeModifier = (O0.q_2) this.extra;
                AppScreenContent.ThemeStyleOption((FilterChoice) this.f$0, this.enabled, this.expanded, function0, composeModifier, composer2, changed2);
                return Unit.INSTANCE;
            default:
                C0.p_2 composer3 = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed3 = C0.d_2.Z(this.flags | 1);
                AppHelpers.showInfoCard((String) this.f$0, (String) this.onDismiss, this.enabled, this.expanded, (Function1) this.extra, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
