/*
 * Starfield builds a StarNode list from the starCatalog list once and indexes it by star name. It
 * keeps three float states created with 0, π and 0.3, and shares those same objects between a
 * TwinkleLoop given to C0.d_2.f and a ConstellationDrawer given, with a full-size modifier, to
 * ha.e_2.b. Each remembered value follows one pattern: read with L(), rebuilt only on the sentinel
 * C0.l_2.a or a reported input change, then stored with e0. computeSkyPosition turns catalog hours
 * and degrees into radians.
 */
package app.constellation;

import C0.h0_2;
import C0.u0;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import P7.C_2;

import V0.L_2;
import V0.u_2;

import androidx.compose.foundation.layout.FillElement;

import composeutil.ComposerOutlines;

import app.game.ui.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lambdas.UnaryLambda;

import app.render.e0_2;

import providers.ValueProvider;

public abstract class StarfieldKt {
    public static final Lazy palette = c9.b_2.E(new ValueProvider(17));

    public static final Lazy gradientStops = c9.b_2.E(new ValueProvider(18));

    /**
     * Starfield casts this value to a List of Star.
     */
    public static final Lazy starCatalog = c9.b_2.E(new ValueProvider(19));

    public static final void Starfield(O0.q_2 modifier, final boolean visible, final float scale, final int count, C0.p_2 composer, final int changedBits) {
        composer.W(-1513124536);
        // visible, scale and count each add 32/16, 256/128 or 2048/1024 only when their two bits
        // in changedBits are zero. The modifier gets no such check.
        int changedBits2 = changedBits | 6;
        if ((changedBits & 48) == 0) {
            changedBits2 |= (composer.g(visible) ? 32 : 16);
        }
        if ((changedBits & 384) == 0) {
            changedBits2 |= (composer.c(scale) ? 256 : 128);
        }
        if ((changedBits & 3072) == 0) {
            changedBits2 |= (composer.d(count) ? 2048 : 1024);
        }
        // The body runs unless the masked bits equal 1170 and C() returns true. In that case P()
        // is called instead, and the restart lambda captures the caller's modifier.
        if ((changedBits2 & 1171) != 1170 || !composer.C()) {
            final O0.n_2 companion = O0.n_2.c;
            final I1.b_2 density = (I1.b_2) composer.k(e0_2.f);
            composer.U(1589991558);
            Object l;
            // Built only on the sentinel, so the catalog is walked once and later passes reuse the
            // stored list.
            if ((l = composer.L()) == C0.l_2.a) {
                final f8.e_2 random = new f8.e_2(123, 0);
                final List list = (List) app.constellation.StarfieldKt.starCatalog.getValue();
                final ArrayList arrayList = new ArrayList<app.constellation.StarNode>(P7.p_2.v0(list, 10));
                final Iterator iterator = ((Iterable) list).iterator();
                while (iterator.hasNext()) {
                    final app.constellation.Star star = (app.constellation.Star) iterator.next();
                    // tint by spectral class
                    final app.constellation.StarNode starNode = new app.constellation.StarNode(star, P7.o_2.N((6.0f - star.magnitude) / 7.5f, 0.0f, 1.0f) * 2.5f + 1.0f, P7.o_2.N((6.0f - star.magnitude) / 7.5f, 0.0f, 1.0f) * 0.5f + 0.5f, random.d() * 6.2831855f, 0.3f + random.d() * 1.0f, (star.spectralClass != 'O') ? ((star.spectralClass == 'B') ? L_2.d(0xF0AABFFFL) : ((star.spectralClass == 'A') ? L_2.d(0xF0CAD7FFL) : ((star.spectralClass == 'F') ? L_2.d(0xF0F8F7FFL) : ((star.spectralClass == 'G') ? L_2.d(0xF0FFF4EAL) : ((star.spectralClass == 'K') ? L_2.d(0xF0FFD2A1L) : ((star.spectralClass == 'M') ? L_2.d(0xF0FFBB7BL) : L_2.d(0xF0FFFFFFL))))))) : L_2.d(0xF09BB0FFL));
                    arrayList.add(starNode);
                }
                composer.e0(arrayList);
                l = arrayList;
            }
            final List list2 = (List) l;
            composer.p(false);
            composer.U(1590004181);
            final boolean f = composer.f(list2);
            Object map = composer.L();
            // Rebuilt when f(list2) reports a change or on the sentinel. put keeps the last node
            // for a repeated name, so duplicates share one map entry while list2 still holds both.
            if (f || map == C0.l_2.a) {
                final Iterable arg = (Iterable)list2;
                final int i = C_2.f0(P7.p_2.v0(arg, 10));
                final LinkedHashMap destination = new LinkedHashMap<String, app.constellation.StarNode>(i < 16 ? 16 : i);
                final Iterator iterator2 = arg.iterator();
                while (iterator2.hasNext()) {
                    final app.constellation.StarNode element = (app.constellation.StarNode) iterator2.next();
                    destination.put(element.star.name, element);
                }
                composer.e0(destination);
                map = destination;
            }
            final Map map2 = (Map) map;
            // These three states are created once and passed to both TwinkleLoop and
            // ConstellationDrawer, so both work on the same objects.
            Object elapsed = ComposerOutlines.nextGroupValue(1590007692, composer, false);
            if (elapsed == C0.l_2.a) {
                elapsed = C0.d_2.L(0.0f);
                composer.e0(elapsed);
            }
            final h0_2 elapsedState = (h0_2) elapsed;
            Object angle = ComposerOutlines.nextGroupValue(1590010198, composer, false);
            if (angle == C0.l_2.a) {
                angle = C0.d_2.L(3.1415927f);
                composer.e0(angle);
            }
            final h0_2 angleState = (h0_2) angle;
            Object rate = ComposerOutlines.nextGroupValue(1590012206, composer, false);
            if (rate == C0.l_2.a) {
                rate = C0.d_2.L(0.3f);
                composer.e0(rate);
            }
            final h0_2 rateState = (h0_2) rate;
            composer.p(false);
            // For count 4 and scale 100, n = π + 2 ≈ 5.1416 and n2 = 0.3 - 0.1 = 0.2. TwinkleLoop
            // is rebuilt only when c() reports either value changed.
            final float n = 3.1415927f + count * 0.5f;
            final float n2 = 0.3f - scale * 0.001f;
            final Unit instance = Unit.INSTANCE;
            composer.U(1590018885);
            final boolean i2 = composer.c(n);
            final boolean j = composer.c(n2);
            Object twinkleLoop = composer.L();
            if (i2 | j || twinkleLoop == C0.l_2.a) {
                twinkleLoop = new app.constellation.TwinkleLoop(n, n2, elapsedState, angleState, rateState);
                composer.e0(twinkleLoop);
            }
            final Function2 function2 = (Function2) twinkleLoop;
            composer.p(false);
            C0.d_2.f(composer, function2, instance);
            final FillElement l2 = androidx.compose.foundation.layout.c_2.c;
            composer.U(1590038154);
            Object o;
            if ((o = composer.L()) == C0.l_2.a) {
                o = new UnaryLambda(28);
                composer.e0(o);
            }
            final Function1 function3 = (Function1) o;
            composer.p(false);
            final O0.q_2 layered = androidx.compose.ui.graphics.a.a(l2, function3);
            composer.U(1590045786);
            // The first term holds when visible's two bits equal 32. Scale and count are not
            // tested, so only visible, density, the list or the map can produce a new
            // ConstellationDrawer.
            final boolean changed = (changedBits2 & 0x70) == 32 | composer.f(density) | composer.h(list2) | composer.h(map2);
            Object o2 = composer.L();
            if (changed || o2 == C0.l_2.a) {
                o2 = new ConstellationDrawer(density, visible, list2, map2, elapsedState, angleState, rateState);
                composer.e0(o2);
            }
            final Function1 function4 = (Function1) o2;
            composer.p(false);
            ha.e_2.b(layered, function4, composer, 0x0);
            // After the body runs, the restart lambda captures O0.n_2.c rather than the caller's
            // modifier.
            modifier = companion;
        } else {
            composer.P();
        }
        final u0 u = composer.u();
        if (u == null) {
            return;
        }
        // When u() is non-null, its d field gets a StarfieldLambda holding the original
        // changedBits, which calls Starfield again.
        u.d = new StarfieldLambda(modifier, visible, scale, count, changedBits);
    }

    public static final void drawGradient(final X0.d_2 scope, final float n, final float n2, final float n3) {
        // The long from w_2.I(n, n2) and n3 go to both Z5.c_2.v and X0.d_2.J. The stops ascend 0,
        // 0.3, 0.6, 1.0.
        final long i = w_2.I(n, n2);
        X0.d_2.J(scope, Z5.c_2.v(new Pair[] { new Pair(0.0f, new u_2(L_2.c(0x40FFFBEB))), new Pair(0.3f, new u_2(L_2.c(0x25FEF3C7))), new Pair(0.6f, new u_2(L_2.c(0x10BFDBFE))), new Pair(1.0f, new u_2(u_2.f)) }, i, n3), n3, i);
    }

    // hours/minutes and degrees/arcminutes to radians
    public static final Pair computeSkyPosition(final int n, final int n2, final int n3, final int n4) {
        // 6 h 30 min gives 6.5, and 6.5 / 24 * 2π ≈ 1.7017.
        final float n5 = n + n2 / 60.0f;
        // Arcminutes take the sign of the degrees: -16 and 43 give -16.7167, and -16.7167 / 180 *
        // π ≈ -0.2918. Zero degrees counts as non-negative, so the minutes are added.
        final float n6 = n3 + ((n3 >= 0) ? n4 : (-n4)) / 60.0f;
        return new Pair((float)(n5 / 24.0f * 2 * 3.141592653589793), (float)(n6 / 180.0f * 3.141592653589793));
    }
}
