package app.starfield

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** This map as a JSON object of strings. */
fun Map<String, String>.toJsonElement(): JsonElement = JsonObject(mapValues { JsonPrimitive(it.value) })
