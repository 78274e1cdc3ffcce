/*
 * Draws one of four icons in a composition, chosen by the index fixed at construction. Indexes 0,
 * 1 and 2 run identical code that draws the f_2 from f1.c_2.A() with the string "Back". Any other
 * index draws a refresh vector with "New Game". Each branch casts its arguments to the composer
 * p_2 and an int of change bits, tints the icon with textPrimary of the current ThemeColors, and
 * returns Unit. The refresh vector is built once and kept in the static x7.a.a for reuse.
 */
package app.game;

import C0.p_2;
import K8.o_2;
import V0.T_2;
import app.theme.ThemeColors;
import app.theme.ThemeDefaults;
import b1.e_2;
import b1.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import y0.z0_2;

/**
 * Composable icon lambdas ({@code Function2<Composer, Int, Unit>}): three back-arrow icons
 * and the "New Game" refresh icon, chosen by {@link #index}.
 */
public final class ComposeLambdas implements Function2 {

    public static final ComposeLambdas backPrimary = new ComposeLambdas(0);

    public static final ComposeLambdas backSecondary = new ComposeLambdas(1);

    public static final ComposeLambdas backTertiary = new ComposeLambdas(2);

    /** Refresh icon labelled "New Game". */
    public static final ComposeLambdas newGameIcon = new ComposeLambdas(3);

    /**
     * Picks the switch branch in invoke: 0, 1 and 2 give the back icon, and every other value,
     * negatives included, falls to the refresh icon.
     */
    public final int index;

    public ComposeLambdas(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (index) {
            case 0 -> {
                p_2 $composer = (p_2) p1;
                int $changed = ((Number) p2).intValue();
                // When the low two bits of $changed are 2 and $composer.C() returns true, only
                // $composer.P() runs and nothing is drawn this pass. For example, $changed 6 has
                // low bits 2 and may skip, while 5 has low bits 1 and always draws.
                if ((($changed & 3) == 2) && $composer.C()) $composer.P();
                else {
                    f_2 icon = f1.c_2.A();
                    $composer.U(1772199781);
                    long tint = ((ThemeColors) $composer.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    $composer.p(false);
                    z0_2.b(icon, "Back", null, tint, $composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                p_2 $composer = (p_2) p1;
                int $changed = ((Number) p2).intValue();
                if ((($changed & 3) == 2) && $composer.C()) $composer.P();
                else {
                    f_2 icon = f1.c_2.A();
                    $composer.U(1772199781);
                    long tint = ((ThemeColors) $composer.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    $composer.p(false);
                    z0_2.b(icon, "Back", null, tint, $composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                p_2 $composer = (p_2) p1;
                int $changed = ((Number) p2).intValue();
                if ((($changed & 3) == 2) && $composer.C()) $composer.P();
                else {
                    f_2 icon = f1.c_2.A();
                    $composer.U(1772199781);
                    long tint = ((ThemeColors) $composer.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    $composer.p(false);
                    z0_2.b(icon, "Back", null, tint, $composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            default -> {
                p_2 $composer = (p_2) p1;
                int $changed = ((Number) p2).intValue();
                if ((($changed & 3) == 2) && $composer.C()) $composer.P();
                else {
                    // Build the refresh icon once and cache it.
                    f_2 playArrow = x7.a.a;
                    // Only a call that finds x7.a.a null builds the vector. The result is stored
                    // there below, so dropping that store would rebuild the path on every draw.
                    if (playArrow == null) {
                        e_2 b = new e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = b1.H_2.a;
                        T_2 solid = new T_2(V0.u_2.b);
                        // pb is created from the point (17.65, 6.35), and the fixed-coordinate
                        // calls that follow make up the outline. pb.e() ends it before e_2.a
                        // attaches pb.a to b with the solid T_2 fill.
                        o_2 pb = kotlin.reflect.jvm.internal.impl.builtins.a.d(17.65f, 6.35f);
                        pb.f(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        pb.g(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        pb.o(3.57f, 8.0f, 7.99f, 8.0f);
                        pb.g(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        pb.j(-2.08f);
                        pb.g(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        pb.g(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        pb.o(2.69f, -6.0f, 6.0f, -6.0f);
                        pb.g(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        pb.k(13.0f, 11.0f);
                        pb.j(7.0f);
                        pb.q(4.0f);
                        pb.l(-2.35f, 2.35f);
                        pb.e();
                        e_2.a(b, pb.a, 0, solid);
                        // b.b() turns the builder into the f_2 that is both cached and drawn.
                        playArrow = b.b();
                        x7.a.a = playArrow;
                    }
                    $composer.U(1772199781);
                    long tint = ((ThemeColors) $composer.k(ThemeDefaults.LocalThemeColors)).textPrimary;
                    $composer.p(false);
                    // Same tint and draw call as the back branches, with "New Game" in place of
                    // "Back".
                    z0_2.b(playArrow, "New Game", null, tint, $composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
