package app.stream

import androidx.compose.runtime.Composable
import app.screens.NotBuiltYet

// Placeholders for the call, game and broadcast screens that the navigation graph opens but that
// are not built yet (see app/screens/Placeholders.kt).

/** Stands for the TtfGame screen until it is built. */
@Composable
fun TtfGameScreen(
    onBackClick: () -> Unit,
    gameId: String? = null,
) = NotBuiltYet("TtfGameScreen", onBackClick)

/** Stands for the LostPlot screen until it is built. */
@Composable
fun LostPlotScreen(
    onBackClick: () -> Unit,
) = NotBuiltYet("LostPlotScreen", onBackClick)

/** Stands for the GrabbaGame screen until it is built. */
@Composable
fun GrabbaGameScreen(
    onBackClick: () -> Unit,
) = NotBuiltYet("GrabbaGameScreen", onBackClick)
