package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.host
import io.ktor.server.request.port
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingCall
import io.ktor.server.routing.get
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.brivivia.android.data.repository.KlipyGif
import org.brivivia.android.data.repository.KlipyImage
import org.brivivia.android.data.repository.KlipyImages
import org.brivivia.android.data.repository.KlipyResponse

/** One GIF of the catalogue: searched by its title and [tags]. */
private class CatalogueGif(val id: String, val title: String, val tags: List<String>, val width: Int, val height: Int)

/** The GIF service's fixed catalogue (the app cannot add to it). */
private val gifCatalogue = listOf(
    CatalogueGif("g1", "Happy dance", listOf("happy", "dance", "party"), 480, 270),
    CatalogueGif("g2", "Thumbs up", listOf("yes", "ok", "like", "thumbs"), 320, 320),
    CatalogueGif("g3", "Cat typing", listOf("cat", "work", "typing"), 400, 300),
    CatalogueGif("g4", "Facepalm", listOf("fail", "sigh", "facepalm"), 480, 360),
    CatalogueGif("g5", "Dog wave", listOf("dog", "hello", "wave", "hi"), 360, 360),
    CatalogueGif("g6", "Party popper", listOf("party", "celebrate", "congrats"), 300, 300),
)

/** Every catalogue image is served as this one-pixel GIF. */
private val pixelGif = Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7")

/**
 * The Klipy GIF API (GET /v1/gifs/search?q=&api_key=&limit=, /v1/gifs/trending?api_key=&limit=):
 * search matches every word of the query against titles and tags; trending ranks by how often each
 * GIF's original was fetched. Both need an api_key; limit defaults to 24, at most 50.
 */
internal fun BackendServer.gifs() {
    val fetches = ConcurrentHashMap<String, AtomicInteger>()

    suspend fun RoutingCall.answer(pick: (List<CatalogueGif>) -> List<CatalogueGif>) {
        if (request.queryParameters["api_key"].isNullOrBlank()) return respondText("{\"error\":\"api_key required\"}", ContentType.Application.Json, HttpStatusCode.Unauthorized)
        val limit = (request.queryParameters["limit"]?.toIntOrNull() ?: 24).coerceIn(1, 50)
        val base = "http://${request.host()}:${request.port()}/v1/gifs/media"
        // Klipy searches and ranks its whole library, while this stub picks results only from the
        // six entries of its fixed catalogue.
        val data = pick(gifCatalogue).take(limit).map { g ->
            fun image(kind: String, w: Int, h: Int) = KlipyImage("$base/${g.id}/$kind.gif", w.toString(), h.toString())
            KlipyGif(g.id, g.title, KlipyImages(original = image("original", g.width, g.height),
                fixedWidth = image("fixed_width", 200, g.height * 200 / g.width), previewGif = image("preview", g.width / 4, g.height / 4)))
        }
        respondText(json.encodeToString(KlipyResponse.serializer(), KlipyResponse(data)), ContentType.Application.Json)
    }

    routes += {
        get("/v1/gifs/search") {
            val words = call.request.queryParameters["q"].orEmpty().lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }
            call.answer { all -> all.filter { g -> words.isNotEmpty() && words.all { w -> w in g.title.lowercase() || g.tags.any { it.startsWith(w) } } } }
        }
        get("/v1/gifs/trending") {
            call.answer { all -> all.sortedByDescending { fetches[it.id]?.get() ?: 0 } }
        }
        get("/v1/gifs/media/{id}/{file}") {
            val id = call.parameters["id"]
            if (gifCatalogue.none { it.id == id }) return@get call.respondText("No such GIF", status = HttpStatusCode.NotFound)
            if (call.parameters["file"] == "original.gif") fetches.getOrPut(id!!) { AtomicInteger() }.incrementAndGet()
            // Unlike Klipy, whose media URLs serve each GIF's own animation, this stub answers
            // every known id, whatever the file name, with the same bytes.
            call.respondBytes(pixelGif, ContentType.Image.GIF)
        }
    }
}
