/*
 * Holds three game screens that share one top bar, each reading its own Hilt view model's state
 * flow. Tic Tac Foe shows a difficulty picker until a game exists, then a 3x3 board whose taps
 * reach onSquareClick through DispatchFunction. Grabba hosts a web page whose JavaScript bridge
 * feeds LeaderboardViewModel, while on-screen buttons send key events back into the page. Lost
 * Plot draws the farm's tiles, crops and visitors from FarmViewModel. A tapped plot becomes a
 * performAction call with the chosen action.
 */
package app.stream

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.CreateTtfMatchRequest
import app.brivivia.GameStatus
import app.call.DispatchAction
import app.farm.FarmViewModel
import app.game.GameViewModel2
import app.game.GlassCardContent
import app.game.LeaderboardViewModel
import app.game.PlayerStatusCard
import app.chat.DispatchFunction
import app.chat.StateValueAction
import app.game.StartGameCoroutine
import app.theme.LocalThemeColors
import farm.model.ActionKind
import farm.model.CropKind
import farm.model.TileKind
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Back arrow, [title] and the screen's [actions] in one row. */
@Composable
private fun GameTopBar(title: String, onBack: () -> Unit, actions: @Composable () -> Unit = {}) {
    // The title takes the leftover width through weight(1f), so the actions sit at the far end of
    // the row.
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        Text(title, Modifier.weight(1f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        actions()
    }
}

/**
 * Tic Tac Foe against the AI: pick a difficulty and start, then place X on the 3x3 board; every
 * third move drops the pieces. [gameId] (the `games/ttf/{gameId}` route) is read by the view model
 * from its saved state.
 */
@Composable
fun TtfGameScreen(onBackClick: () -> Unit, gameId: String? = null) {
    val viewModel: GameViewModel2 = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val game = state.game
    Column(Modifier.fillMaxSize().padding(bottom = 8.dp)) {
        GameTopBar("Tic Tac Foe", onBackClick) {
            // Clears any error and shows the picker again. The game field is left untouched, but
            // the board stays hidden while showDifficultyPicker is true.
            IconButton(onClick = { viewModel.mutableUiState.update { it.copy(showDifficultyPicker = true, error = null) } }) {
                Icon(Icons.Filled.Refresh, contentDescription = "New Game")
            }
        }
        state.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        when {
            // Loading wins over every other branch, so an existing game is hidden while isLoading
            // is true.
            state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(24.dp))
            // The picker also shows whenever no game exists yet, even when showDifficultyPicker is
            // false.
            state.showDifficultyPicker || game == null -> Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Choose difficulty", style = MaterialTheme.typography.titleMedium)
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Makes one card per CreateTtfMatchRequest entry, labelled by its name with
                    // only the first letter upper case; for example, HARD becomes Hard. Each
                    // card's content is also told whether its entry equals selectedDifficulty.
                    CreateTtfMatchRequest.entries.forEach { difficulty ->
                        Card(
                            // The card hands its difficulty to the picker's callback, as app/call/DispatchAction case 4 does.
                            onClick = { DispatchAction(DispatchFunction(1, viewModel, GameViewModel2::class.java, "selectDifficulty", "selectDifficulty(Lapp/brivivia/CreateTtfMatchRequest;)V", 0, 6), 4, difficulty)() },
                            modifier = Modifier.fillMaxWidth(),
                            content = GlassCardContent(LocalThemeColors.current.accentPrimary, difficulty.name.lowercase().replaceFirstChar { it.uppercase() }, state.selectedDifficulty == difficulty),
                        )
                    }
                }
                // Launches StartGameCoroutine(viewModel) in the view model's scope, which lives as
                // long as the view model rather than this composition.
                Button(onClick = { viewModel.viewModelScope.launch { StartGameCoroutine(viewModel) } }) { Text("Start Game") }
            }
            else -> {
                // X is the first player; the countdown shows the moves left until the pieces drop.
                val symbol = if (game.players.firstOrNull() == state.currentUserId) 'X' else 'O'
                // The status line is in the accent colour on the user's turn (as the view model's message tells it).
                val myTurn = game.players.getOrNull(game.turn) == (state.currentUserId ?: "")
                // Both values passed here depend on currentUserId. With a null id, myTurn is true
                // only if the player whose turn it is has an empty id, and the symbol is O unless
                // the player list is empty.
                Card(Modifier.fillMaxWidth().padding(16.dp), content = PlayerStatusCard(game, state.message, myTurn, symbol))
                // aspectRatio(1f) on the full width keeps the board square. Every row and cell
                // takes weight 1, so the nine cells are equal.
                Column(Modifier.padding(horizontal = 32.dp).fillMaxWidth().aspectRatio(1f)) {
                    for (row in 0..2) Row(Modifier.weight(1f)) {
                        for (col in 0..2) {
                            // Squares are numbered row by row, so row 1, column 2 is square 5,
                            // which is also the index into boardCells().
                            val square = row * 3 + col
                            // A missing cell, as in a board shorter than nine cells, reads as '-'
                            // and is drawn empty.
                            val cell = game.boardCells().getOrNull(square) ?: '-'
                            Box(
                                Modifier.weight(1f).fillMaxSize().border(1.dp, MaterialTheme.colorScheme.outline)
                                    .semantics { contentDescription = "Square $square" }
                                    .clickable(enabled = !state.isPlacingPiece) {
                                        // Taps are ignored while isPlacingPiece is set, so only
                                        // one move is in flight at a time. Filled squares stay
                                        // clickable, so any refusal of those moves is up to
                                        // onSquareClick.
                                        DispatchFunction(1, viewModel, GameViewModel2::class.java, "onSquareClick", "onSquareClick(I)V", 0, 7)(square)
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                // X is drawn in a fixed red, O in the theme's primary colour.
                                if (cell != '-') Text(cell.toString(), style = MaterialTheme.typography.headlineLarge, color = if (cell == 'X') Color(0xFFFF6B6B) else MaterialTheme.colorScheme.primary)
                            }
                        }
                    }
                }
                // Play Again appears for any status other than ACTIVE and launches the same
                // StartGameCoroutine as Start Game.
                if (game.status != GameStatus.ACTIVE) {
                    Button(onClick = { viewModel.viewModelScope.launch { StartGameCoroutine(viewModel) } }, Modifier.fillMaxWidth().padding(16.dp)) { Text("Play Again") }
                }
            }
        }
    }
}

/** Dispatches a DOM [type] ("keydown"/"keyup") event with [keyCode] to the page's document. */
private fun sendKey(view: WebView, type: String, keyCode: Int) = view.evaluateJavascript(
    "(function(){document.dispatchEvent(new KeyboardEvent('$type',{keyCode:$keyCode,which:$keyCode,bubbles:true}));})();",
    null,
)

/**
 * Grabba: the game's page in a WebView, whose GameBridge reports the running score and the end of
 * the round (the view model then reports the score); LEFT, DROP and RIGHT hold the arrow keys.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun GrabbaGameScreen(onBackClick: () -> Unit) {
    val viewModel: LeaderboardViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    // The WebView made by the factory; until then the buttons do nothing.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // Destroys the WebView when the screen leaves composition, but only if the factory has already
    // made one.
    DisposableEffect(Unit) { onDispose { webView.value?.destroy() } }
    Column(Modifier.fillMaxSize()) {
        GameTopBar("Grabba", onBackClick) {
            Column(Modifier.padding(end = 8.dp), horizontalAlignment = Alignment.End) {
                Text("Score: ${state.score}", style = MaterialTheme.typography.titleSmall)
                // The combo line appears only above 1; for example, 3 shows "3x Combo!" while 1
                // shows nothing.
                if (state.combo > 1) Text("${state.combo}x Combo!", style = MaterialTheme.typography.labelSmall)
            }
        }
        // After game over the line reads, in this order of priority: the submitting text while
        // isSubmittingScore is set, the submitted text once lastScoreResult exists, and otherwise
        // plain Game over.
        if (state.isGameOver) Text(if (state.isSubmittingScore) "Submitting score..." else if (state.lastScoreResult != null) "Score submitted" else "Game over", Modifier.padding(horizontal = 16.dp))
        state.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            AndroidView(
                factory = { ctx ->
                    WebView(ctx).apply {
                        // JavaScript must be on, both for the page to run and for it to call
                        // GameBridge.
                        settings.javaScriptEnabled = true
                        // The page calls these on a WebView background thread.
                        addJavascriptInterface(object {
                            // Only methods marked @JavascriptInterface are visible to the page
                            // under GameBridge. Their arguments go to the view model unchanged.
                            @JavascriptInterface fun updateScore(score: Int, combo: Int) = viewModel.updateScore(score, combo)
                            @JavascriptInterface fun onGameOver(score: Int, lines: Int, level: Int) = viewModel.onGameOver(score, lines, level)
                        }, "GameBridge")
                        // Stored before loading, so the key buttons can reach the view as soon as
                        // it exists.
                        webView.value = this
                        // The URL is read once, when the factory runs; with no update block, a
                        // later change to gameUrl does not reload the page.
                        loadUrl(state.gameUrl)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Each button sends keydown on press and keyup on release, so a held button is a held key.
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // 37, 40 and 39 are the DOM keyCodes for the left, down and right arrow keys.
            listOf("LEFT" to 37, "DROP" to 40, "RIGHT" to 39).forEach { (label, code) ->
                Card(Modifier.weight(1f).pointerInput(code) {
                    // tryAwaitRelease also returns when the press is cancelled, so keyup is still
                    // sent and the key never stays held in the page.
                    detectTapGestures(onPress = {
                        webView.value?.let { sendKey(it, "keydown", code) }
                        tryAwaitRelease()
                        webView.value?.let { sendKey(it, "keyup", code) }
                    })
                }) { Text(label, Modifier.padding(16.dp).align(Alignment.CenterHorizontally), fontWeight = FontWeight.Bold) }
            }
        }
    }
}

/**
 * Lost Plot, the farm game: the user's farm (made here on first visit) as a grid of plots; the
 * chosen action is queued on a tapped plot, and the farm's events (others walking in, crops, rain)
 * arrive live.
 */
@Composable
fun LostPlotScreen(onBackClick: () -> Unit) {
    val viewModel: FarmViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    // The chosen action and crop use rememberSaveable, so they survive configuration changes but
    // stay local to this screen.
    var action by rememberSaveable { mutableStateOf(ActionKind.TILL) }
    var crop by rememberSaveable { mutableStateOf(CropKind.WHEAT) }
    val farm = state.farm
    Column(Modifier.fillMaxSize()) {
        // The title falls back to Lost Plot until a farm is loaded, and "Raining" shows while
        // isRaining is set.
        GameTopBar(farm?.name ?: "Lost Plot", onBackClick) { if (state.isRaining) Text("Raining", Modifier.padding(end = 8.dp)) }
        state.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        when {
            state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(24.dp))
            farm == null -> Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                val nameState = rememberSaveable { mutableStateOf("My Farm") }
                var name by nameState
                OutlinedTextField(name, { name = it }, label = { Text("Farm name") }, singleLine = true)
                // StateValueAction receives the name's State rather than its string, so the name
                // it uses is the one typed last. The button stays off while the name is blank.
                Button(onClick = StateValueAction(2, nameState, viewModel::createFarm), enabled = name.isNotBlank()) { Text("Create Farm") }
            }
            else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
                // The first item holds the action chips, with INTERACT left out, each labelled by
                // its value with the first letter upper case. The crop chips appear only while
                // PLANT is chosen.
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        ActionKind.all.filter { it != ActionKind.INTERACT }.forEach { kind ->
                            FilterChip(action == kind, { action = kind }, label = { Text(kind.value.replaceFirstChar { it.uppercase() }) })
                        }
                    }
                    if (action == ActionKind.PLANT) Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        CropKind.entries.forEach { kind -> FilterChip(crop == kind, { crop = kind }, label = { Text(kind.value) }) }
                    }
                }
                // One lazy item per farm row, with y from 0 to height minus 1 and width plots in
                // each row. Tiles and crops are both looked up by the (x, y) pair.
                items(farm.height) { y ->
                    Row {
                        for (x in 0 until farm.width) {
                            // A plot with no tile entry reads as grass and not watered. The
                            // description joins only the parts that apply, e.g. "tilled, watered,
                            // wheat stage 2".
                            val tile = state.tiles[x to y]
                            val growing = state.crops[x to y]
                            val label = listOfNotNull(if (tile?.tileType == TileKind.TILLED) "tilled" else "grass", "watered".takeIf { tile?.watered == true },
                                growing?.let { "${it.cropKind.value} stage ${it.stage}" }).joinToString(", ")
                            Box(
                                Modifier.weight(1f).aspectRatio(1f).padding(1.dp)
                                    .border(1.dp, if (tile?.tileType == TileKind.TILLED) Color(0xFF8D6E63) else Color(0xFF66BB6A))
                                    .semantics { contentDescription = "Plot $x,$y: $label" }
                                    .clickable {
                                        // Only PLANT sends "seed" and the chosen crop's value;
                                        // every other action sends two empty strings.
                                        val seed = action == ActionKind.PLANT
                                        viewModel.performAction(action, x, y, if (seed) "seed" else "", if (seed) crop.value else "")
                                    },
                                contentAlignment = Alignment.Center,
                            ) { growing?.let { Text(it.cropKind.value.take(1).uppercase()) } }
                        }
                    }
                }
                item {
                    // Lists everyone on the farm except its owner, by username and comma
                    // separated. The line is hidden when no one else is there.
                    val others = state.players.values.filter { it.userId != farm.owner }
                    if (others.isNotEmpty()) Text("On the farm: " + others.joinToString { it.username }, Modifier.padding(8.dp))
                }
            }
        }
    }
}
