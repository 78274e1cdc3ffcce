/*
 * Draws one of thirteen small pieces of screen content, chosen by the index given at construction:
 * back and action icons with a color read from ThemeDefaults.LocalThemeColors, header text in the
 * theme's primary text color, plain field labels, a thumb-up icon and a reply hint. Each case
 * first tests the changed value and composer.C(), and calls composer.P() instead of drawing when
 * that test says to skip. CategoryComposableLambdas, ReplyComposableLambdas and
 * ThreadComposableLambdas wrap these shared instances.
 */
package app.actions;

import app.theme.ThemeColors;
import app.theme.ThemeDefaults;

import b1.H_2;

import V0.T_2;

import y0.F2_2;
import y0.z0_2;

public final class ComposeIconContent implements b8.p_2 {

    /**
     * Indexes 0 to 12 each have one shared instance here; the constructor is public, so an index
     * above 12, or a negative one, also reaches the reply-hint default branch.
     */
    public static final ComposeIconContent backIcon = new ComposeIconContent(0);

    public static final ComposeIconContent createCategoryTitle = new ComposeIconContent(1);

    public static final ComposeIconContent newCategoryTitle = new ComposeIconContent(2);

    public static final ComposeIconContent nameLabel = new ComposeIconContent(3);

    public static final ComposeIconContent descriptionLabel = new ComposeIconContent(4);

    public static final ComposeIconContent threadBackIcon = new ComposeIconContent(5);

    public static final ComposeIconContent newThreadTitle = new ComposeIconContent(6);

    public static final ComposeIconContent newThreadHeader = new ComposeIconContent(7);

    public static final ComposeIconContent titleLabel = new ComposeIconContent(8);

    public static final ComposeIconContent bodyLabel = new ComposeIconContent(9);

    public static final ComposeIconContent replyBackIcon = new ComposeIconContent(10);

    public static final ComposeIconContent likeIcon = new ComposeIconContent(11);

    public static final ComposeIconContent writeReplyHint = new ComposeIconContent(12);
    /**
     * Set once at construction and read only by the switch in invoke, so one instance always draws
     * the same content.
     */
    public final int index;

    public ComposeIconContent(int i) {
        this.index = i;
    }

    /**
     * Every case casts composerArg to C0.p_2 and changedArg to Number, makes at most one call to
     * z0_2.b or F2_2.b, and returns O7.A_2.a, so an argument of the wrong type fails with
     * ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O7.A_2 unit = O7.A_2.a;
        switch (this.index) {
            case 0: {
                C0.p_2 composer = (C0.p_2) composerArg;
                // Drawing is skipped only when the low two bits of changed equal 2 and
                // composer.C() is true: changed 6 gives 6 & 3 = 2 and defers to C(), while 5 gives
                // 1 and always draws. Every case opens with this same test.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    b1.f_2 icon = f1.c_2.A();

                    // The color read sits between composer.U(key) and composer.p(false); cases
                    // reading textPrimary all use key 1772199781, those reading accentPrimary use
                    // -456226409, and the thumb-up case uses 433286851.
                    composer.U(1772199781);
                    long color = ((ThemeColors) composer.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer.p(false);
                    // Cases 0, 5 and 10 are identical: the f1.c_2.A() icon, the text "Back", null
                    // as the third argument, and trailing values 48 and 4.
                    z0_2.b(icon, "Back", null, color, composer, 48, 4);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    // Cases 1 and 6 draw the same c4.w_2.a0() icon in accentPrimary and differ
                    // only in the text passed, "Create category" versus "New thread".
                    b1.f_2 icon = c4.w_2.a0();

                    composer.U(-456226409);
                    long color = ((ThemeColors) composer.k(ThemeDefaults.LocalThemeColors)).accentPrimary;
                    composer.p(false);
                    z0_2.b(icon, "Create category", null, color, composer, 48, 4);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    composer.U(1772199781);
                    long color = ((ThemeColors) composer.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer.p(false);
                    // Header text cases 2 and 7 pass the theme color as the third argument and end
                    // with 131066, while label cases pass 0L there and end with 131070; the two
                    // masks differ only in the bit worth 4.
                    F2_2.b("New Category", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    // Label cases 3, 4, 8, 9 and the default read no theme color and open no U/p
                    // group, so they differ from each other only in their text.
                    F2_2.b("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    F2_2.b("Description (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 5: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    b1.f_2 icon = f1.c_2.A();

                    composer.U(1772199781);
                    long color = ((ThemeColors) composer.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer.p(false);
                    z0_2.b(icon, "Back", null, color, composer, 48, 4);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 6: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    b1.f_2 icon = c4.w_2.a0();

                    composer.U(-456226409);
                    long color = ((ThemeColors) composer.k(ThemeDefaults.LocalThemeColors)).accentPrimary;
                    composer.p(false);
                    z0_2.b(icon, "New thread", null, color, composer, 48, 4);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 7: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    composer.U(1772199781);
                    long color = ((ThemeColors) composer.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer.p(false);
                    F2_2.b("New Thread", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 8: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    F2_2.b("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 9: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    F2_2.b("Body", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 10: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    b1.f_2 icon = f1.c_2.A();

                    composer.U(1772199781);
                    long color = ((ThemeColors) composer.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer.p(false);
                    z0_2.b(icon, "Back", null, color, composer, 48, 4);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 11: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    b1.f_2 icon = v0.p_2.b;
                    // The thumb-up vector is built once and cached in its static holder.
                    if (icon == null) {
                        // The builder is named "Filled.ThumbUp" and gets 24.0f for all four size
                        // arguments; the vectorBuilder calls that follow run in a fixed order, and
                        // that order fixes the outline, so reordering them changes the drawn
                        // shape.
                        b1.e_2 imageVectorBuilder = new b1.e_2("Filled.ThumbUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = H_2.a;

                        T_2 solidPainter = new T_2(V0.u_2.b);

                        K8.o_2 vectorBuilder = new K8.o_2(1);
                        vectorBuilder.m(1.0f, 21.0f);
                        vectorBuilder.j(4.0f);
                        vectorBuilder.k(5.0f, 9.0f);
                        vectorBuilder.k(1.0f, 9.0f);
                        vectorBuilder.r(12.0f);
                        vectorBuilder.e();
                        vectorBuilder.m(23.0f, 10.0f);
                        vectorBuilder.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        vectorBuilder.j(-6.31f);
                        vectorBuilder.l(0.95f, -4.57f);
                        vectorBuilder.l(0.03f, -0.32f);
                        vectorBuilder.g(0.0f, -0.41f, -0.17f, -0.79f, -0.44f, -1.06f);
                        vectorBuilder.k(14.17f, 1.0f);
                        vectorBuilder.k(7.59f, 7.59f);
                        vectorBuilder.f(7.22f, 7.95f, 7.0f, 8.45f, 7.0f, 9.0f);
                        vectorBuilder.r(10.0f);
                        vectorBuilder.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        vectorBuilder.j(9.0f);
                        vectorBuilder.g(0.83f, 0.0f, 1.54f, -0.5f, 1.84f, -1.22f);
                        vectorBuilder.l(3.02f, -7.05f);
                        vectorBuilder.g(0.09f, -0.23f, 0.14f, -0.47f, 0.14f, -0.73f);
                        vectorBuilder.r(-2.0f);
                        vectorBuilder.e();
                        // The path list vectorBuilder.a and solidPainter go to b1.e_2.a, then
                        // imageVectorBuilder.b() yields the icon, which is written back into
                        // v0.p_2.b so later calls reuse it.
                        b1.e_2.a(imageVectorBuilder, vectorBuilder.a, 0, solidPainter);
                        icon = imageVectorBuilder.b();
                        v0.p_2.b = icon;
                    }
                    composer.U(433286851);
                    long color = ((ThemeColors) composer.k(ThemeDefaults.LocalThemeColors)).textTertiary;
                    composer.p(false);
                    // Unlike the back icons, this call passes c_2.k(O0.n_2.c, 16) as the third
                    // argument instead of null and ends with 432 and 0 rather than 48 and 4; the
                    // color is the theme's textTertiary.
                    z0_2.b(icon, "Like", androidx.compose.foundation.layout.c_2.k(O0.n_2.c, 16), color, composer, 432, 0);
                } else {
                    composer.P();
                }
                return unit;
            }
            // Index 12, and any index outside 0 to 11, draws the "Write a reply..." label.
            default: {
                C0.p_2 composer = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    F2_2.b("Write a reply...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
        }
    }
}
