/*
 * Seven shared Function2 singletons, one for each $r8$classId from 0 to 6, each drawing one fixed
 * piece of content: the "Create Group" title, two back icons, the "Enter group name" label, the
 * "your-group-name" placeholder, the "Search groups..." placeholder and a trailing icon.
 * GroupScreenContents and GroupDialogContents wrap these instances in K0.b_2 values. Every branch
 * first checks the Integer argument and composer.C(), calls only composer.P() when it takes the
 * skip path, and then returns Unit.
 */
package app.groups;

import app.theme.ThemeColors;
import app.theme.ThemeDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupScreenComposables implements Function2 {
    public static final GroupScreenComposables INSTANCE = new GroupScreenComposables(0);
    public static final GroupScreenComposables backIcon = new GroupScreenComposables(1);
    public static final GroupScreenComposables enterGroupNameLabel = new GroupScreenComposables(2);
    public static final GroupScreenComposables groupNamePlaceholder = new GroupScreenComposables(3);
    public static final GroupScreenComposables toolbarBackIcon = new GroupScreenComposables(4);
    public static final GroupScreenComposables searchGroupsPlaceholder = new GroupScreenComposables(5);
    public static final GroupScreenComposables trailingIcon = new GroupScreenComposables(6);
    /**
     * Selects the branch in invoke; ids outside 0 to 5 all take the trailing-icon branch.
     */
    public final int $r8$classId;

    public GroupScreenComposables(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // The draw is skipped only when the low two bits of the Integer equal 2 and
                // composer.C() returns true. For example, 6 gives 6 & 3 = 2 and may skip, while 7
                // gives 3 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    // The ThemeColors read through composer.k sits between composer.U with this
                    // constant and composer.p(false); keep the three calls together and in this
                    // order when editing a branch.
                    composer.U(1772199781);
                    long textPrimary = ((ThemeColors) composer.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer.p(false);
                    // Passes the title text, the theme's textPrimary and B1.m.s0 to y0.F2_2.b,
                    // with 196614 as the first int after the C0.p_2 argument. The last int,
                    // 131034, differs from the 131070 used by the plain text branches below.
                    y0.F2_2.b("Create Group", null, textPrimary, 0L, null, B1.m.s0, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                    break;
                } else {
                    composer.P();
                    break;
                }
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    b1.f_2 icon = f1.c_2.A();
                    composer2.U(1772199781);
                    long textPrimary2 = ((ThemeColors) composer2.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer2.p(false);
                    // The icon from f1.c_2.A() gets "Back" as its description and the primary text
                    // color, and branch 4 repeats this exactly.
                    y0.z0_2.b(icon, "Back", null, textPrimary2, composer2, 48, 4);
                    break;
                } else {
                    composer2.P();
                    break;
                }
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.C()) {
                    // Unlike branches 0 and 1, this branch reads no theme colors, so there is no
                    // composer.U and composer.p pair.
                    y0.F2_2.b("Enter group name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.P();
                    break;
                }
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.C()) {
                    y0.F2_2.b("your-group-name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.P();
                    break;
                }
            case 4:
                C0.p_2 composer5 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.C()) {
                    b1.f_2 icon2 = f1.c_2.A();
                    composer5.U(1772199781);
                    long textPrimary3 = ((ThemeColors) composer5.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer5.p(false);
                    y0.z0_2.b(icon2, "Back", null, textPrimary3, composer5, 48, 4);
                    break;
                } else {
                    composer5.P();
                    break;
                }
            case 5:
                C0.p_2 composer6 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.C()) {
                    y0.F2_2.b("Search groups...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.P();
                    break;
                }
            default:
                C0.p_2 composer7 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.C()) {
                    // Uses the icon from v0.r_2.f(), a null description and the theme's
                    // textSecondary instead of textPrimary, bracketed by a different constant
                    // passed to composer.U.
                    b1.f_2 f = v0.r_2.f();
                    composer7.U(-428448447);
                    long j = ((ThemeColors) composer7.k(ThemeDefaults.LocalThemeColors)).textSecondary;
                    composer7.p(false);
                    y0.z0_2.b(f, null, null, j, composer7, 48, 4);
                    break;
                } else {
                    composer7.P();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
