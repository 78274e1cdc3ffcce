/*
 * Renders one frame of a rotatable star map; it is a function object called with a drawing target.
 * When `dark` is false it first lays down decorative layers placed at fractions of the canvas
 * size. Then every star's ra/dec is rotated by the current lonAnim and latAnim values, projected
 * stereographically and culled, and the kept positions feed two passes: connection lines first,
 * then the stars themselves. Twinkle in both passes comes from timeAnim combined with each star's
 * own speed and phase, so the three float states must change between frames for anything to move.
 */
package app.constellation

import C0.h0_2
import V0.K_2
import V0.L_2
import V0.u_2
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.game.ui.w_2
import app.util.u0
import kotlin.math.cos
import kotlin.math.sin

class ConstellationDrawer(
    scale: I1.b_2,
    dark: Boolean,
    stars: List<StarState>,
    starIndex: Map<String, StarState>,
    timeAnim: h0_2,
    lonAnim: h0_2,
    latAnim: h0_2
) : (X0.d_2) -> Unit {
    private val scale = scale
    private val dark = dark
    private val stars = stars
    /**
     * Looked up by connection name only to get the partner's twinkle speed and phase; a name
     * missing here drops that line even when the partner is visible.
     */
    private val starIndex = starIndex
    private val timeAnim = timeAnim
    /**
     * lonAnim and latAnim hold rotation angles in radians, since they go straight into cos and
     * sin; both are read again for every star.
     */
    private val lonAnim = lonAnim
    private val latAnim = latAnim

    override fun invoke(duration: X0.d_2) {
        val canvasWidth: Float = U0.f_2.d(duration.c())
        val canvasHeight: Float = U0.f_2.b(duration.c())
        val centerX: Float = canvasWidth / 2f
        val centerY: Float = canvasHeight / 2f
        // Projection scale is 80% of the shorter side; for example, a 1080x2400 canvas gives 864
        // px.
        val radius: Float = minOf(canvasWidth, canvasHeight) * 0.8f
        // Multiplies every star size in the star pass.
        val density: Float = scale.a()
        // Besides picking the background, `dark` also skips every decorative layer below and the
        // closing vignette.
        if (dark) {
            X0.d_2.z0(duration, u_2.b, 0L, 0L, 126)
        } else {
            X0.d_2.E(
                duration,
                Z5.c_2.w(
                    listOf(
                        u_2(L_2.d(4278323223L)),
                        u_2(L_2.d(4278981154L)),
                        u_2(L_2.d(4278323223L))
                    )
                ), 0L, 0L, 0f, null, 126
            )
        }
        // Each placement is a fraction of the canvas; on a 1000x2000 canvas the first layer's
        // centre is (250, 300), with 500 and 600 passed as its extents.
        if (!dark) {
            timeAnim.f()
            val primaryRadius: Float = canvasWidth * 0.25f
            val primaryYOffset: Float = canvasHeight * 0.15f
            val intensLum: Float = canvasWidth * 0.5f
            X0.d_2.J(
                duration,
                Z5.c_2.v(
                    arrayOf(
                        0f to u_2(L_2.c(627271409)),
                        0.5f to u_2(L_2.c(272335606)),
                        1f to u_2(u_2.f)
                    ), w_2.I(primaryRadius, primaryYOffset), intensLum
                ), canvasWidth * 0.6f, w_2.I(primaryRadius, primaryYOffset)
            )
            // The second layer is centred at (0.8w, 0.45h) and the third at (0.5w, 0.85h);
            // intensLum is reused as both the third layer's x and an extent.
            val geomCoordList: Float = canvasWidth * 0.8f
            val channelBitmaskStep: Float = canvasHeight * 0.45f
            X0.d_2.J(
                duration,
                Z5.c_2.v(
                    arrayOf(
                        0f to u_2(L_2.c(418138265)),
                        0.5f to u_2(L_2.c(215689079)),
                        1f to u_2(u_2.f)
                    ), w_2.I(geomCoordList, channelBitmaskStep), canvasWidth * 0.4f
                ), intensLum, w_2.I(geomCoordList, channelBitmaskStep)
            )
            val horizon: Float = canvasHeight * 0.85f
            X0.d_2.J(
                duration,
                Z5.c_2.v(
                    arrayOf(
                        0f to u_2(L_2.c(403093204)),
                        0.5f to u_2(L_2.c(203609070)),
                        1f to u_2(u_2.f)
                    ), w_2.I(intensLum, horizon), canvasWidth * 0.45f
                ), intensLum, w_2.I(intensLum, horizon)
            )
            val hazeRadius: Float = canvasWidth * 0.1f
            StarSprites.drawHaze(duration, canvasWidth * 0.15f, canvasHeight * 0.35f, hazeRadius)
            val size: Float = canvasWidth * 0.05f
            // The fourth layer is centred at (0.85w, 0.55h) and has five stops; its size is 5% of
            // the width, and 1.3 times that is passed as the outer extent.
            val glowCenter: Long = w_2.I(canvasWidth * 0.85f, canvasHeight * 0.55f)
            X0.d_2.J(
                duration,
                Z5.c_2.v(
                    arrayOf(
                        0f to u_2(u_2.c(0.4f, L_2.d(4294960324L))),
                        0.3f to u_2(u_2.c(0.25f, L_2.d(4294891434L))),
                        0.5f to u_2(u_2.c(0.15f, L_2.d(4294818420L))),
                        0.7f to u_2(u_2.c(0.08f, L_2.d(4294677052L))),
                        1f to u_2(u_2.f)
                    ), glowCenter, size
                ), size * 1.3f, glowCenter
            )
            StarSprites.drawHaze(duration, hazeRadius, canvasHeight * 0.8f, canvasWidth * 0.06f)
        }

        // Rotate each star by the view angles and project it stereographically onto the canvas
        val projectionsDepthDivisor: MutableList<Triple<StarState, Float, Float>> = ArrayList()
        for (exitNudgeMagnitude in stars) {
            val currentTimeVertexCount: Float = lonAnim.f()
            val latitude: Float = latAnim.f()
            // Builds the unit vector (cos ra·cos dec, sin ra·cos dec, sin dec) from ra/dec in
            // radians.
            val dec: Double = exitNudgeMagnitude.star.dec.toDouble()
            val cosDec: Float = cos(dec).toFloat()
            val binBRangeOffset: Double = exitNudgeMagnitude.star.ra.toDouble()
            val radiusSquared: Float = cos(binBRangeOffset).toFloat() * cosDec
            val contextLinkSineCosWaves: Float = cosDec * sin(binBRangeOffset).toFloat()
            val forwardVectorMagnitude: Float = sin(dec).toFloat()
            // Rotates about the pole by -lon; wave and ch become the first two components of the
            // rotated vector.
            val ra: Double = (-currentTimeVertexCount).toDouble()
            val solidColorFunction: Float = cos(ra).toFloat()
            val rawDrawPositionBatches: Float = sin(ra).toFloat()
            val wave: Float =
                radiusSquared * solidColorFunction - contextLinkSineCosWaves * rawDrawPositionBatches
            val ch: Float =
                contextLinkSineCosWaves * solidColorFunction + radiusSquared * rawDrawPositionBatches
            // Then tilts by -lat: numPointsPerConnection becomes the depth toward the viewer and
            // sineWidth the vertical component.
            val speed: Double = (-latitude).toDouble()
            val seed: Float = cos(speed).toFloat()
            val numControlSeed: Float = sin(speed).toFloat()
            val numPointsPerConnection: Float =
                forwardVectorMagnitude * numControlSeed + wave * seed
            val sineWidth: Float =
                forwardVectorMagnitude * seed + -wave * numControlSeed
            val x: Float
            val y: Float
            val visible: Boolean
            // Only the hemisphere facing the viewer is kept; the threshold also keeps 1 + depth
            // above 1.01, which bounds a projected star to just under 2·radius from the centre.
            if (numPointsPerConnection <= 0.01f) {
                x = 0f
                y = 0f
                visible = false
            } else {
                // Worked case: lon = lat = 0 and ra = dec = 0 give the vector (1,0,0), depth 1 and
                // ch = sineWidth = 0, so the star lands at the centre; y is negated so that a
                // positive sineWidth is drawn upward.
                val waveScaling: Float = 1f + numPointsPerConnection
                x = 2f * ch / waveScaling * radius
                y = -(2f * sineWidth / waveScaling) * radius
                visible = true
            }
            if (visible) {
                val sx: Float = centerX + x
                val sy: Float = centerY + y
                // Stars up to 50 px beyond any edge are kept, so a line to a star just off screen
                // still has an endpoint.
                if (!(sx < -50f) && !(sx > canvasWidth + 50f) && !(sy < -50f) && !(sy > canvasHeight + 50f)) {
                    projectionsDepthDivisor.add(Triple(exitNudgeMagnitude, sx, sy))
                }
            }
        }
        // Lines are drawn before the stars, so the star sprites paint over the line ends.
        val projectionIterator = projectionsDepthDivisor.iterator()
        while (projectionIterator.hasNext()) {
            val (current, sx, sy) = projectionIterator.next()
            if (current.star.connections.isNotEmpty()) {
                val connectionIterator = current.star.connections.iterator()
                while (connectionIterator.hasNext()) {
                    val connection = connectionIterator.next()
                    val s2 = starIndex[connection] ?: continue
                    // The partner must also be in the projected list, and it is found by a linear
                    // search on name, so the cost grows with visible stars times connections.
                    val connected = projectionsDepthDivisor.firstOrNull { pair -> pair.first.star.name == connection } ?: continue
                    val mag = sin((timeAnim.f() * current.twinkleSpeed + current.phase).toDouble()).toFloat()
                    val magCon = sin((timeAnim.f() * s2.twinkleSpeed + s2.phase).toDouble()).toFloat()
                    // Each sin² lies in 0..1, so opacity is at most 0.4 and follows the dimmer
                    // end; for example, sines of 0.9 and 0.5 give min(0.81, 0.25)·0.4 = 0.1.
                    val connectionOpacity = minOf(mag * mag, magCon * magCon) * 0.4f
                    if (!(connectionOpacity < 0.02f)) {
                        X0.d_2.n(
                            duration,
                            u_2.c(connectionOpacity, L_2.d(4284524026L)),
                            w_2.I(sx, sy),
                            w_2.I(connected.second, connected.third),
                            1f,
                            1,
                            480
                        )
                    }
                }
            }
        }
        for ((current, sx, sy) in projectionsDepthDivisor) {
            // Uses the same twinkle formula as the line pass, so a star and its lines brighten and
            // fade together.
            val twinkle: Float = sin((timeAnim.f() * current.twinkleSpeed + current.phase).toDouble()).toFloat()
            // For example, brightness 0.8 with twinkle 0.5 gives 0.2; below 0.02 nothing is drawn.
            val opacity: Float = current.brightness * (twinkle * twinkle)
            if (!(opacity < 0.02f)) {
                val color: Long = current.color
                // A lower magnitude means a brighter star, so only stars under 2.5 take the
                // two-sprite path and the rest use the single call below.
                if (current.star.magnitude < 2.5f) {
                    // Bright stars get a tinted glow sprite plus a core sprite
                    val intensScaledRandom: Float = current.size * density
                    // The glow edge in px is 5·size·density truncated, at least 8; for example,
                    // size 2 and density 3 give 30, placed with its top-left 15 px up and left of
                    // the star.
                    var glowSize: Int = (5f * intensScaledRandom).toInt()
                    if (glowSize < 8) {
                        glowSize = 8
                    }
                    // Integer division rounds odd sizes down, for example 31 gives 15, so an odd
                    // sprite sits one pixel right and down of the star.
                    val halfGlow: Float = (glowSize / 2).toFloat()
                    val filter: ColorFilter
                    // The API level picks how the filter is built; both branches use the star
                    // colour and the same argument 5.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = V0.n_2.a_2.a(color, 5)
                    } else {
                        val tint: Int = L_2.J(color)
                        val mode: PorterDuff.Mode = L_2.M(5)
                        filter = PorterDuffColorFilter(tint, mode)
                    }
                    X0.d_2.I(
                        duration,
                        StarSprites.glowBitmap.value as V0.g_2,
                        0L,
                        0L,
                        d8.a.c((sx - halfGlow).toInt(), (sy - halfGlow).toInt()),
                        u0.p(glowSize, glowSize),
                        opacity * 0.9f,
                        V0.m(color, 5, filter),
                        0,
                        838
                    )
                    // The core edge is 1.5·size·density, at least 4; size 2 and density 3 give 9
                    // and a halfCore of 4, and the core is drawn at 0.8 of the opacity against the
                    // glow's 0.9.
                    var coreSize: Int = (1.5f * intensScaledRandom).toInt()
                    if (coreSize < 4) {
                        coreSize = 4
                    }
                    val halfCore: Float = (coreSize / 2).toFloat()
                    X0.d_2.I(
                        duration,
                        StarSprites.coreBitmap.value as V0.g_2,
                        0L,
                        0L,
                        d8.a.c((sx - halfCore).toInt(), (sy - halfCore).toInt()),
                        u0.p(coreSize, coreSize),
                        opacity * 0.8f,
                        null,
                        0,
                        966
                    )
                } else {
                    // Fainter stars make a single call with 70% of the opacity and size·density as
                    // its size value.
                    X0.d_2.K(
                        duration,
                        u_2.c(opacity * 0.7f, color),
                        current.size * density,
                        w_2.I(sx, sy),
                        null,
                        120
                    )
                }
            }
        }
        if (!dark) {
            // Vignette darkening towards the edges
            val s = maxOf(canvasWidth, canvasHeight)
            X0.d_2.J(
                duration,
                K_2(
                    listOf(
                        u_2(u_2.f),
                        u_2(u_2.f),
                        u_2(L_2.c(805306368))
                    ), null, w_2.I(centerX, centerY), s * 0.7f, 0
                ), s, w_2.I(centerX, centerY)
            )
        }
    }
}
