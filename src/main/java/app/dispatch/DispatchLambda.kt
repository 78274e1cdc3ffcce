/*
 * Routes a single-argument function object to one of thirty private handlers, chosen by the
 * integer kind fixed at construction, with the captured target cast to the type that handler
 * expects. invoke is the only entry point: kinds 0 to 28 go to the handler of the same number, and
 * any other value, negatives included, falls through to invoke29. The handlers share no state with
 * one another; each reads or changes only its own target and argument, so a mismatched kind and
 * target fails with a ClassCastException at the first cast. Most handlers return Unit; the rest
 * return a computed value such as a string, a copied field, a flag, a clamped delta or a wrapped
 * offset.
 */
package app.dispatch

import A0.g_2 as BitmapBorderDraw
import B1.f_2
import B1.g_2
import B1.v_2
import C0.D0_2
import C0.D_2
import C0.E_2
import C0.b1_2
import C0.v0_2
import D7.O_2
import H3.C_2
import H3.M_2
import H3.Y_2
import J8.T2_2
import J8.e4_2
import J8.k5_2
import V0.H_2
import V0.L_2
import V0.N_2
import V0.S_2
import V0.T_2
import X.x_2
import Z.K_2
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import b0.E0_2
import b0.y_2
import d0.I0_2
import d0.z0_2
import app.util.u0
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import livekit.LivekitRtc.AddTrackRequest
import n1.F_2
import p8.G_2
import app.home.J0_2

/**
 * Single-argument lambda whose behaviour is selected by [kind]; [target] is the captured object.
 */
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Ignores options and fixes kind to 6, so an object built this way always runs invoke6 with
     * owner as its target.
     */
    constructor(owner: Y_2, options: M_2?) : this(owner, 6)

    /**
     * Dispatch is a plain when over kind, and the number is the only link between a constructed
     * object and its handler, so existing numbers must keep their meaning; a new handler needs its
     * own branch before else, since every unmatched kind reaches invoke29.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> invoke0(p0)
            1 -> invoke1(p0)
            2 -> invoke2(p0)
            3 -> invoke3(p0)
            4 -> invoke4(p0)
            5 -> invoke5(p0)
            6 -> invoke6(p0)
            7 -> invoke7(p0)
            8 -> invoke8(p0)
            9 -> invoke9(p0)
            10 -> invoke10(p0)
            11 -> invoke11(p0)
            12 -> invoke12(p0)
            13 -> invoke13(p0)
            14 -> invoke14(p0)
            15 -> invoke15(p0)
            16 -> invoke16(p0)
            17 -> invoke17(p0)
            18 -> invoke18(p0)
            19 -> invoke19(p0)
            20 -> invoke20(p0)
            21 -> invoke21(p0)
            22 -> invoke22(p0)
            23 -> invoke23(p0)
            24 -> invoke24(p0)
            25 -> invoke25(p0)
            26 -> invoke26(p0)
            27 -> invoke27(p0)
            28 -> invoke28(p0)
            else -> invoke29(p0)
        }
    }

    // Resolves a copy of the request with the first field cleared.
    private fun invoke0(p0: Any?): Any? {
        val request = p0 as v_2
        val weight = request.b
        val synthesis = request.d
        val key = request.e
        val style = request.c
        // The copy receives b, c, d and e in constructor order, so only the first argument differs
        // from the request; the locals are named in a different order from the one they are read
        // in.
        val copy = v_2(null, weight, style, synthesis, key)
        // Only the c field of the object that g_2.a returns is handed back to the caller.
        return (target as g_2).a(copy).c
    }

    /**
     * Fills an add-track request builder from the captured audio options; every write to builder.Y
     * is preceded by builder.d(), so a new setter should follow the same d() then cast pattern.
     */
    private fun invoke1(p0: Any?): Any? {
        val builder = p0 as k5_2
        val options = target as B7.c_2
        // DTX is disabled exactly when option n is false, and RED exactly when option o is false;
        // for example n = true and o = false give setDisableDtx(false) and setDisableRed(true).
        val disableDtx = !options.n
        builder.d()
        (builder.Y as AddTrackRequest).setDisableDtx(disableDtx)
        val disableRed = !options.o
        builder.d()
        (builder.Y as AddTrackRequest).setDisableRed(disableRed)
        // LinkedHashSet keeps insertion order and drops duplicates, so TF_NO_DTX, when present,
        // comes before TF_PRECONNECT_BUFFER; with n = true and r = false the set is empty and
        // addAllAudioFeatures adds nothing.
        val linkedHashSet = LinkedHashSet<T2_2>()
        if (!options.n) {
            linkedHashSet.add(T2_2.TF_NO_DTX)
        }
        if (options.r) {
            linkedHashSet.add(T2_2.TF_PRECONNECT_BUFFER)
        }
        builder.d()
        (builder.Y as AddTrackRequest).addAllAudioFeatures(linkedHashSet)
        // A null p falls back to MICROPHONE as the track source; otherwise the source comes from
        // p.a().
        val source = options.p
        val trackSource = if (source != null) {
            source.a()
        } else {
            e4_2.MICROPHONE
        }
        builder.d()
        (builder.Y as AddTrackRequest).setSource(trackSource)
        return Unit
    }

    private fun invoke2(p0: Any?): Any? {
        // The throwable is cast but never inspected: whatever the completion reason, the captured
        // D_2 is removed as a frame callback from E_2.Y.
        p0 as Throwable?
        E_2.Y.removeFrameCallback(target as D_2)
        return Unit
    }

    private fun invoke3(p0: Any?): Any? {
        val th = p0 as Throwable?
        val exception = G_2.a("Recomposer effect job completed", th)
        val recomposer = target as D0_2
        // Reads and writes of c, d, o and r all happen under the lock b, so the null check on c
        // and the state change it selects stay atomic with respect to other code holding that
        // lock.
        synchronized(recomposer.b) {
            val job = recomposer.c
            // When a job is still present, the state moves to ShuttingDown, the job is cancelled
            // with the built exception, o is cleared and a completion handler f_2(recomposer, 9,
            // th) is attached; when there is no job, the exception is stored in d and the state
            // moves straight to ShutDown.
            if (job != null) {
                recomposer.r.j(null, v0_2.ShuttingDown)
                job.cancel(exception)
                recomposer.o = null
                job.invokeOnCompletion(f_2(recomposer, 9, th))
            } else {
                recomposer.d = exception
                recomposer.r.j(null, v0_2.ShutDown)
            }
        }
        return Unit
    }

    private fun invoke4(p0: Any?): Any? {
        (target as C0.v_2).w(p0)
        return Unit
    }

    private fun invoke5(p0: Any?): Any? {
        // The O_2 argument is only cast, never used: any O_2 triggers e() on the target, and an
        // argument of another type fails the cast before e() runs.
        p0 as O_2
        (target as D7.n_2).e()
        return Unit
    }

    private fun invoke6(p0: Any?): Any? {
        // Maps a back-stack entry to an entry for the destination that owner.c chooses. It returns
        // null when the entry has no destination Y or when owner.c returns null, the same entry
        // when owner.c returns the same destination, and otherwise a new entry built by b5.k_2.u.
        val backStackEntry = p0 as H3.l_2
        var destination: C_2? = backStackEntry.Y
        if (destination == null) {
            destination = null
        }
        if (destination != null) {
            backStackEntry.b()
            val owner = target as Y_2
            val newDestination = owner.c(destination)
            if (newDestination != null) {
                if (newDestination == destination) {
                    return backStackEntry
                }
                val state = owner.b()
                // The new destination receives the entry's b() value through its c method, and u
                // also gets the controller's a_2, the result of h() and p.
                val bundle = newDestination.c(backStackEntry.b())
                val controller = state.h
                val lifecycleState = controller.h()
                val viewModel = controller.p
                return b5.k_2.u(controller.a_2, newDestination, bundle, lifecycleState, viewModel)
            }
        }
        return null
    }

    private fun invoke7(p0: Any?): Any? {
        // The throwable, null or not, is ignored, so completion of any kind calls d() on the
        // captured O8.h_2.
        p0 as Throwable?
        (target as O8.h_2).d()
        return Unit
    }

    private fun invoke8(p0: Any?): Any? {
        // Unlike the nullable casts in the other completion handlers, this cast is to a non-null
        // Throwable, so a null argument fails the cast before L8.b_2.c is reached.
        p0 as Throwable
        L8.b_2.c(target as K8.G_2)
        return Unit
    }

    private fun invoke9(p0: Any?): Any? {
        // A missing predicate c accepts every argument and returns true without further checks;
        // otherwise the result of the predicate's a(p0) is returned unchanged.
        val predicate = (target as L0.g_2).c
        return if (predicate != null) {
            predicate.a(p0)
        } else {
            true
        }
    }

    private fun invoke10(p0: Any?): Any? {
        (target as n1.D_2).W(p0 as I1.b_2)
        return Unit
    }

    private fun invoke11(p0: Any?): Any? {
        // Records p0 against the current scope of the observer's scope map h while holding the
        // lock f.
        val observer = target as M0.v_2
        synchronized(observer.f) {
            // The !! on h and b means this may only run while h is set and has a current scope b;
            // otherwise a NullPointerException is thrown inside the lock, which synchronized still
            // releases.
            val scopeMap = observer.h!!
            val scope = scopeMap.b!!
            val token = scopeMap.d
            // The values container c is created on first use and registered through f.i under the
            // scope, so later calls in the same scope reuse it rather than creating another.
            var values = scopeMap.c
            if (values == null) {
                values = X.w_2()
                scopeMap.c = values
                scopeMap.f.i(scope, values)
            }
            scopeMap.c(p0, token, scope, values)
        }
        return Unit
    }

    private fun invoke12(p0: Any?): Any? {
        // Identity comparison, not equals, picks the placeholder, so a collection that contains
        // itself prints (this Collection) instead of recursing into its own toString; a null
        // element prints as null through the nullable toString.
        return if (p0 === target as P7.a) {
            "(this Collection)"
        } else {
            p0.toString()
        }
    }

    private fun invoke13(p0: Any?): Any? {
        // Renders one entry as key=value and replaces the key or the value with (this Map) when it
        // is the map itself by reference; for example, an entry a -> 1 gives a=1, and an entry
        // whose value is the map gives a=(this Map).
        val entry = p0 as Map.Entry<*, *>
        val map = target as P7.f_2
        val builder = StringBuilder()
        val key = entry.key
        val keyBuilder = builder.append(if (key === map) "(this Map)" else key.toString())
            .append('=')
        val value = entry.value
        val charSequence = if (value !== map) {
            value.toString()
        } else {
            "(this Map)"
        }
        return keyBuilder.append(charSequence)
            .toString()
    }

    private fun invoke14(p0: Any?): Any? {
        // The Void? argument carries no data; the call only returns the target's current j.
        p0 as Void?
        return (target as D.u_2).j
    }

    private fun invoke15(p0: Any?): Any? {
        // The target J0_2 receives the node before node.b() is called, so the target sees the node
        // before b() has run on it.
        val node = p0 as F_2
        (target as J0_2).invoke(node)
        node.b()
        return Unit
    }

    private fun invoke16(p0: Any?): Any? {
        // Copies the shadow element into the graphics-layer scope; the value passed to k is F0.a()
        // times the factor c0.k_2.d, so F0.a() = 2 with a factor of 4 gives 8, while c, Y, Z and
        // q0 go unchanged to m, f, d and o.
        val scope = p0 as N_2
        val element = target as ShadowGraphicsLayerElement
        val factor = c0.k_2.d
        scope.k(scope.F0.a() * factor)
        scope.m(element.c)
        scope.f(element.Y)
        scope.d(element.Z)
        scope.o(element.q0)
        return Unit
    }

    private fun invoke17(p0: Any?): Any? {
        // Pushes every property of the captured S_2 into the scope in one pass; most go through
        // setters, but G0 and I0 are compared directly with w0 and y0 and written only when they
        // differ.
        val scope = p0 as N_2
        val source = target as S_2
        scope.i(source.A0)
        scope.j(source.B0)
        scope.b(source.C0)
        scope.q(source.D0)
        scope.t(source.E0)
        scope.k(source.F0)
        val g0Value = source.G0
        // A change ORs bit 0x100 into the flags c and keeps bits already set, while an unchanged
        // value leaves c as it was.
        if (scope.w0 != g0Value) {
            scope.c = scope.c or 0x100
            scope.w0 = g0Value
        }
        scope.h(source.H0)
        val i0Value = source.I0
        // I0 follows the same pattern with bit 0x400, so if both values differ on one call, c goes
        // from 0 to 0x500.
        if (scope.y0 != i0Value) {
            scope.c = scope.c or 0x400
            scope.y0 = i0Value
        }
        scope.e(source.J0)
        scope.p(source.K0)
        scope.m(source.L0)
        scope.f(source.M0)
        if (!Intrinsics.areEqual(null, null)) {
            scope.c = scope.c or 0x20000
        }
        scope.d(source.N0)
        scope.o(source.O0)
        scope.g(source.P0)
        return Unit
    }

    private fun invoke18(p0: Any?): Any? {
        return if (p0 === target as x_2) {
            "(this)"
        } else {
            p0.toString()
        }
    }

    private fun invoke19(p0: Any?): Any? {
        // Draws through node.d either directly or, when n and v are both true and a layer l
        // exists, inside a bracketed block that first calls b(layer, 1).
        val drawScope = p0 as X0.d_2
        val node = target as Y0.b_2
        val layer = node.l
        if (node.n && node.v && layer != null) {
            val onDraw = node.d
            val context = drawScope.k0()
            // The value from K() is captured before context.w().j() runs, so the finally block can
            // hand it back through android.gov.nist.core.a.w even if the layer call or onDraw
            // throws.
            val previous = context.K()
            context.w().j()
            try {
                ((context.Y_3 as android.javax.sip.o_2).c as L5.d_2).w().b(layer, 1)
                (onDraw as Function1<Any?, Any?>).invoke(drawScope)
            } finally {
                android.gov.nist.core.a.w(context, previous)
            }
        } else {
            (node.d as Function1<Any?, Any?>).invoke(drawScope)
        }
        return Unit
    }

    private fun invoke20(p0: Any?): Any? {
        // Reads the entry for p0 through e.e; a missing entry gives 0L and a present one gives the
        // a field of its I1.j_2 value, and either way a new I1.j_2 wraps the result.
        val state = (target as Z.p_2).e.e(p0) as b1_2?
        val value = if (state != null) {
            (state.value as I1.j_2).a
        } else {
            0L
        }
        return I1.j_2(value)
    }

    private fun invoke21(p0: Any?): Any? {
        // Clamps the components before conversion, b and a to 0..1 and c and d to -0.5..0.5; for
        // example, b = 1.2 and c = -0.7 become 1.0 and -0.5.
        val color = p0 as a0.p_2
        var first = color.b
        if (first < 0f) {
            first = 0f
        }
        if (first > 1f) {
            first = 1f
        }
        var second = color.c
        if (second < -0.5f) {
            second = -0.5f
        }
        if (second > 0.5f) {
            second = 0.5f
        }
        var third = color.d
        if (third < -0.5f) {
            third = -0.5f
        }
        if (third > 0.5f) {
            third = 0.5f
        }
        var alpha = color.a_2
        if (alpha < 0f) {
            alpha = 0f
        }
        if (alpha > 1f) {
            alpha = 1f
        }
        // L_2.b builds the clamped values into a color in W0.d_2.t, V0.u_2.b converts it into the
        // captured space W0.c_2, and the packed result is wrapped in V0.u_2.
        val converted = V0.u_2.b(L_2.b(first, second, third, alpha, W0.d_2.t), target as W0.c_2)
        return V0.u_2(converted)
    }

    private fun invoke22(p0: Any?): Any? {
        // Builds the cached draw result for a border: it works out a stroke width, picks a
        // strategy by outline type (general path, rounded rectangle or rectangle) and returns what
        // cacheScope.b builds from the chosen drawing object.
        val cacheScope = p0 as S0.c_2
        val node = target as b0.t_2
        val width = node.D0
        val result: A.d_2
        // A border is drawn only when the scaled width is non-negative and the shape's smaller
        // side is positive; otherwise the b0.r_2.Y result is used and nothing else is computed.
        if (cacheScope.a() * width >= 0f && U0.f_2.c(cacheScope.c.c()) > 0f) {
            // While I1.e_2.a(D0, 0f) holds, the stroke stays at 1f; otherwise the width is scaled
            // by cacheScope.a() and rounded up, so 1.5 scaled by 2 gives 3.
            var strokeWidthPx = 1f
            if (!I1.e_2.a(node.D0, 0f)) {
                val borderWidth = node.D0
                strokeWidthPx = Math.ceil((cacheScope.a() * borderWidth).toDouble()).toFloat()
            }
            val minDimension = U0.f_2.c(cacheScope.c.c())
            // The stroke is capped at half the smaller side, rounded up, so a 3 px stroke on a
            // shape whose smaller side is 4 becomes min(3, 2) = 2.
            val strokeWidth = Math.min(strokeWidthPx, Math.ceil((minDimension / 2f).toDouble()).toFloat())
            // Half a stroke sets the inset of the stroke's centre line: a 100 by 40 shape with a 4
            // px stroke gets topLeft (2, 2) and borderSize 96 by 36.
            val halfStroke = strokeWidth / 2f
            val topLeft = c4.w_2.I(halfStroke, halfStroke)
            val borderSize = d8.a.e(
                U0.f_2.d(cacheScope.c.c()) - strokeWidth,
                U0.f_2.b(cacheScope.c.c()) - strokeWidth,
            )
            // With a stroke of 2 on a smaller side of 3, doubleStroke is 4, which is greater than
            // 3, so fillArea is true.
            val doubleStroke = strokeWidth * 2f
            // The stroke covers the whole shape, so it is filled instead of stroked.
            val fillArea = doubleStroke > U0.f_2.c(cacheScope.c.c())
            val outline = node.F0.e(cacheScope.c.c(), cacheScope.c.layoutDirection, cacheScope)
            if (outline is V0.F_2) {
                val brush = node.E0
                // A general outline that is not fully covered is rendered once into an offscreen
                // bitmap and drawn from there; the filled case falls through to M1.m with 24.
                if (!fillArea) {
                    val config: Int
                    val colorFilter: V0.m?
                    if (brush is T_2) {
                        val color = brush.a
                        val filter: ColorFilter
                        // On API 29 and above the filter comes from V0.n_2.a_2.a; below that, a
                        // PorterDuffColorFilter is built from the converted color and mode, and
                        // both paths pass 5 as the mode argument.
                        if (Build.VERSION.SDK_INT >= 29) {
                            filter = V0.n_2.a_2.a(color, 5)
                        } else {
                            val argb = L_2.J(color)
                            val mode = L_2.M(5)
                            filter = PorterDuffColorFilter(argb, mode)
                        }
                        colorFilter = V0.m(color, 5, filter)
                        config = 1
                    } else {
                        config = 0
                        colorFilter = null
                    }
                    val path = outline.a
                    val bounds = path.c()
                    // The cache C0 and its path d are created on first use and kept on the node,
                    // and e() is called on the reused path before J_2.b adds the bounds and the
                    // outline is combined in with operation 0.
                    if (node.C0 == null) {
                        node.C0 = b0.q_2()
                    }
                    val cache = node.C0!!
                    var borderPath = cache.d
                    if (borderPath == null) {
                        borderPath = L_2.h()
                        cache.d = borderPath
                    }
                    val pathImpl = borderPath as V0.i_2
                    pathImpl.e()
                    V0.J_2.b(borderPath, bounds)
                    pathImpl.d(pathImpl, path, 0)
                    val bitmapRef = Ref.ObjectRef<Any?>()
                    // size packs ceil(width) and ceil(height) of the path bounds into one Long,
                    // width in the upper 32 bits and height in the lower, as the unpacking at
                    // allocation shows.
                    val size = u0.p(
                        Math.ceil(bounds.c().toDouble()).toFloat().toInt(),
                        Math.ceil(bounds.b().toDouble()).toFloat().toInt(),
                    )
                    val drawCache = node.C0!!
                    val cachedBitmap = drawCache.a
                    val cachedCanvas = drawCache.b
                    val currentConfig = if (cachedBitmap != null) V0.C_2(cachedBitmap.a()) else null
                    var configMatches = false
                    // With no cached bitmap, configMatches stays false; a cached bitmap whose
                    // config satisfies V0.C_2.a(..., 0) always matches, and any other cached
                    // config matches only when it equals the requested config.
                    if (currentConfig == null || !V0.C_2.a(currentConfig.a, 0)) {
                        val bitmapConfig = if (cachedBitmap != null) V0.C_2(cachedBitmap.a()) else null
                        if (bitmapConfig != null && config == bitmapConfig.a) {
                            configMatches = true
                        }
                    } else {
                        configMatches = true
                    }
                    // Reuses the cached bitmap when it is large enough and has a fitting config.
                    val bitmap: V0.g_2
                    val bitmapCanvas: V0.r_2
                    // The checks compare the shape size with the cached bitmap's pixel size; a
                    // shape 120 wide against a cached bitmap 100 wide forces a new bitmap, which
                    // replaces both the cached bitmap and its canvas.
                    if (cachedBitmap != null && cachedCanvas != null &&
                        !(U0.f_2.d(cacheScope.c.c()) > cachedBitmap.a.width) &&
                        !(U0.f_2.b(cacheScope.c.c()) > cachedBitmap.a.height) &&
                        configMatches
                    ) {
                        bitmap = cachedBitmap
                        bitmapCanvas = cachedCanvas
                    } else {
                        // Allocation unpacks size, so the new bitmap matches the rounded-up path
                        // bounds rather than the layout size.
                        bitmap = L_2.f((size shr 32).toInt(), (size and 0xffffffffL).toInt(), config)
                        drawCache.a = bitmap
                        bitmapCanvas = L_2.a(bitmap)
                        drawCache.b = bitmapCanvas
                    }
                    var drawScope = drawCache.c
                    if (drawScope == null) {
                        drawScope = X0.b_2()
                        drawCache.c = drawScope
                    }
                    val drawSize = u0.s0(size)
                    val layoutDirection = cacheScope.c.layoutDirection
                    // The shared draw scope's density, layout direction, canvas and size are
                    // saved, pointed at the bitmap canvas and its size, and written back after
                    // drawing, so the cached scope is left as it was found.
                    val drawParams = drawScope.c
                    val previousDensity = drawParams.a
                    val previousLayoutDirection = drawParams.b
                    val previousCanvas = drawParams.c
                    val previousSize = drawParams.d
                    drawParams.a = cacheScope
                    drawParams.b = layoutDirection
                    drawParams.c = bitmapCanvas
                    drawParams.d = drawSize
                    bitmapCanvas.j()
                    X0.d_2.z0(drawScope, V0.u_2.b, 0L, drawSize, 58)
                    // Translating by the negative bounds origin moves the path from shape
                    // coordinates to the bitmap's origin, and the finally block translates back by
                    // the same amounts.
                    val left = -bounds.a_2
                    val top = -bounds.b
                    val drawContext = drawScope.Y
                    (drawContext.Y_3 as android.javax.sip.o_2).L(left, top)
                    try {
                        X0.d_2.B0(drawScope, outline.a, brush, 0f, X0.h_2(doubleStroke, 0f, 0, 0, null, 30), 52)
                        // The scales are (w + 1) / w and (h + 1) / h, so a 100-wide bitmap gives
                        // 1.01, and the borderPath draw is enlarged by one pixel on each axis
                        // around the pivot.
                        val scaleX = (U0.f_2.d(drawScope.c()) + 1f) / U0.f_2.d(drawScope.c())
                        val scaleY = (U0.f_2.b(drawScope.c()) + 1f) / U0.f_2.b(drawScope.c())
                        val pivot = drawScope.u0()
                        val savedSize = drawContext.K()
                        drawContext.w().j()
                        try {
                            (drawContext.Y_3 as android.javax.sip.o_2).K(scaleX, scaleY, pivot)
                            X0.d_2.B0(drawScope, borderPath, brush, 0f, null, 28)
                        } finally {
                            drawContext.w().s()
                            drawContext.c0(savedSize)
                        }
                    } finally {
                        (drawContext.Y_3 as android.javax.sip.o_2).L(-left, -top)
                    }
                    bitmapCanvas.s()
                    drawParams.a = previousDensity
                    drawParams.b = previousLayoutDirection
                    drawParams.c = previousCanvas
                    drawParams.d = previousSize
                    // prepareToDraw is the Android Bitmap call made once drawing is finished; the
                    // bitmap then travels in an ObjectRef to BitmapBorderDraw together with the
                    // bounds, size and filter.
                    bitmap.a.prepareToDraw()
                    bitmapRef.element = bitmap
                    return cacheScope.b(BitmapBorderDraw(bounds, bitmapRef, size, colorFilter, 2))
                }
                // A filled general outline skips the bitmap and passes the outline directly to
                // M1.m with code 24.
                result = cacheScope.b(M1.m(outline, 24, brush))
            } else if (outline is H_2) {
                val brush = node.E0
                val roundRect = outline.a
                // When d4.q_2.w accepts the rounded rectangle, a dedicated b0.s_2 draw uses the
                // precomputed stroke geometry and corner radius e; any other rounded rectangle is
                // turned into a path.
                if (d4.q_2.w(roundRect)) {
                    val stroke = X0.h_2(strokeWidth, 0f, 0, 0, null, 30)
                    val cornerRadius = roundRect.e
                    result = cacheScope.b(
                        b0.s_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke),
                    )
                } else {
                    if (node.C0 == null) {
                        node.C0 = b0.q_2()
                    }
                    val cache = node.C0!!
                    var borderPath = cache.d
                    if (borderPath == null) {
                        borderPath = L_2.h()
                        cache.d = borderPath
                    }
                    val pathImpl = borderPath as V0.i_2
                    pathImpl.e()
                    V0.J_2.a(pathImpl, roundRect)
                    // An unfilled border adds an inner rounded rectangle that starts at (stroke,
                    // stroke) and whose right and bottom are roundRect.b() and a() minus the
                    // stroke, with each corner radius passed through h5.a.L with the stroke; the
                    // inner path is combined with operation 0.
                    if (!fillArea) {
                        val innerPath = L_2.h()
                        val innerRight = roundRect.b() - strokeWidth
                        val innerBottom = roundRect.a() - strokeWidth
                        val firstRadius = h5.a.L(strokeWidth, roundRect.e)
                        val secondRadius = h5.a.L(strokeWidth, roundRect.f)
                        val fourthRadius = h5.a.L(strokeWidth, roundRect.h)
                        val thirdRadius = h5.a.L(strokeWidth, roundRect.g)
                        V0.J_2.a(
                            innerPath,
                            U0.e_2(
                                strokeWidth,
                                strokeWidth,
                                innerRight,
                                innerBottom,
                                firstRadius,
                                secondRadius,
                                thirdRadius,
                                fourthRadius,
                            ),
                        )
                        pathImpl.d(pathImpl, innerPath, 0)
                    }
                    result = cacheScope.b(M1.m(pathImpl, 25, brush))
                }
            } else {
                // An outline that is none of F_2, H_2 or G_2 throws A4.e_2(0).
                if (outline !is V0.G_2) {
                    throw A4.e_2(0)
                }
                val brush = node.E0
                // A filled rectangle covers the full size from the origin with style X0.g_2.a,
                // while an unfilled one is stroked from topLeft over borderSize, so the stroke's
                // centre stays half a stroke inside the edges.
                val offset = if (fillArea) 0L else topLeft
                val rectSize = if (fillArea) cacheScope.c.c() else borderSize
                val style: X0.e_2 = if (fillArea) X0.g_2.a else X0.h_2(strokeWidth, 0f, 0, 0, null, 30)
                result = cacheScope.b(K_2(brush, offset, rectSize, style, 1))
            }
        } else {
            result = cacheScope.b(b0.r_2.Y)
        }
        return result
    }

    private fun invoke23(p0: Any?): Any? {
        // The U0.c_2 argument is only cast; H0 runs only while G0 is true, so a false G0 makes the
        // call a no-op.
        p0 as U0.c_2
        val node: b0.j_2 = target as y_2
        if (node.G0) {
            node.H0.invoke()
        }
        return Unit
    }

    private fun invoke24(p0: Any?): Any? {
        // Adds delta and the carried fraction e to the current value, clamps the sum to 0..d.f()
        // and stores only whole steps, keeping the leftover fraction in e for the next call.
        val delta = (p0 as Number).toFloat()
        val state = target as E0_2
        // With value 10, e = 0.3, delta 2.4 and a maximum of 20, newValue is 12.7 and nothing is
        // clamped; consumed is 2.7, so 3 is stored, the value becomes 13 and e becomes -0.3.
        val newValue = state.a_2.f() + delta + state.e
        val clamped = P7.o_2.N(newValue, 0f, state.d.f())
        val wasClamped = newValue != clamped
        val value = state.a_2
        val consumed = clamped - value.f()
        val rounded = Math.round(consumed)
        value.j(value.f() + rounded)
        state.e = consumed - rounded
        // The result is the input delta when nothing was clamped and the clamped distance
        // otherwise; value 18, e 0, delta 5 and a maximum of 20 return 2.
        return if (wasClamped) {
            consumed
        } else {
            delta
        }
    }

    private fun invoke25(p0: Any?): Any? {
        val state = p0 as b1.C_2
        val node = target as b1.c_2
        // The state is applied to the node through g before the optional listener i sees it, so
        // the listener observes the node already updated; a null listener is skipped.
        node.g(state)
        val listener = node.i
        if (listener != null) {
            (listener as Function1<Any?, Any?>).invoke(state)
        }
        return Unit
    }

    private fun invoke26(p0: Any?): Any? {
        // Only the packed a field of the offset is used; c0.m converts it, and the result replaces
        // the previous value in the target's a.value.
        val position = (p0 as U0.c_2).a
        val handle = c0.m(position)
        (target as c0.o_2).a.value = handle
        return Unit
    }

    private fun invoke27(p0: Any?): Any? {
        // Passes a completion on to the future c: normal completion requires c to be done already
        // and throws IllegalArgumentException otherwise, cancellation calls cancel(true), and any
        // other failure goes to k with its cause when there is one, else the throwable itself.
        val th = p0 as Throwable?
        val holder = target as c4.j_2
        if (th == null) {
            require(holder.c.isDone)
        } else if (th is CancellationException) {
            holder.c.cancel(true)
        } else {
            val future = holder.c
            val cause = th.cause
            future.k(cause ?: th)
        }
        return Unit
    }

    private fun invoke28(p0: Any?): Any? {
        (target as z0_2).R0.F0 = p0 as l1.r_2
        return Unit
    }

    private fun invoke29(p0: Any?): Any? {
        // Maps the packed offset through I0_2.a using the target's h and g and wraps the result in
        // a new U0.c_2; this is also the branch taken for any kind outside 0..28.
        val offset = (p0 as U0.c_2).a
        val state = target as I0_2
        val mapped = I0_2.a(state, state.h, offset, state.g)
        return U0.c_2(mapped)
    }
}
