/*
 * A Function2 that replays one of three calls with arguments captured at construction:
 * ComposeHelpers.ToggleOptions, SubscriptionScreensKt.SubscriptionDetails or
 * AppScreenContent.ThemePreviewCard. Each constructor fixes $r8$classId to 0, 1 or 2 and stores
 * its arguments in the shared Object slots f$0, extra and onConfirm, so invoke must cast each slot
 * back according to the same id. Of the two invoke arguments, the C0.p_2 value is forwarded as is,
 * and the Integer's value is read but not used.
 */
package app.groups;

import app.brivivia.GroupData;
import app.plus.SubscriptionScreensKt;
import app.theme.PlanTier;
import app.brivivia.ui.AppScreenContent;
import app.ui.marketplace.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GroupLambda implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    /**
     * Holds the third Function0 for id 0, the String for id 1 and the O0.q_2 value for id 2.
     */
    public final Object extra;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onDismiss;
    /**
     * Holds a Function0 for ids 0 and 1 but the second String for id 2, which is why each branch
     * casts it differently.
     */
    public final Object onConfirm;
    public final int flags;

    public GroupLambda(GroupData groupData, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.$r8$classId = 0;
        this.f$0 = groupData;
        this.enabled = z;
        this.expanded = z2;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.extra = function03;
        this.flags = i;
    }

    public GroupLambda(PlanTier planTier, String str, boolean z, boolean z2, Function0 function0, Function0 function02, int i) {
        this.$r8$classId = 1;
        this.f$0 = planTier;
        this.extra = str;
        this.enabled = z;
        this.expanded = z2;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.flags = i;
    }

    public GroupLambda(String str, String str2, boolean z, boolean z2, Function0 function0, O0.q_2 composeModifier, int i) {
        this.$r8$classId = 2;
        this.f$0 = str;
        this.onConfirm = str2;
        this.enabled = z;
        this.expanded = z2;
        this.onDismiss = function0;
        this.extra = composeModifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                // The stored flags with the lowest bit forced on go to C0.d_2.Z, so flags 6
                // becomes 7 and 7 stays 7; the result is the last argument of the call.
                int changed = C0.d_2.Z(this.flags | 1);
                Object obj3 = this.onConfirm;
                ComposeHelpers.ToggleOptions((GroupData) this.f$0, this.enabled, this.expanded, this.onDismiss, (Function0) obj3, (Function0) this.extra, composer, changed);
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = C0.d_2.Z(this.flags | 1);
                SubscriptionScreensKt.SubscriptionDetails((PlanTier) this.f$0, (String) this.extra, this.enabled, this.expanded, this.onDismiss, (Function0) this.onConfirm, composer2, changed2);
                return Unit.INSTANCE;
            // Only the third constructor sets an id outside 0 and 1, so only instances built by it
            // reach this branch.
            default:
                C0.p_2 composer3 = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed3 = C0.d_2.Z(this.flags | 1);
                Function0 function02 = this.onDismiss;
                O0.q_2 composeModifier2 = (O0.q_2) this.extra;
                AppScreenContent.ThemePreviewCard((String) this.f$0, (String) this.onConfirm, this.enabled, this.expanded, function02, composeModifier2, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
