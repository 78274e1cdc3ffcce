/*
 * Runs the Tic Tac Foe, Grabba and farm calls against a BackendServer started per test instance.
 * The field initializers run in order: the server starts and sets lyku.backend, the client signs
 * in by email code and keeps the session token, and the user's id is read with that token. One
 * test also reads the live match stream, and one feeds farm socket messages straight to
 * JsonEventParser.
 */
package app.brivivia

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.stream.EventStreamClient
import app.stream.GameUpdate
import app.stream.JsonEventParser
import app.stream.OpenMatchStreamAction
import backend.BackendServer
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.RequestLoginEmailRequest
import farm.model.ActionKind
import farm.model.Cell
import farm.model.CropPlanted
import farm.model.FarmCrop2
import farm.model.TileTilled
import farm.model.CropKind
import farm.model.TileKind
import java.io.File
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.brivivia.android.data.local.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The games' repositories (GrabbaTtfApi, FarmApi) and the match stream against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GamesBackendTest {
    /**
     * Starting the server and setting the property in one initializer makes both happen before the
     * client below is built.
     */
    private val server = BackendServer().also { System.setProperty("lyku.backend", "http://127.0.0.1:${it.start()}") }
    private val client = LykuClient("https://api.example")
    /**
     * Asks for a login mail; its token, the email and the code after '|' in the recorded mail go
     * to attemptOtp, whose sessionId becomes the client's auth token.
     */
    private val session = runBlocking {
        val login = client.requestLoginEmail(RequestLoginEmailRequest(email = "ann@example.com")).getOrThrow().token!!
        client.attemptOtp(AttemptOtpRequest(server.mail.last().substringAfter('|'), "ann@example.com", login)).getOrThrow().sessionId
    }.also { client.setAuthToken(it) }
    private val me = runBlocking { client.getCurrentUser().getOrThrow().user!!.id }

    @After
    fun stop() {
        System.clearProperty("lyku.backend")
        server.stop()
    }

    @Test
    fun ticTacFoeAgainstTheAi(): Unit = runBlocking {
        val games = GrabbaTtfApi(client)
        val game = games.createTtfMatch(CreateTtfMatchRequest.MEDIUM).getOrThrow()
        assertEquals(listOf(me, "ai-medium"), game.players)
        // turn indexes players, so turn 0 means the signed-in user moves first.
        assertEquals(listOf("---------0", 0, GameStatus.ACTIVE, true, "medium"), listOf(game.board, game.turn, game.status, game.isAiGame, game.aiDifficulty))

        // The move is accepted, the AI answers at once and it is X's turn again.
        val after = games.placePiece(game.id.toLong(), 4).getOrThrow()
        assertEquals('X', after.board[4])
        // Exactly one O means the AI answered the move once; players[turn] being me means it is
        // the user's turn again.
        assertEquals(1, after.boardCells().count { it == 'O' })
        assertEquals(me, after.players[after.turn])
        assertEquals(GameStatus.ACTIVE, after.status)
        // A second move on square 4 fails, and the failure's message is the server's text.
        assertEquals("Square already occupied!", games.placePiece(game.id.toLong(), 4).exceptionOrNull()?.message)

        // The live stream shows the same match.
        val store = SessionStore(PreferenceDataStoreFactory.create { File.createTempFile("session", ".preferences_pb").also { it.delete() } })
        // EventStreamClient reads the session from this store, so the token and account id must be
        // saved before the stream opens.
        store.saveSession(sessionToken = session, accountId = me)
        // OpenMatchStreamAction is the producer block of the channelFlow; first stops collecting
        // at the first GameUpdate, and withTimeout fails the test if none arrives within 10
        // seconds.
        val update = withTimeout(10_000) { channelFlow(OpenMatchStreamAction(EventStreamClient(store), game.id.toLong())).first { it is GameUpdate } }
        // The streamed game must equal the one placePiece returned.
        assertEquals(after, (update as GameUpdate).game)
    }

    @Test
    fun grabbaScoreReachesTheLeaderboard(): Unit = runBlocking {
        val games = GrabbaTtfApi(client)
        games.reportGrabbaScore(score = 120, level = 3, duration = 45).getOrThrow()
        // single fails unless exactly one row exists; the server is new for this test, so the one
        // score reported is the only entry and ranks 1.
        val row = games.fetchGrabbaScores(limit = 10, offset = 0).getOrThrow().single()
        assertEquals(listOf(me, 120, 3, 1), listOf(row.user.id, row.score, row.level, row.rank))
    }

    @Test
    fun tillingAndPlantingShowOnTheFarm(): Unit = runBlocking {
        val farms = FarmApi(client)
        val farm = farms.createFarm("Ann's Acre").getOrThrow()
        val id = farm.id.toLong()
        assertTrue(farms.getFarmTiles(id).getOrThrow().all { it.tileType == TileKind.GRASS })

        farms.queueFarmAction(ActionKind.TILL, 2, 3, "", "").getOrThrow()
        assertEquals("Already tilled", farms.queueFarmAction(ActionKind.TILL, 2, 3, "", "").exceptionOrNull()?.message)
        val planted = farms.queueFarmAction(ActionKind.PLANT, 2, 3, "seed", "wheat").getOrThrow()
        assertEquals(listOf(ActionKind.PLANT, "completed"), listOf(planted.actionKind, planted.status))

        val details = farms.loadFarmDetails(id).getOrThrow()
        assertEquals(listOf(TileKind.TILLED), details.tiles.filter { it.x == 2 && it.y == 3 }.map { it.tileType })
        // The planted tile is still TILLED, and no other tile changed.
        assertEquals(1, details.tiles.count { it.tileType == TileKind.TILLED })
        assertEquals(listOf(Triple(CropKind.WHEAT, 2, 3)), details.crops.map { Triple(it.cropKind, it.x, it.y) })
        // single also fails if there is no wheat row or more than one.
        assertEquals(4, farms.getFarmInventory().getOrThrow().single { it.itemId == "wheat" }.quantity)
    }

    @Test
    fun farmSocketMessagesBecomeEvents() {
        val parser = JsonEventParser(SessionStore(PreferenceDataStoreFactory.create { File.createTempFile("session", ".preferences_pb") }), "/stream-farm-events", "FarmStream")
        fun parse(text: String) = parser.handleMessage(Json.parseToJsonElement(text))
        // The JSON has no tile type; the TILLED in the expected Cell comes from the message type.
        assertEquals(TileTilled(Cell("t1", "f1", 2, 3, TileKind.TILLED, true)), parse("""{"type":"tile_tilled","data":{"id":"t1","farm":"f1","x":2,"y":3,"watered":true}}"""))
        // cropType "rot" maps to CropKind.ROT, and the last constructor value, absent from the
        // JSON, is null.
        assertEquals(CropPlanted(FarmCrop2("c1", "f1", CropKind.ROT, 2, 3, 0, "2026-01-01T00:00:00Z", null)),
            parse("""{"type":"crop_planted","data":{"id":"c1","farm":"f1","cropType":"rot","x":2,"y":3,"stage":0,"planted":"2026-01-01T00:00:00Z"}}"""))
        // A crop_grew message with only a stage gives null instead of an event or an exception.
        assertEquals(null, parse("""{"type":"crop_grew","data":{"stage":1}}"""))
    }
}
