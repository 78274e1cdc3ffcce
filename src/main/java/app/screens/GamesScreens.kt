/*
 * Draws three game screens that share the fixed hubGames list and the TitleRow header. The hub is
 * static: it renders a card per game and hands game ids to navigation callbacks. The leaderboard
 * screen loads its board through GameViewModel when opened and reloads it from the filter chips.
 * Its title, chips and row layout all follow the view model's gameId rather than the argument. The
 * achievements screen renders AchievementsViewModel's summary, category chips and per-category
 * cards. Only the first two hubGames entries have leaderboards, so list order decides where Ranks
 * buttons and chips appear.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import achievements.AchievementsViewModel
import app.brivivia.AchievementCategory
import app.call.DispatchAction
import app.game.GameViewModel
import app.game.PageLoadSuspendLambda
import app.home.PostDetailActions
import kotlinx.coroutines.CoroutineScope

/** A game of the hub; [id] is what onGameClick and onLeaderboardClick receive. */
private class HubGame(val id: String, val name: String, val description: String)

/**
 * Order matters here. hubGames.take(2) marks the games with a leaderboard, both for the hub's
 * Ranks buttons and for the leaderboard chips. The ids "ttf" and "grabba" are also matched
 * literally when leaderboard rows are laid out.
 */
private val hubGames = listOf(
    HubGame("ttf", "Tic Tac Foe", "Three in a row against the AI, but every third move drops the pieces."),
    HubGame("grabba", "Grabba", "Grab what falls, chain combos and climb the levels."),
    HubGame("lostplot", "Lost Plot", "Till, plant, water and harvest your own farm."),
)

/** Back arrow and [title] in one row. */
@Composable
private fun TitleRow(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
    }
}

/** The games hub: a card per game with "Play Now" (and "Ranks" where it has a board), and the way to the achievements. */
@Composable
fun GamesScreen(
    onLeaderboardClick: (String) -> Unit,
    onGameClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onAchievementsClick: () -> Unit = {},
) {
    // verticalScroll comes before padding, so the 16dp side padding sits inside the scrolling
    // area. The plain forEach below composes every card at once rather than lazily.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Column(Modifier.padding(top = 16.dp)) {
            Text("Games", style = MaterialTheme.typography.headlineLarge)
            Text("Play, compete, and climb the ranks", style = MaterialTheme.typography.bodyMedium)
        }
        Text("Featured Games", style = MaterialTheme.typography.titleMedium)
        hubGames.forEach { game ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(20.dp)) {
                    Text(game.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                    Spacer(Modifier.height(12.dp))
                    Text(game.description, style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.height(16.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // With weight 1f on both buttons they split the row evenly, and on a card
                        // without Ranks, Play Now fills the whole row. HubGame is not a data
                        // class, so the `in` test for Ranks compares references; it holds because
                        // both sides come from the same hubGames list.
                        Button(onClick = { onGameClick(game.id) }, Modifier.weight(1f)) { Text("Play Now") }
                        // Only the games with a leaderboard (the leaderboard screen's chips) offer Ranks.
                        if (game in hubGames.take(2)) OutlinedButton(onClick = { onLeaderboardClick(game.id) }, Modifier.weight(1f)) { Text("Ranks") }
                    }
                }
            }
        }
        // onAchievementsClick defaults to an empty lambda, so this button does nothing unless the
        // caller passes a handler.
        OutlinedButton(onClick = onAchievementsClick, Modifier.fillMaxWidth()) { Text("Achievements") }
        // Room to scroll the last card above the bottom bar.
        Spacer(Modifier.height(80.dp))
    }
}

/** The leaderboard of [gameId]: Tic Tac Foe rows show rating and W/L/D, Grabba rows score and level. */
@Composable
fun LeaderboardScreen(gameId: String?, onBackClick: () -> Unit) {
    val viewModel: GameViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    // LaunchedEffect is keyed on gameId, so PageLoadSuspendLambda runs on first composition and
    // again whenever the navigation argument changes, not when a chip changes the board. A null
    // gameId is passed as an empty string. The cast is unchecked because the lambda object is
    // handed over as LaunchedEffect's suspend block type.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(gameId, block = PageLoadSuspendLambda(viewModel, gameId ?: "", null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize()) {
        // The title follows state.gameId, so it changes with chip picks. An id not found in
        // hubGames falls back to the plain "Leaderboard" title.
        TitleRow(hubGames.find { it.id == state.gameId }?.name?.let { "$it Leaderboard" } ?: "Leaderboard", onBackClick)
        // The boards there are; picking one loads it.
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is selected when its id equals state.gameId. Its click builds a
            // DispatchAction from the view model, a number and the game id, and invokes it at
            // once.
            hubGames.take(2).forEach { game -> FilterChip(state.gameId == game.id, { DispatchAction(viewModel, 3, game.id)() }, label = { Text(game.name) }) }
        }
        // The error line sits above the body, so it stays visible together with any rows.
        state.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
        when {
            // While loading, the rows are hidden entirely, even ones already loaded.
            state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(24.dp))
            // With entries empty and an error set, this case is skipped and the else branch draws
            // an empty list under the error text. So "No scores yet" appears only when there is no
            // error.
            state.entries.isEmpty() && state.error == null -> Text("No scores yet", Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Rows are keyed by userId, which must be unique within entries, because
                // LazyColumn rejects duplicate keys.
                items(state.entries, key = { it.userId }) { entry ->
                    Card(Modifier.fillMaxWidth()) {
                        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            // A fixed 40dp slot keeps names aligned whether a trophy or a number
                            // is shown. Any rank of 3 or less gets the trophy, while rank 4 prints
                            // "#4".
                            Box(Modifier.width(40.dp), contentAlignment = Alignment.Center) {
                                // The top three get a trophy in place of their number.
                                if (entry.rank <= 3) Icon(Icons.Filled.EmojiEvents, contentDescription = "Rank ${entry.rank}")
                                else Text("#${entry.rank}", fontWeight = FontWeight.Bold)
                            }
                            Spacer(Modifier.width(12.dp))
                            Column(Modifier.weight(1f)) {
                                Text(entry.name, fontWeight = FontWeight.Bold)
                                Text("@${entry.username}", style = MaterialTheme.typography.bodySmall)
                            }
                            Column(horizontalAlignment = Alignment.End) {
                                // Only "ttf" and "grabba" have stat layouts; for any other gameId
                                // this column stays empty. For example, wins 5, losses 2 and draws
                                // 1 read "5W/2L/1D".
                                if (state.gameId == "ttf") {
                                    Text("${entry.rating} rating", fontWeight = FontWeight.Bold)
                                    Text("${entry.wins}W/${entry.losses}L/${entry.draws}D", style = MaterialTheme.typography.bodySmall)
                                } else if (state.gameId == "grabba") {
                                    Text("${entry.score}", fontWeight = FontWeight.Bold)
                                    Text("Level ${entry.level}", style = MaterialTheme.typography.bodySmall)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The user's achievements: a summary, then one section per category (or the picked one), earned or with progress. */
@Composable
fun AchievementsScreen(onBackClick: () -> Unit) {
    val viewModel: AchievementsViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        TitleRow("Achievements", onBackClick)
        // Errors show above the list without hiding it, so achievements already loaded stay
        // visible.
        state.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
        // The spinner appears only before any achievement has loaded. The LazyColumn below is
        // composed in every case and is empty while loading.
        if (state.isLoading && state.achievements.isEmpty()) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(24.dp))
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The category chips live inside the summary item, so with no summary there is no way
            // to change the selected category.
            state.summary?.let { summary ->
                item {
                    // For example, 4 earned of 20 available reads "4 of 20 earned".
                    Text("${summary.totalEarned} of ${summary.totalAvailable} earned", fontWeight = FontWeight.Bold)
                    LinearProgressIndicator(progress = { summary.earnedPercentage }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Chips follow AchievementCategory.entries in declaration order. The label
                        // capitalizes only the first character of the key, so a key such as
                        // "social" shows as "Social". Each chip's click is built by
                        // PostDetailActions from the view model, the category and a number.
                        items(AchievementCategory.entries) { category ->
                            FilterChip(state.selectedCategory == category, PostDetailActions(viewModel, category, 2),
                                label = { Text(category.key.replaceFirstChar { it.uppercase() }) })
                        }
                    }
                }
            }
            // A null selectedCategory lets every category through; otherwise only the picked one
            // passes. Sections follow enum order, not the order of state.achievements.
            AchievementCategory.entries.filter { state.selectedCategory == null || it == state.selectedCategory }.forEach { category ->
                val inCategory = state.achievements.filter { it.achievement.category == category }
                // A category with no achievements gets neither a header nor items, so empty
                // sections vanish.
                if (inCategory.isNotEmpty()) item { Text(category.key.replaceFirstChar { it.uppercase() }, style = MaterialTheme.typography.titleMedium) }
                // All sections share one LazyColumn, so achievement ids must be unique across
                // every category, not just within one.
                items(inCategory, key = { it.achievement.id }) { item ->
                    Card(Modifier.fillMaxWidth()) {
                        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            // iconUrl is rendered as text, not loaded as an image, and a null
                            // value shows nothing.
                            Text(item.achievement.iconUrl ?: "", style = MaterialTheme.typography.headlineSmall)
                            Spacer(Modifier.width(12.dp))
                            Column(Modifier.weight(1f)) {
                                Text(item.achievement.name, fontWeight = FontWeight.Bold)
                                item.achievement.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                            }
                            // Unearned items show progress as current over threshold; for example,
                            // 3 and 10 give "3/10". A null threshold shows as 0.
                            Text(if (item.isEarned) "Earned" else "${item.currentValue}/${item.achievement.threshold ?: 0}")
                        }
                    }
                }
            }
        }
    }
}
