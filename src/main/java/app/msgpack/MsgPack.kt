package app.msgpack

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.longOrNull
import org.msgpack.core.MessagePack
import org.msgpack.core.MessagePacker

/**
 * The sockets' frame codec: every websocket frame is one msgpack value, read into and written from
 * the same tree a JSON text would give (maps with string keys, arrays, strings, numbers, booleans,
 * nil).
 */
fun decodeFromBytes(bytes: ByteArray): JsonElement =
    Json.parseToJsonElement(MessagePack.newDefaultUnpacker(bytes).use { it.unpackValue() }.toJson())

/**
 * Encodes maps (keys as strings), lists, arrays, JSON elements, strings, booleans, numbers and
 * null; anything else is written as its string form.
 */
fun encodeToBytes(value: Any?): ByteArray =
    MessagePack.newDefaultBufferPacker().use { it.pack(value); it.toByteArray() }

/** True for the server's reply to the auth frame, an object carrying `authenticated`. */
fun JsonElement.isAuthenticated(): Boolean = this is JsonObject && "authenticated" in this

private fun MessagePacker.pack(value: Any?) {
    when (value) {
        null, JsonNull -> packNil()
        is JsonPrimitive -> when {
            value.isString -> packString(value.content)
            value.booleanOrNull != null -> packBoolean(value.booleanOrNull!!)
            value.longOrNull != null -> packLong(value.longOrNull!!)
            else -> packDouble(value.double)
        }
        is Map<*, *> -> {
            packMapHeader(value.size)
            value.forEach { (k, v) -> packString(k.toString()); pack(v) }
        }
        is Collection<*> -> { packArrayHeader(value.size); value.forEach { pack(it) } }
        is Array<*> -> { packArrayHeader(value.size); value.forEach { pack(it) } }
        is String -> packString(value)
        is Boolean -> packBoolean(value)
        is Float, is Double -> packDouble((value as Number).toDouble())
        is Number -> packLong(value.toLong())
        else -> packString(value.toString())
    }
}
