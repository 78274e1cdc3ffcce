package backend

import com.brivivia.mapi.models.CreateFarmRequest
import com.brivivia.mapi.models.CreateFarmResponse
import com.brivivia.mapi.models.Farm
import com.brivivia.mapi.models.FarmAction
import com.brivivia.mapi.models.FarmCreature
import com.brivivia.mapi.models.FarmCrop
import com.brivivia.mapi.models.FarmDecoration
import com.brivivia.mapi.models.FarmInventory
import com.brivivia.mapi.models.FarmPlayer
import com.brivivia.mapi.models.FarmRecipe
import com.brivivia.mapi.models.FarmStats
import com.brivivia.mapi.models.FarmTile
import com.brivivia.mapi.models.GetFarmRainStateResponse
import com.brivivia.mapi.models.GetFarmShopResponse
import com.brivivia.mapi.models.GetFarmShopResponseExchangesItem
import com.brivivia.mapi.models.GetFarmShopResponseExchangesItemGive
import com.brivivia.mapi.models.GetFarmShopResponseExchangesItemReceive
import com.brivivia.mapi.models.GetFarmShopResponseHarvestsItem
import com.brivivia.mapi.models.GetFarmShopResponseSeedInfoValue
import com.brivivia.mapi.models.GetFarmShopResponseSeedsItem
import com.brivivia.mapi.models.Leaderboard
import com.brivivia.mapi.models.ListHighScoresRequest
import com.brivivia.mapi.models.ListHighScoresResponse
import com.brivivia.mapi.models.ListHighScoresResponseMyRank
import com.brivivia.mapi.models.PlacePieceRequest
import com.brivivia.mapi.models.QueueFarmActionRequest
import com.brivivia.mapi.models.ReportGrabbaScoreRequest
import com.brivivia.mapi.models.Score
import com.brivivia.mapi.models.TtfMatch
import com.brivivia.mapi.models.UpdateFarmPositionRequest
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.header
import io.ktor.server.response.respondText
import io.ktor.server.response.respondTextWriter
import io.ktor.server.routing.get
import java.time.Duration
import java.time.Instant
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/** Grabba and Tic Tac Foe (high scores, matches against the AI and their event stream) and the farm game. */
internal fun BackendServer.games() {
    highScores()
    ticTacFoe()
    farm()
}

// ---------------------------------------------------------------------------------------------
// High scores
// ---------------------------------------------------------------------------------------------

/** The two leaderboards: Grabba runs (columns score, bytes, bits, time) and Tic Tac Foe results. */
private fun boards(created: String) = listOf(
    Leaderboard(game = "grabba", owner = "system", id = "grabba", title = "Grabba", creator = "system", created = created, updated = created,
        columnNames = listOf("Score", "Bytes", "Bits", "Time"), columnOrders = listOf("desc", "desc", "desc", "asc"), `public` = true),
    Leaderboard(game = "ttf", owner = "system", id = "ttf", title = "Tic Tac Foe", creator = "system", created = created, updated = created,
        columnNames = listOf("Wins", "Losses", "Draws", "Forfeits"), columnOrders = listOf("desc", "asc", "desc", "asc"), `public` = true),
)

/** Frame sizes of [ListHighScoresRequest.frameSize]; null or "all" takes every score. */
private val FRAMES = mapOf("day" to Duration.ofDays(1), "week" to Duration.ofDays(7), "month" to Duration.ofDays(30), "year" to Duration.ofDays(365))

/**
 * The Grabba page the app's WebView loads: catch the falling blocks with the arrow keys (down drops
 * faster); it reports through the app's GameBridge: updateScore(score, combo) on each catch and
 * onGameOver(score, caught, level) after three misses.
 */
private val GRABBA_PAGE = """<!doctype html><html><body style="margin:0;background:#111"><canvas id="c" width="270" height="360"></canvas><script>
var g=document.getElementById('c').getContext('2d'),W=9,H=12,S=30,at=4,bx=0,by=0,score=0,combo=0,caught=0,lives=3,fast=false,over=false;
function spawn(){bx=Math.floor(Math.random()*W);by=0}
function level(){return 1+Math.floor(caught/10)}
function bridge(f){if(window.GameBridge)f(window.GameBridge)}
document.addEventListener('keydown',function(e){if(e.keyCode==37)at=Math.max(0,at-1);if(e.keyCode==39)at=Math.min(W-1,at+1);if(e.keyCode==40)fast=true});
document.addEventListener('keyup',function(e){if(e.keyCode==40)fast=false});
function tick(){if(over)return;by++;if(by==H-1){if(bx==at){combo++;caught++;score+=10*combo*level();bridge(function(b){b.updateScore(score,combo)})}
else{combo=0;lives--;bridge(function(b){b.updateScore(score,combo)});if(lives==0){over=true;bridge(function(b){b.onGameOver(score,caught,level())})}}spawn()}
g.fillStyle='#111';g.fillRect(0,0,W*S,H*S);g.fillStyle='#f5c542';g.fillRect(bx*S+4,by*S+4,S-8,S-8);g.fillStyle='#4fc3f7';g.fillRect(at*S,(H-1)*S+10,S,S-10);
setTimeout(tick,fast?40:Math.max(80,300-20*level()))}
spawn();tick();
</script></body></html>"""

private fun BackendServer.highScores() {
    val boards = boards(now())
    routes += { get("/grabba") { call.respondText(GRABBA_PAGE, ContentType.Text.Html) } }
    val runs = java.util.Collections.synchronizedList(mutableListOf<Score>())

    op<ReportGrabbaScoreRequest, JsonEmpty>("report-grabba-score") { req ->
        val values = listOf(req.score, req.bytes, req.bits, req.time)
        if (values.any { it.isNaN() || it < 0 }) throw Fail(HttpStatusCode.BadRequest, "Scores can't be negative")
        val time = now()
        runs += Score(id = newId(""), user = user.id, reports = 0.0, columns = values.map { it.toLong().toString() },
            leaderboard = "grabba", game = 1.0, created = time, updated = time)
        JsonEmpty()
    }

    op<ListHighScoresRequest, ListHighScoresResponse>("list-high-scores") { req ->
        val board = boards.find { it.id == req.leaderboard } ?: throw Fail(HttpStatusCode.NotFound, "No leaderboard ${req.leaderboard}")
        val end = req.framePoint?.let { runCatching { Instant.parse(it) }.getOrNull() ?: throw Fail(HttpStatusCode.BadRequest, "framePoint is not an ISO instant") } ?: Instant.now()
        val start = when (val size = req.frameSize) {
            null, "all" -> Instant.MIN
            else -> end - (FRAMES[size] ?: throw Fail(HttpStatusCode.BadRequest, "frameSize is one of all, ${FRAMES.keys.joinToString()}"))
        }
        val inFrame = { created: String -> Instant.parse(created).let { it > start && it <= end } }
        val rows = if (board.id == "grabba") {
            // Each player's best run in the frame, counting the runs in game.
            runs.toList().filter { inFrame(it.created) }.groupBy { it.user }.values
                .map { mine -> mine.maxBy { it.columns[0].toLong() }.copy(game = mine.size.toDouble()) }
        } else ttfRows(board.id) { inFrame(it) }
        val column = req.sortColumnIndex?.toInt() ?: 0
        if (column !in board.columnNames!!.indices) throw Fail(HttpStatusCode.BadRequest, "No column $column")
        val order = compareBy<Score> { it.columns[column].toLong() }
        val sorted = rows.sortedWith(if ((req.sortDirection ?: board.columnOrders!![column]) == "asc") order else order.reversed())
        val myRank = userOrNull?.takeIf { req.includeMyRank == true }?.let { me -> sorted.indexOfFirst { it.user == me.id } }?.takeIf { it >= 0 }?.let {
            val row = sorted[it]
            ListHighScoresResponseMyRank(rank = it + 1.0, score = json.encodeToJsonElement(Score.serializer(), row), total = sorted.size.toDouble(),
                user = row.user, created = row.created, columns = row.columns)
        }
        ListHighScoresResponse(listOf(board), sorted, sorted.mapNotNull { users[it.user] }, myRank)
    }
}

// ---------------------------------------------------------------------------------------------
// Tic Tac Foe
// ---------------------------------------------------------------------------------------------

/** The eight lines of three on the board (squares 0-8, row by row). */
private val LINES = listOf(listOf(0, 1, 2), listOf(3, 4, 5), listOf(6, 7, 8), listOf(0, 3, 6), listOf(1, 4, 7), listOf(2, 5, 8), listOf(0, 4, 8), listOf(2, 4, 6))

/** How many plies the AI looks ahead, by difficulty: easy plays at random, hard plays perfectly. */
private val DEPTHS = mapOf("easy" to 0, "medium" to 2, "hard" to 9)

/** The O player of a match against the AI is "ai-<difficulty>". */
private const val AI = "ai-"

/** Matches by id; each flow holds the match's current state, which the event stream follows. */
private val matches = ConcurrentHashMap<String, MutableStateFlow<TtfMatch>>()

/**
 * [board] after [piece] takes [square]. A board is the nine squares row by row ('-' empty, 'X', 'O')
 * and a digit counting the moves since pieces last dropped; the third such move drops them: every
 * piece falls to the bottom of its column and the count starts again.
 */
private fun play(board: String, square: Int, piece: Char): String {
    val cells = board.take(9).toCharArray().also { it[square] = piece }
    val count = board[9].digitToInt() + 1
    if (count < 3) return String(cells) + count
    for (c in 0..2) {
        val column = (0..2).map { cells[it * 3 + c] }.filter { it != '-' }
        for (r in 0..2) cells[r * 3 + c] = column.getOrNull(r - 3 + column.size) ?: '-'
    }
    return String(cells) + 0
}

private fun other(piece: Char) = if (piece == 'X') 'O' else 'X'

/** After [piece] moved: the piece with a line (the mover's first, as a drop can line up the other's too), 'D' for a full board, else null. */
private fun outcome(board: String, piece: Char): Char? {
    fun line(p: Char) = LINES.any { line -> line.all { board[it] == p } }
    return when {
        line(piece) -> piece
        line(other(piece)) -> other(piece)
        '-' !in board.take(9) -> 'D'
        else -> null
    }
}

/** Minimax value, for O, of [piece] taking [square], looking [depth] plies ahead; sooner wins count more. */
private fun value(board: String, square: Int, piece: Char, depth: Int): Int {
    val next = play(board, square, piece)
    return when (outcome(next, piece)) {
        'O' -> 10 + depth
        'X' -> -10 - depth
        'D' -> 0
        else -> if (depth <= 1) 0 else (0..8).filter { next[it] == '-' }.map { value(next, it, other(piece), depth - 1) }
            .let { if (piece == 'X') it.max() else it.min() }
    }
}

/** The AI's square on [board]: the best found [depth] plies ahead, ties (and depth 0) at random. */
private fun aiSquare(board: String, depth: Int): Int {
    val scored = (0..8).filter { board[it] == '-' }.associateWith { if (depth == 0) 0 else value(board, it, 'O', depth) }
    return scored.filterValues { it == scored.values.max() }.keys.random()
}

/** This match after [player] took [square]: the turn passes, or a winner (null for a draw) ends it. */
private fun TtfMatch.after(square: Int, player: String, time: String): TtfMatch {
    val piece = if (player == X) 'X' else 'O'
    val next = play(board, square, piece)
    val result = outcome(next, piece)
    return copy(board = next, turn = turn + 1, whoseTurn = if (result == null) (if (piece == 'X') O else X) else null,
        winner = when (result) { 'X' -> X; 'O' -> O; else -> null }, updated = time, lastTurn = time)
}

/** The stream's event: the match as the app's MatchWrapper { match: TtfMatchJson } reads it. */
private fun TtfMatch.streamJson() = buildJsonObject {
    putJsonObject("match") {
        put("id", id)
        put("board", board)
        putJsonArray("players") { add(X); add(O) }
        put("turn", turn.toInt() % 2)
        put("status", when { whoseTurn != null -> "active"; winner == X -> "x_win"; winner == O -> "o_win"; else -> "draw" })
        put("winner", winner)
        put("isAiGame", O.startsWith(AI))
        put("aiDifficulty", O.takeIf { it.startsWith(AI) }?.removePrefix(AI))
    }
}

/** One leaderboard row per player of finished matches ending in the frame: wins, losses, draws, forfeits. */
private fun ttfRows(board: String, inFrame: (String) -> Boolean): List<Score> =
    matches.values.map { it.value }.filter { it.whoseTurn == null && inFrame(it.updated!!) }
        .flatMap { m -> listOf(m.X to m, m.O to m) }.filter { !it.first.startsWith(AI) }
        .groupBy({ it.first }, { it.second }).map { (player, played) ->
            val wins = played.count { it.winner == player }
            val draws = played.count { it.winner == null }
            Score(id = "$board-$player", user = player, reports = 0.0, leaderboard = board, game = played.size.toDouble(),
                columns = listOf(wins, played.size - wins - draws, draws, 0).map { it.toString() },
                created = played.minOf { it.created }, updated = played.maxOf { it.updated!! })
        }

private fun BackendServer.ticTacFoe() {
    op<JsonElement, TtfMatch>("new-ai-ttf-match") { params ->
        val difficulty = ((params as? JsonObject)?.get("difficulty") as? JsonPrimitive)?.content?.lowercase() ?: "easy"
        if (difficulty !in DEPTHS) throw Fail(HttpStatusCode.BadRequest, "Difficulty is one of ${DEPTHS.keys.joinToString()}")
        val time = now()
        // The player is X and moves first.
        TtfMatch(id = newId(""), X = user.id, O = AI + difficulty, board = "---------0", turn = 0.0, whoseTurn = user.id, created = time, updated = time)
            .also { matches[it.id] = MutableStateFlow(it) }
    }

    op<Id, TtfMatch>("get-ttf-game") { req ->
        user
        (matches[req.id] ?: throw Fail(HttpStatusCode.NotFound, "No match ${req.id}")).value
    }

    op<PlacePieceRequest, JsonEmpty>("place-piece") { req ->
        val state = matches[req.match] ?: throw Fail(HttpStatusCode.NotFound, "No match ${req.match}")
        val me = user.id
        synchronized(state) {
            val match = state.value
            if (me != match.X && me != match.O) throw Fail(HttpStatusCode.Forbidden, "You don't play in this match")
            if (match.whoseTurn == null) throw Fail(HttpStatusCode.Conflict, "Game is over!")
            if (match.whoseTurn != me) throw Fail(HttpStatusCode.Conflict, "Not your turn!")
            val square = req.square.toInt()
            if (square.toDouble() != req.square || square !in 0..8) throw Fail(HttpStatusCode.BadRequest, "Square is 0 to 8")
            if (match.board[square] != '-') throw Fail(HttpStatusCode.Conflict, "Square already occupied!")
            state.value = match.after(square, me, now())
            // The AI answers at once.
            state.value.let { m -> m.whoseTurn?.takeIf { it.startsWith(AI) }?.let { ai ->
                state.value = m.after(aiSquare(m.board, DEPTHS.getValue(ai.removePrefix(AI))), ai, now())
            } }
        }
        JsonEmpty()
    }

    // Server-sent events: the match now and after every change, until it ends.
    routes += {
        get("/stream-ttf-match") {
            val caller = Call(this@ticTacFoe, call.request.header("Authorization")?.removePrefix("Bearer "))
            val state = matches[call.request.queryParameters["id"]]
            if (caller.userOrNull == null) call.respondText("""{"error":"Not signed in"}""", ContentType.Application.Json, HttpStatusCode.Unauthorized)
            else if (state == null) call.respondText("""{"error":"No such match"}""", ContentType.Application.Json, HttpStatusCode.NotFound)
            else call.respondTextWriter(ContentType.Text.EventStream) {
                state.transformWhile { emit(it); it.whoseTurn != null }.collect {
                    write("data: ${it.streamJson()}\n\n")
                    flush()
                }
            }
        }
    }
}

// ---------------------------------------------------------------------------------------------
// Farm
// ---------------------------------------------------------------------------------------------

/** A crop's seed and harvest: prices in coins and the minutes from first water to ripe. */
private class CropInfo(val name: String, val buyPrice: Int, val sellPrice: Int, val minutes: Int, val description: String)

private val CROPS = linkedMapOf(
    "wheat" to CropInfo("Wheat", 5, 8, 2, "Quick and forgiving."),
    "rot" to CropInfo("Rot", 12, 20, 5, "Thrives on neglect."),
    "deathcap" to CropInfo("Deathcap", 30, 55, 15, "A pale, patient mushroom."),
    "euclidium" to CropInfo("Euclidium", 80, 150, 45, "Grows in straight lines only."),
)

/** The stage at which a crop is ripe. */
private const val RIPE = 3
private const val FARM_SIZE = 10
private const val STARTER_SEEDS = 5

/** Weather: each farm gets [RAIN] ms of rain in every [CYCLE] ms, at its own offset; rain waters the crops. */
private const val CYCLE = 30 * 60_000L
private const val RAIN = 5 * 60_000L

private fun cyclePoint(farm: String, at: Instant) = Math.floorMod(at.toEpochMilli() + farm.hashCode() * 60_000L, CYCLE)

/** When rain first falls on [farm] at or after [from]. */
private fun rainFrom(farm: String, from: Instant) = cyclePoint(farm, from).let { if (it < RAIN) from else from.plusMillis(CYCLE - it) }

private class Tile(val id: String, val x: Int, val y: Int, val created: String) {
    var type = "grass"
    var wateredAt: Instant? = null
    var lastCrop: String? = null
    var harvests = 0
}

private class Crop(val id: String, val type: String, val x: Int, val y: Int, val plantedAt: Instant, val harvestYield: Int, val seedYield: Int) {
    var wateredAt: Instant? = null
    /** When it was first watered by hand. */
    var growFrom: Instant? = null
}

private class FarmState(val farm: Farm, val tiles: List<Tile>) {
    val crops = mutableListOf<Crop>()
    /** Placed by building ops and visited by creatures, none of which this stand-in serves. */
    val decorations = mutableListOf<FarmDecoration>()
    val creatures = mutableListOf<FarmCreature>()
    /** Who stands where on this farm, by user id. */
    val players = mutableMapOf<String, FarmPlayer>()

    fun tile(x: Int, y: Int) = tiles.first { it.x == x && it.y == y }
    fun cropAt(x: Int, y: Int) = crops.find { it.x == x && it.y == y }

    /** Growth starts at the first watering, by hand or by rain; it takes the crop's minutes to ripen. */
    fun growStart(crop: Crop, now: Instant) = listOfNotNull(crop.growFrom, rainFrom(farm.id, crop.plantedAt).takeIf { it <= now }).minOrNull()

    fun stage(crop: Crop, now: Instant) = growStart(crop, now)?.let {
        minOf(RIPE.toLong(), Duration.between(it, now).toMillis() * RIPE / (CROPS.getValue(crop.type).minutes * 60_000L)).toInt()
    } ?: 0
}

private val farmHooks = WeakHashMap<BackendServer, CopyOnWriteArrayList<(Set<String>, Map<String, Any?>) -> Unit>>()

/** Told of each change on a farm: who is on it (its owner and the players standing there) and the event as /stream-farm-events sends it. */
internal val BackendServer.farmListeners get() = synchronized(farmHooks) { farmHooks.getOrPut(this) { CopyOnWriteArrayList() } }

private fun BackendServer.farm() {
    val farms = ConcurrentHashMap<String, FarmState>()
    /** Farm id by owner id. */
    val owned = ConcurrentHashMap<String, String>()
    /** Inventory by user id, then by "itemType/itemId". */
    val inventories = ConcurrentHashMap<String, MutableMap<String, FarmInventory>>()
    /** Counters of [FarmStats] by user id, then by field name. */
    val counters = ConcurrentHashMap<String, MutableMap<String, Int>>()
    /** When each farmer created their farm, by user id. */
    val joined = ConcurrentHashMap<String, String>()
    val startedShop = now()

    fun farmOf(id: String) = farms[id] ?: throw Fail(HttpStatusCode.NotFound, "No farm $id")
    fun Call.myFarm() = owned[user.id]?.let { farms[it] } ?: throw Fail(HttpStatusCode.NotFound, "You have no farm yet")
    fun tell(state: FarmState, event: Map<String, Any?>) = synchronized(state) { state.players.keys + state.farm.owner }.let { to -> farmListeners.forEach { it(to, event) } }
    fun count(user: String, stat: String) = counters.getOrPut(user) { ConcurrentHashMap() }.merge(stat, 1) { a, b -> a + b }

    /** Adds [quantity] (negative takes) of an item to [user]'s inventory; fails when there aren't enough. */
    fun give(user: String, itemType: String, itemId: String, quantity: Int) = synchronized<Unit>(inventories) {
        val items = inventories.getOrPut(user) { mutableMapOf() }
        val held = items["$itemType/$itemId"]
        val left = (held?.quantity?.toInt() ?: 0) + quantity
        if (left < 0) throw Fail(HttpStatusCode.Conflict, "Not enough $itemId ${itemType}s")
        if (left == 0) items.remove("$itemType/$itemId")
        else items["$itemType/$itemId"] = FarmInventory(held?.id ?: newId(""), user, itemType, itemId, left.toDouble(), now())
    }

    op<CreateFarmRequest, CreateFarmResponse>("create-farm") { req ->
        val me = user.id
        val name = req.name.trim().ifEmpty { throw Fail(HttpStatusCode.BadRequest, "Name your farm") }
        val state = synchronized(owned) {
            if (owned.containsKey(me)) throw Fail(HttpStatusCode.Conflict, "You already have a farm")
            val time = now()
            val farm = Farm(id = newId(""), owner = me, name = name, visibility = "public", width = FARM_SIZE.toDouble(),
                height = FARM_SIZE.toDouble(), created = time, updated = time)
            FarmState(farm, (0 until FARM_SIZE * FARM_SIZE).map { Tile(newId(""), it % FARM_SIZE, it / FARM_SIZE, time) })
                .also { farms[farm.id] = it; owned[me] = farm.id; joined[me] = time }
        }
        give(me, "seed", "wheat", STARTER_SEEDS)
        CreateFarmResponse(state.farm, "$name awakens: ${FARM_SIZE}x$FARM_SIZE plots of grass, and $STARTER_SEEDS wheat seeds in your pack.")
    }

    op<JsonEmpty, Farm>("get-my-farm") { myFarm().farm }
    op<Id, Farm>("get-farm") { user; farmOf(it.id).farm }

    op<Id, List<FarmTile>>("get-farm-tiles") { req ->
        user
        val state = farmOf(req.id)
        val now = Instant.now()
        val raining = cyclePoint(state.farm.id, now).let { if (it < RAIN) now.minusMillis(it) else null }
        synchronized(state) {
            state.tiles.map { t ->
                FarmTile(t.id, state.farm.id, t.x.toDouble(), t.y.toDouble(), JsonPrimitive(t.type),
                    wateredAt = (t.wateredAt ?: raining?.takeIf { t.type == "tilled" })?.toString(),
                    lastCropType = t.lastCrop?.let(::JsonPrimitive), harvestCount = t.harvests.toDouble(), created = t.created)
            }
        }
    }

    op<Id, List<FarmCrop>>("get-farm-crops") { req ->
        user
        val state = farmOf(req.id)
        val now = Instant.now()
        synchronized(state) {
            state.crops.map { c ->
                val stage = state.stage(c, now)
                val next = state.growStart(c, now)?.takeIf { stage < RIPE }?.plusMillis((stage + 1) * CROPS.getValue(c.type).minutes * 60_000L / RIPE)
                FarmCrop(c.id, state.farm.id, JsonPrimitive(c.type), c.x.toDouble(), c.y.toDouble(), stage.toDouble(), c.plantedAt.toString(),
                    c.wateredAt?.toString(), next?.toString(), c.harvestYield.toDouble(), c.seedYield.toDouble())
            }
        }
    }

    op<Id, List<FarmDecoration>>("get-farm-decorations") { user; farmOf(it.id).let { s -> synchronized(s) { s.decorations.toList() } } }
    op<Id, List<FarmCreature>>("get-farm-creatures") { user; farmOf(it.id).let { s -> synchronized(s) { s.creatures.toList() } } }

    op<JsonEmpty, List<FarmInventory>>("get-farm-inventory") {
        val me = user.id
        synchronized(inventories) { inventories[me]?.values?.toList() ?: emptyList() }
    }

    op<JsonEmpty, FarmStats>("get-farm-stats") {
        val farm = myFarm().farm
        val c = counters[farm.owner] ?: emptyMap()
        fun n(stat: String) = (c[stat] ?: 0).toDouble()
        // Farms visited: other farms the player has stood on.
        val visited = farms.values.count { it.farm.owner != farm.owner && synchronized(it) { farm.owner in it.players } }
        FarmStats(id = farm.id, user = farm.owner, farm = farm.id, totalHarvests = n("totalHarvests"), rotsHarvested = n("rotsHarvested"),
            deathcapHarvested = n("deathcapHarvested"), euclidiumHarvested = n("euclidiumHarvested"), totalTilesTilled = n("totalTilesTilled"),
            totalCropsPlanted = n("totalCropsPlanted"), totalCropsWatered = n("totalCropsWatered"), farmsVisited = visited.toDouble(),
            created = joined.getValue(farm.owner), updated = now())
    }

    op<Id, GetFarmRainStateResponse>("get-farm-rain-state") { req ->
        user
        val id = farmOf(req.id).farm.id
        val now = Instant.now()
        val point = cyclePoint(id, now)
        GetFarmRainStateResponse(point < RAIN, if (point < RAIN) (now.toEpochMilli() + RAIN - point).toDouble() else null)
    }

    op<JsonEmpty, List<FarmRecipe>>("list-farm-recipes") {
        user
        listOf(
            FarmRecipe("bread", "Bread", "Three wheat, baked.", JsonObject(mapOf("wheat" to JsonPrimitive(3))), "item", "bread", 1.0, active = true, created = startedShop),
            FarmRecipe("compost", "Compost", "Rot, left to do its work.", JsonObject(mapOf("rot" to JsonPrimitive(2))), "item", "compost", 1.0, active = true, created = startedShop),
            FarmRecipe("tincture", "Deathcap tincture", "Handle with gloves.", JsonObject(mapOf("deathcap" to JsonPrimitive(2), "wheat" to JsonPrimitive(1))), "item", "tincture", 1.0, active = true, created = startedShop),
        )
    }

    op<JsonEmpty, GetFarmShopResponse>("get-farm-shop") {
        user
        // Harvests trade up for the next crop's seeds.
        val ladder = CROPS.keys.zipWithNext()
        GetFarmShopResponse(
            exchanges = ladder.map { (from, to) ->
                GetFarmShopResponseExchangesItem("$from-$to", GetFarmShopResponseExchangesItemGive("harvest", from, 5), GetFarmShopResponseExchangesItemReceive("seed", to, 1),
                    stock = 20, description = "5 ${CROPS.getValue(from).name} for a ${CROPS.getValue(to).name} seed")
            },
            seedInfo = CROPS.mapValues { (_, c) -> GetFarmShopResponseSeedInfoValue(c.name, c.minutes, c.description) },
            seeds = CROPS.map { (id, c) -> GetFarmShopResponseSeedsItem(id, "${c.name} seed", c.buyPrice, c.minutes, c.description) },
            harvests = CROPS.map { (id, c) -> GetFarmShopResponseHarvestsItem(id, c.name, c.sellPrice, c.description) },
        )
    }

    op<QueueFarmActionRequest, FarmAction>("queue-farm-action") { req ->
        val me = user.id
        val state = myFarm()
        val kind = (req.actionType as? JsonPrimitive)?.content?.lowercase()
        val x = req.targetX.toInt()
        val y = req.targetY.toInt()
        if (x.toDouble() != req.targetX || y.toDouble() != req.targetY || x !in 0 until FARM_SIZE || y !in 0 until FARM_SIZE)
            throw Fail(HttpStatusCode.BadRequest, "No tile at (${req.targetX}, ${req.targetY})")
        val started = now()
        val now = Instant.parse(started)
        val event = synchronized(state) {
            val tile = state.tile(x, y)
            val crop = state.cropAt(x, y)
            fun fail(message: String): Nothing = throw Fail(HttpStatusCode.Conflict, message)
            when (kind) {
                "till" -> {
                    if (tile.type == "tilled") fail("Already tilled")
                    if (state.decorations.any { it.x.toInt() == x && it.y.toInt() == y }) fail("Something stands there")
                    tile.type = "tilled"
                    count(me, "totalTilesTilled")
                    mapOf("type" to "tile_tilled", "data" to mapOf("id" to tile.id, "farm" to state.farm.id, "x" to x, "y" to y, "watered" to (tile.wateredAt != null)))
                }
                "water" -> {
                    if (tile.type != "tilled") fail("Till the soil first")
                    tile.wateredAt = now
                    crop?.let { it.wateredAt = now; if (it.growFrom == null) it.growFrom = now; count(me, "totalCropsWatered") }
                    mapOf("type" to "tile_watered", "data" to mapOf("id" to tile.id, "farm" to state.farm.id, "x" to x, "y" to y, "watered" to true))
                }
                "plant" -> {
                    val type = req.itemId?.takeIf { it in CROPS } ?: throw Fail(HttpStatusCode.BadRequest, "Plant one of ${CROPS.keys.joinToString()}")
                    if (tile.type != "tilled") fail("Till the soil first")
                    if (crop != null) fail("Something already grows there")
                    give(me, "seed", type, -1)
                    state.crops += Crop(newId(""), type, x, y, now, (1..3).random(), (0..2).random())
                        .apply { wateredAt = tile.wateredAt; growFrom = tile.wateredAt?.let { now } }
                    count(me, "totalCropsPlanted")
                    state.cropAt(x, y)!!.let { mapOf("type" to "crop_planted", "data" to mapOf("id" to it.id, "farm" to state.farm.id, "cropType" to type, "x" to x, "y" to y, "stage" to state.stage(it, now), "planted" to me)) }
                }
                "harvest" -> {
                    if (crop == null) fail("Nothing grows there")
                    if (state.stage(crop, now) < RIPE) fail("Not ripe yet")
                    state.crops -= crop
                    give(me, "harvest", crop.type, crop.harvestYield)
                    if (crop.seedYield > 0) give(me, "seed", crop.type, crop.seedYield)
                    tile.wateredAt = null
                    tile.lastCrop = crop.type
                    tile.harvests++
                    count(me, "totalHarvests")
                    if (crop.type != "wheat") count(me, "${if (crop.type == "rot") "rots" else crop.type}Harvested")
                    mapOf("type" to "crop_harvested", "data" to mapOf("id" to crop.id, "x" to x, "y" to y))
                }
                else -> throw Fail(HttpStatusCode.BadRequest, "Actions are till, water, plant and harvest")
            }
        }
        tell(state, event)
        // Done at once; the queue never waits here.
        FarmAction(id = newId(""), user = me, farm = state.farm.id, actionType = req.actionType, targetX = req.targetX, targetY = req.targetY,
            itemType = req.itemType, itemId = req.itemId, created = started, processed = true, startedAt = started, completedAt = now(),
            actorType = "user", actorId = me)
    }

    op<UpdateFarmPositionRequest, JsonEmpty>("update-farm-position") { req ->
        val me = user.id
        val state = farmOf(req.farm.ifBlank { myFarm().farm.id })
        if (req.x !in 0.0..FARM_SIZE.toDouble() || req.y !in 0.0..FARM_SIZE.toDouble()) throw Fail(HttpStatusCode.BadRequest, "Off the farm")
        val joining = synchronized(state) {
            (me !in state.players).also { state.players[me] = FarmPlayer(state.players[me]?.id ?: newId(""), me, state.farm.id, req.x, req.y, req.direction, now()) }
        }
        tell(state, mapOf("type" to if (joining) "player_join" else "player_move",
            "data" to mapOf("userId" to me, "username" to user.username, "x" to req.x, "y" to req.y, "direction" to req.direction)))
        JsonEmpty()
    }
}
