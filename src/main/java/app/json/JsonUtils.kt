package app.json

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Small readers for decoded socket payloads. */
object JsonUtils {
    /** The content of [obj]'s primitive under [key] (a number as its text), or null when absent, null or not a primitive. */
    @JvmStatic
    fun getString(key: String, obj: JsonObject): String? = (obj[key] as? JsonPrimitive)?.contentOrNull
}
