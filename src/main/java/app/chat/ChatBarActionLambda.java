/*
 * Draws the icons and text labels used by the chat bars and search fields, as fourteen shared
 * instances of one two-argument function whose integer id picks the item to draw. Each static
 * instance is passed to a K0.b_2 constructor in ChatBarActionLambdas, ChatMenuLambdas,
 * ChatNavActionLambdas or ChatSearchLambdas, so every instance is created once and then shared. On
 * each call, invoke casts the first argument to C0.p_2 and the second to Number. It then either
 * draws its icon or text, in most branches with a colour read from ThemeDefaults.LocalThemeColors,
 * or only calls P() on the first argument.
 */
package app.chat;

import app.theme.ThemeDefaults;
import app.theme.ThemeColors;
import app.achievements.Bounds;
import app.achievements.SearchIcons;
import app.backup.MarkupUtils;
import app.media.ComposeUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import y0.F2_2;

public final class ChatBarActionLambda implements Function2 {
    /**
     * Ids 0, 1, 6 and 11 run identical branches: each draws the f1.c_2.A() icon with the
     * description "Back" using textPrimary. These fields are still four separate objects.
     */
    public static final ChatBarActionLambda backButtonA = new ChatBarActionLambda(0);
    public static final ChatBarActionLambda backButtonB = new ChatBarActionLambda(1);
    public static final ChatBarActionLambda backButtonC = new ChatBarActionLambda(6);
    public static final ChatBarActionLambda backButtonD = new ChatBarActionLambda(11);
    public static final ChatBarActionLambda clearAction = new ChatBarActionLambda(7);
    public static final ChatBarActionLambda clearDefaultAction = new ChatBarActionLambda(13);
    public static final ChatBarActionLambda newChatAction = new ChatBarActionLambda(9);
    public static final ChatBarActionLambda searchDefaultAction = new ChatBarActionLambda(12);
    public static final ChatBarActionLambda searchMessagesAction = new ChatBarActionLambda(2);
    public static final ChatBarActionLambda searchMessagesHint = new ChatBarActionLambda(8);
    public static final ChatBarActionLambda searchUsersHint = new ChatBarActionLambda(10);
    public static final ChatBarActionLambda typeMessagePlaceholder = new ChatBarActionLambda(5);
    public static final ChatBarActionLambda videoCallAction = new ChatBarActionLambda(4);
    public static final ChatBarActionLambda voiceCallAction = new ChatBarActionLambda(3);
    /**
     * Fixed at construction and used only to pick the switch branch; id 13 (clearDefaultAction)
     * and any id outside 0–12 fall through to the default branch.
     */
    public final int $classId;

    public ChatBarActionLambda(int i) {
        this.$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$classId) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // The branch draws unless the low two bits of the second argument equal 2 and C()
                // returns true. For example, flags 6 gives 6 & 3 = 2, so when C() is true only P()
                // runs; flags 1 gives 1, so the branch always draws. Every branch uses this same
                // test.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    // U gets a constant before the theme lookup and p(false) runs after it. The
                    // constant repeats across branches that read the same colour: 1772199781 goes
                    // with textPrimary, -428448447 with textSecondary, -456226409 with
                    // accentPrimary and 433286851 with textTertiary.
                    composer.U(1772199781);
                    // k() returns the current ThemeColors, and only its long textPrimary field is
                    // kept; it is passed as the fourth argument to y0.z0_2.b.
                    long textPrimary = ((ThemeColors) composer.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer.p(false);
                    // The icon comes first and the description second; the trailing 48 and 4 are
                    // the same in every icon branch.
                    y0.z0_2.b(f1.c_2.A(), "Back", null, textPrimary, composer, 48, 4);
                } else {
                    composer.P();
                }
                // Unit.INSTANCE is returned whether the branch drew or only called P().
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    composer2.U(1772199781);
                    long textPrimary2 = ((ThemeColors) composer2.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer2.p(false);
                    y0.z0_2.b(f1.c_2.A(), "Back", null, textPrimary2, composer2, 48, 4);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.C()) {
                    composer3.U(-428448447);
                    long textSecondary = ((ThemeColors) composer3.k(ThemeDefaults.LocalThemeColors)).textSecondary;
                    composer3.p(false);
                    // searchMessagesAction draws the SearchIcons search icon with the description
                    // "Search messages" using textSecondary.
                    y0.z0_2.b(SearchIcons.getSearchIcon(), "Search messages", null, textSecondary, composer3, 48, 4);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.C()) {
                    composer4.U(-456226409);
                    long accentPrimary = ((ThemeColors) composer4.k(ThemeDefaults.LocalThemeColors)).accentPrimary;
                    composer4.p(false);
                    // Cases 3 and 4 differ only in icon and description: the voice branch uses
                    // ComposeUiHelpers.getCallIcon() and the video branch uses
                    // Bounds.getVideoIcon(), both with accentPrimary.
                    y0.z0_2.b(ComposeUiHelpers.getCallIcon(), "Voice call", null, accentPrimary, composer4, 48, 4);
                } else {
                    composer4.P();
                }
                return Unit.INSTANCE;
            case 4:
                C0.p_2 composer5 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.C()) {
                    composer5.U(-456226409);
                    long accentPrimary2 = ((ThemeColors) composer5.k(ThemeDefaults.LocalThemeColors)).accentPrimary;
                    composer5.p(false);
                    y0.z0_2.b(Bounds.getVideoIcon(), "Video call", null, accentPrimary2, composer5, 48, 4);
                } else {
                    composer5.P();
                }
                return Unit.INSTANCE;
            case 5:
                C0.p_2 composer6 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.C()) {
                    composer6.U(433286851);
                    long textTertiary = ((ThemeColors) composer6.k(ThemeDefaults.LocalThemeColors)).textTertiary;
                    composer6.p(false);
                    // The text branches call F2_2.b with the string first and the colour third,
                    // leaving the other slots at 0L, null, 0 or false. Cases 5 and 8 share the
                    // tail 6, 0, 131066 and differ only in their text.
                    F2_2.b("Type a message...", null, textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131066);
                } else {
                    composer6.P();
                }
                return Unit.INSTANCE;
            case 6:
                C0.p_2 composer7 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.C()) {
                    composer7.U(1772199781);
                    long textPrimary3 = ((ThemeColors) composer7.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer7.p(false);
                    y0.z0_2.b(f1.c_2.A(), "Back", null, textPrimary3, composer7, 48, 4);
                } else {
                    composer7.P();
                }
                return Unit.INSTANCE;
            case 7:
                C0.p_2 composer8 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.C()) {
                    composer8.U(-428448447);
                    long textSecondary2 = ((ThemeColors) composer8.k(ThemeDefaults.LocalThemeColors)).textSecondary;
                    composer8.p(false);
                    // Case 7 is the only branch that draws MarkupUtils.getClearIcon(), with the
                    // description "Clear".
                    y0.z0_2.b(MarkupUtils.getClearIcon(), "Clear", null, textSecondary2, composer8, 48, 4);
                } else {
                    composer8.P();
                }
                return Unit.INSTANCE;
            case 8:
                C0.p_2 composer9 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.C()) {
                    composer9.U(433286851);
                    long textTertiary2 = ((ThemeColors) composer9.k(ThemeDefaults.LocalThemeColors)).textTertiary;
                    composer9.p(false);
                    F2_2.b("Search messages...", null, textTertiary2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131066);
                } else {
                    composer9.P();
                }
                return Unit.INSTANCE;
            case 9:
                C0.p_2 composer10 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.C()) {
                    composer10.U(-428448447);
                    long textSecondary3 = ((ThemeColors) composer10.k(ThemeDefaults.LocalThemeColors)).textSecondary;
                    composer10.p(false);
                    // Case 9, used by newChatAction, draws the search icon with a null
                    // description; the default branch repeats this call exactly.
                    y0.z0_2.b(SearchIcons.getSearchIcon(), null, null, textSecondary3, composer10, 48, 4);
                } else {
                    composer10.P();
                }
                return Unit.INSTANCE;
            case 10:
                C0.p_2 composer11 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.C()) {
                    composer11.U(1772199781);
                    long textPrimary4 = ((ThemeColors) composer11.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer11.p(false);
                    // Case 10, used by searchUsersHint, draws the text "New Chat" instead of an
                    // icon. It also passes B1.m.s0 in the sixth slot and different trailing ints
                    // from the other text branches.
                    F2_2.b("New Chat", null, textPrimary4, 0L, null, B1.m.s0, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 196614, 0, 131034);
                } else {
                    composer11.P();
                }
                return Unit.INSTANCE;
            case 11:
                C0.p_2 composer12 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.C()) {
                    composer12.U(1772199781);
                    long textPrimary5 = ((ThemeColors) composer12.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer12.p(false);
                    y0.z0_2.b(f1.c_2.A(), "Back", null, textPrimary5, composer12, 48, 4);
                } else {
                    composer12.P();
                }
                return Unit.INSTANCE;
            case 12:
                C0.p_2 composer13 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.C()) {
                    // Case 12, used by searchDefaultAction, makes no U or p call and reads no
                    // theme colour; it passes 0L in the colour slot next to the text "Search
                    // users...".
                    F2_2.b("Search users...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.P();
                }
                return Unit.INSTANCE;
            default:
                C0.p_2 composer14 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.C()) {
                    composer14.U(-428448447);
                    long textSecondary4 = ((ThemeColors) composer14.k(ThemeDefaults.LocalThemeColors)).textSecondary;
                    composer14.p(false);
                    // Reached by id 13 and by any unlisted id; it draws the same search icon, with
                    // no description, as case 9.
                    y0.z0_2.b(SearchIcons.getSearchIcon(), null, null, textSecondary4, composer14, 48, 4);
                } else {
                    composer14.P();
                }
                return Unit.INSTANCE;
        }
    }
}
