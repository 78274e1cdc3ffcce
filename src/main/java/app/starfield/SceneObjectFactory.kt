/*
 * Maps an integer index to a value produced on demand: serializer descriptors, theme defaults,
 * fresh state holders, two drawn glow bitmaps and a star catalog, while some slots yield null,
 * Unit or an exception. Each invoke runs its branch anew with no caching, so indices 14 and 17
 * through 21 allocate a new object on every call. The star catalog lists the named stars first,
 * with positions from computeSkyPosition and link lists that name other entries, then appends
 * filler stars drawn from a fixed-seed generator. Indices outside 0 to 21 evaluate
 * ConstellationUi.defaultIndex and yield null.
 */
package app.starfield

import android.graphics.Bitmap
import android.graphics.Canvas
import app.backup.themeColors
import app.constellation.CatalogStar
import app.constellation.ConstellationUi
import app.constellation.FrameState
import app.constellation.GlassConfig
import app.constellation.computeSkyPosition
import app.graphics.ColorValue
import app.graphics.ImageBitmapHolder
import app.pairs.PairsState
import app.theme.ColorMode
import app.theme.ExtendedColors
import app.theme.ThemeName
import app.theme.ThemeProvider
import app.theme.ThemeProvider2
import app.theme.themeLocal
import kotlin.math.asin
import kotlin.random.Random

/**
 * Groups zero-arity factory functions in one class; [index] selects which one runs.
 */
class SceneObjectFactory(val index: Int) : () -> Any? {
    /**
     * Silences the useless-cast warning that the Unit as Any? casts in branches 6 and 13 would
     * raise; each branch's value is returned as built, with nothing kept between calls.
     */
    @Suppress("USELESS_CAST")
    override fun invoke(): Any? = when (index) {
        // Indices 0 through 4 return the descriptors of the NavScreenLambda, null, literal, object
        // and array serializers, in that order.
        0 -> NavScreenLambda.descriptor
        1 -> JsonNullSerializer.descriptor
        2 -> JsonLiteralSerializer.descriptor
        3 -> JsonObjectSerializer.descriptor
        4 -> JsonArraySerializer.descriptor
        // Index 5 returns the Int 2, and indices 6 and 13 return Unit, which differs from the null
        // that indices 7 and 15 return.
        5 -> 2
        6 -> Unit as Any?
        7 -> {
            // Index 7 reads themeLocal but returns null, not the local itself.
            themeLocal
            null
        }
        // The color mode comes from P7.n_2.S0 applied to the default theme's colorModes; if that
        // result is not a ColorMode, the as-cast throws ClassCastException.
        8 -> themeColors(ThemeName.DEFAULT, P7.n_2.S0(ThemeName.DEFAULT.colorModes) as ColorMode)
        9 -> ThemeName.DEFAULT
        10 -> ColorMode.DARK
        // Builds the extended palette from DefaultThemeColors: the holographic border is
        // borderAccent at alpha 0.3 and the glow border is accentPrimary at 0.5. Note that
        // withAlpha takes the alpha first and the color second.
        11 -> run {
            val colors = ThemeProvider2.DefaultThemeColors
            ExtendedColors(
                glow = colors.accentPrimary,
                particle = colors.accentSecondary,
                starForeground = colors.bgCard,
                holographicBorder = ColorValue.withAlpha(0.3f, colors.borderAccent),
                glowBorder = ColorValue.withAlpha(0.5f, colors.accentPrimary),
                rarityColors = listOf(
                    ColorValue(colors.accentPrimary),
                    ColorValue(colors.accentSecondary),
                    ColorValue(colors.clickableColor),
                ),
            )
        }
        12 -> ThemeProvider.Companion.defaultTheme
        13 -> Unit as Any?

        14 -> PairsState()
        15 -> null
        // Index 16 never returns a value: invoking it always throws, so any path that reaches this
        // slot fails with this message.
        16 -> throw IllegalStateException(
            "VideoPlaybackManager not provided. Wrap your app with CompositionLocalProvider."
        )
        // Draws a 64 by 64 soft round sprite; with center and radius both 32, the disc touches
        // each edge at its midpoint and leaves the four corners undrawn.
        17 -> {
            val size = 64
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val center = size / 2f
            val radius = size / 2f
            // The five colors pair one to one with the five positions below; RadialGradient
            // rejects arrays of unequal length, so adding a stop means adding to both arrays.
            val colors = intArrayOf(
                0xFFFFFFFF.toInt(), 0xBBFFFFFF.toInt(), 0x66FFFFFF.toInt(),
                0x22FFFFFF.toInt(), 0x00FFFFFF.toInt(),
            )
            // Positions are fractions of the radius, so the third stop sits 0.35 times 32, about
            // 11.2 pixels, from the center.
            val positions = floatArrayOf(0.0f, 0.15f, 0.35f, 0.6f, 1.0f)
            // CLAMP repeats the last stop beyond the radius, though the drawn circle itself ends
            // there.
            canvas.drawCircle(center, center, radius, android.graphics.Paint().apply {
                shader = android.graphics.RadialGradient(
                    center, center, radius, colors, positions,
                    android.graphics.Shader.TileMode.CLAMP
                )
                // Anti-aliasing softens the pixel steps along the disc rim.
                isAntiAlias = true
            })
            // A new bitmap is allocated and wrapped on each invocation.
            ImageBitmapHolder(bitmap)
        }
        // Uses the same recipe at 32 by 32 with three stops: center and radius are 16, and the
        // middle stop falls 0.4 times 16, or 6.4 pixels, from the center.
        18 -> {
            val size = 32
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val center = size / 2f
            val glowRadius = size / 2f
            val colors = intArrayOf(
                0xFFFFFFFF.toInt(), 0xDDFFFFFF.toInt(), 0x00FFFFFF.toInt(),
            )
            val positions = floatArrayOf(0.0f, 0.4f, 1.0f)
            canvas.drawCircle(center, center, glowRadius, android.graphics.Paint().apply {
                shader = android.graphics.RadialGradient(
                    center, center, glowRadius, colors, positions,
                    android.graphics.Shader.TileMode.CLAMP
                )
                isAntiAlias = true
            })
            ImageBitmapHolder(bitmap)
        }
        // Returns 42 named stars followed by 800 filler stars, 842 entries in all, in the order
        // they are added.
        19 -> buildList {
            // One shared empty list serves every named star that links to no other star.
            val n = emptyList<String>()
            // Each computeSkyPosition call takes four integers and returns a pair whose first and
            // second become the star's two Float position values.
            computeSkyPosition(6, 45, -16, 43)
                .let { add(CatalogStar("Sirius", it.first.toFloat(), it.second.toFloat(), -1.46f, 'A', n)) }
            computeSkyPosition(6, 24, -52, 42)
                .let { add(CatalogStar("Canopus", it.first.toFloat(), it.second.toFloat(), -0.74f, 'F', n)) }
            // The first fifteen named stars are added in ascending order of their fourth argument,
            // from -1.46 for Sirius to 1.35 for Regulus.
            computeSkyPosition(14, 16, 19, 11)
                .let { add(CatalogStar("Arcturus", it.first.toFloat(), it.second.toFloat(), -0.05f, 'K', n)) }
            // Link lists name other entries of this catalog by exact string; Vega lists Sheliak
            // and Sulafat, and both of those list Vega back.
            computeSkyPosition(18, 37, 38, 47)
                .let {
                    add(
                        CatalogStar(
                            "Vega",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            0.03f,
                            'A',
                            listOf("Sheliak", "Sulafat")
                        )
                    )
                }
            computeSkyPosition(5, 17, 46, 0)
                .let { add(CatalogStar("Capella", it.first.toFloat(), it.second.toFloat(), 0.08f, 'G', n)) }
            // Links need not be mutual: Rigel lists Mintaka, but Mintaka lists only Alnilam.
            computeSkyPosition(5, 15, -8, 12)
                .let {
                    add(
                        CatalogStar(
                            "Rigel",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            0.13f,
                            'B',
                            listOf("Mintaka")
                        )
                    )
                }
            computeSkyPosition(7, 39, 5, 14)
                .let { add(CatalogStar("Procyon", it.first.toFloat(), it.second.toFloat(), 0.34f, 'F', n)) }
            computeSkyPosition(5, 55, 7, 24)
                .let {
                    add(
                        CatalogStar(
                            "Betelgeuse",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            0.42f,
                            'M',
                            listOf("Meissa", "Bellatrix")
                        )
                    )
                }
            computeSkyPosition(19, 51, 8, 52)
                .let {
                    add(
                        CatalogStar(
                            "Altair",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            0.77f,
                            'A',
                            listOf("Tarazed", "Alshain")
                        )
                    )
                }
            computeSkyPosition(4, 36, 16, 31)
                .let { add(CatalogStar("Aldebaran", it.first.toFloat(), it.second.toFloat(), 0.85f, 'K', n)) }
            computeSkyPosition(16, 29, -26, 26)
                .let {
                    add(
                        CatalogStar(
                            "Antares",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            0.96f,
                            'M',
                            listOf("Sigma Sco")
                        )
                    )
                }
            computeSkyPosition(13, 25, -11, 10)
                .let { add(CatalogStar("Spica", it.first.toFloat(), it.second.toFloat(), 1.04f, 'B', n)) }
            computeSkyPosition(7, 45, 28, 2)
                .let {
                    add(
                        CatalogStar(
                            "Pollux",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            1.14f,
                            'K',
                            listOf("Castor")
                        )
                    )
                }
            computeSkyPosition(20, 41, 45, 17)
                .let {
                    add(
                        CatalogStar(
                            "Deneb",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            1.25f,
                            'A',
                            listOf("Sadr")
                        )
                    )
                }
            computeSkyPosition(10, 8, 11, 58)
                .let {
                    add(
                        CatalogStar(
                            "Regulus",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            1.35f,
                            'B',
                            listOf("Algieba")
                        )
                    )
                }
            // From here on, the fourth argument no longer ascends; Meissa's 3.47 is followed by
            // Bellatrix's 1.64.
            computeSkyPosition(5, 35, 9, 56)
                .let {
                    add(
                        CatalogStar(
                            "Meissa",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            3.47f,
                            'O',
                            listOf("Betelgeuse")
                        )
                    )
                }
            computeSkyPosition(5, 25, 6, 21)
                .let {
                    add(
                        CatalogStar(
                            "Bellatrix",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            1.64f,
                            'B',
                            listOf("Betelgeuse")
                        )
                    )
                }
            // Mintaka, Alnilam, Alnitak and Saiph link as a chain, and each names its neighbors in
            // the order added.
            computeSkyPosition(5, 32, 0, 18)
                .let {
                    add(
                        CatalogStar(
                            "Mintaka",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.23f,
                            'O',
                            listOf("Alnilam")
                        )
                    )
                }
            computeSkyPosition(5, 36, -1, 12)
                .let {
                    add(
                        CatalogStar(
                            "Alnilam",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            1.69f,
                            'B',
                            listOf("Mintaka", "Alnitak")
                        )
                    )
                }
            computeSkyPosition(5, 41, -1, 57)
                .let {
                    add(
                        CatalogStar(
                            "Alnitak",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            1.77f,
                            'O',
                            listOf("Alnilam", "Saiph")
                        )
                    )
                }
            computeSkyPosition(5, 48, -9, 40)
                .let {
                    add(
                        CatalogStar(
                            "Saiph",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.09f,
                            'B',
                            listOf("Alnitak")
                        )
                    )
                }
            // Dubhe through Alkaid form a seven-star chain in which each inner star names the one
            // before it and the one after it.
            computeSkyPosition(11, 4, 61, 45)
                .let {
                    add(
                        CatalogStar(
                            "Dubhe",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            1.79f,
                            'K',
                            listOf("Merak")
                        )
                    )
                }
            computeSkyPosition(11, 2, 56, 23)
                .let {
                    add(
                        CatalogStar(
                            "Merak",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.37f,
                            'A',
                            listOf("Dubhe", "Phecda")
                        )
                    )
                }
            computeSkyPosition(11, 54, 53, 42)
                .let {
                    add(
                        CatalogStar(
                            "Phecda",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.44f,
                            'A',
                            listOf("Merak", "Megrez")
                        )
                    )
                }
            computeSkyPosition(12, 15, 57, 2)
                .let {
                    add(
                        CatalogStar(
                            "Megrez",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            3.31f,
                            'A',
                            listOf("Phecda", "Alioth")
                        )
                    )
                }
            computeSkyPosition(12, 54, 55, 58)
                .let {
                    add(
                        CatalogStar(
                            "Alioth",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            1.77f,
                            'A',
                            listOf("Megrez", "Mizar")
                        )
                    )
                }
            computeSkyPosition(13, 24, 54, 56)
                .let {
                    add(
                        CatalogStar(
                            "Mizar",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.04f,
                            'A',
                            listOf("Alioth", "Alkaid")
                        )
                    )
                }
            computeSkyPosition(13, 47, 49, 19)
                .let {
                    add(
                        CatalogStar(
                            "Alkaid",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            1.86f,
                            'B',
                            listOf("Mizar")
                        )
                    )
                }
            // Caph to Segin is a five-star chain of the same shape; Gamma Cas has a space in its
            // name, and the link lists spell it with the same space.
            computeSkyPosition(0, 9, 59, 9)
                .let {
                    add(
                        CatalogStar(
                            "Caph",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.28f,
                            'F',
                            listOf("Schedar")
                        )
                    )
                }
            computeSkyPosition(0, 40, 56, 32)
                .let {
                    add(
                        CatalogStar(
                            "Schedar",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.24f,
                            'K',
                            listOf("Caph", "Gamma Cas")
                        )
                    )
                }
            computeSkyPosition(0, 57, 60, 43)
                .let {
                    add(
                        CatalogStar(
                            "Gamma Cas",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.47f,
                            'B',
                            listOf("Schedar", "Ruchbah")
                        )
                    )
                }
            computeSkyPosition(1, 26, 60, 14)
                .let {
                    add(
                        CatalogStar(
                            "Ruchbah",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.68f,
                            'A',
                            listOf("Gamma Cas", "Segin")
                        )
                    )
                }
            computeSkyPosition(1, 54, 63, 40)
                .let {
                    add(
                        CatalogStar(
                            "Segin",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            3.37f,
                            'B',
                            listOf("Ruchbah")
                        )
                    )
                }
            // Sadr names Deneb, which was added earlier and names Sadr back, and Gienah, which
            // names only Sadr.
            computeSkyPosition(20, 22, 40, 15)
                .let {
                    add(
                        CatalogStar(
                            "Sadr",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.23f,
                            'F',
                            listOf("Deneb", "Gienah")
                        )
                    )
                }
            computeSkyPosition(20, 46, 33, 58)
                .let {
                    add(
                        CatalogStar(
                            "Gienah",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.48f,
                            'K',
                            listOf("Sadr")
                        )
                    )
                }
            // Sheliak and Sulafat each name Vega and each other, so these three form a fully
            // linked triangle.
            computeSkyPosition(18, 50, 33, 22)
                .let {
                    add(
                        CatalogStar(
                            "Sheliak",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            3.52f,
                            'A',
                            listOf("Vega", "Sulafat")
                        )
                    )
                }
            computeSkyPosition(18, 59, 32, 41)
                .let {
                    add(
                        CatalogStar(
                            "Sulafat",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            3.25f,
                            'B',
                            listOf("Vega", "Sheliak")
                        )
                    )
                }
            // Tarazed and Alshain each name only Altair, which names both of them.
            computeSkyPosition(19, 46, 10, 37)
                .let {
                    add(
                        CatalogStar(
                            "Tarazed",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.72f,
                            'K',
                            listOf("Altair")
                        )
                    )
                }
            computeSkyPosition(19, 55, 6, 24)
                .let {
                    add(
                        CatalogStar(
                            "Alshain",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            3.71f,
                            'G',
                            listOf("Altair")
                        )
                    )
                }
            // Castor and Pollux name each other, as do Sigma Sco and Antares below.
            computeSkyPosition(7, 35, 31, 53)
                .let {
                    add(
                        CatalogStar(
                            "Castor",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            1.58f,
                            'A',
                            listOf("Pollux")
                        )
                    )
                }
            computeSkyPosition(16, 21, -25, 36)
                .let {
                    add(
                        CatalogStar(
                            "Sigma Sco",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.89f,
                            'B',
                            listOf("Antares")
                        )
                    )
                }
            // Algieba is the last named star and names Regulus, which names it back.
            computeSkyPosition(10, 20, 19, 51)
                .let {
                    add(
                        CatalogStar(
                            "Algieba",
                            it.first.toFloat(),
                            it.second.toFloat(),
                            2.08f,
                            'K',
                            listOf("Regulus")
                        )
                    )
                }

            // Fixed seed so the background stars are the same on every run.
            val rng = Random(42)
            // Each pass draws from rng in a fixed order: a float for the first coordinate, a float
            // for the second, a float for the fourth argument, then an int for the letter.
            // Reordering or adding a draw changes every later filler star, and the names run from
            // Filler0 to Filler799.
            repeat(800) { i ->
                val raDeg = rng.nextFloat() * 2f * Math.PI.toFloat()
                // Taking asin of a value uniform in [-1, 1) spreads points evenly over a sphere
                // instead of bunching them near the poles; for example, a draw of 0.75 gives
                // asin(0.5), about 0.524, and the result stays within plus or minus π/2.
                val decDeg = asin(rng.nextFloat() * 2f - 1f)
                // The fourth argument lies in [2.5, 6.5), for instance 4.5 from a draw of 0.5.
                // nextInt(5) returns 0 to 4, so a draw of 3 selects 'K'. Filler stars link to
                // nothing.
                add(
                    CatalogStar(
                        "Filler$i",
                        raDeg,
                        decDeg,
                        rng.nextFloat() * 4.0f + 2.5f,
                        listOf('A', 'F', 'G', 'K', 'M')[rng.nextInt(5)],
                        emptyList()
                    )
                )
            }
        }

        // Indices 20 and 21 return a new FrameState and a new GlassConfig, built with default
        // constructor values, on every call.
        20 -> FrameState()
        21 -> GlassConfig()


        else -> {
            // Any index outside 0 to 21 lands here: ConstellationUi.defaultIndex is read and
            // discarded, and null is returned.
            ConstellationUi.defaultIndex
            null
        }
    }
}
