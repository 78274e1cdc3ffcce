package app.stream

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull

/** Field [key] as a string, a number or a boolean's text; null when absent, null or not a primitive. */
internal fun JsonObject.jsonString(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

/** Field [key] as an Int; null when absent or not an integer. */
internal fun JsonObject.jsonInt(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull

/** Field [key] as a Float; null when absent or not a number. */
internal fun JsonObject.jsonFloat(key: String): Float? = (this[key] as? JsonPrimitive)?.floatOrNull
