package app.glass

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.constellation.FrameState

/** Frame state of the glass effects, created once by ProvideTheme; reading it outside throws. */
val LocalGlassConfig: ProvidableCompositionLocal<FrameState> =
        staticCompositionLocalOf { error("No FrameState provided") }
