/*
 * Converts any JSON element to and from its encoded form. Decoding hands the whole tree to the
 * decoder returned by asJsonDecoder. Encoding first passes the encoder to requireJsonEncoder and
 * then picks a serializer from the element's runtime type.
 */
package app.starfield

import D8.c_2
import app.json.asJsonDecoder
import app.json.requireJsonEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Custom serializer that dispatches to the correct subclass serializer. */
object JsonElementSerializer : KSerializer<JsonElement> {

    /**
     * The descriptor declares no elements because its builder block is empty.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "kotlinx.serialization.json.JsonElement",
        c_2.m
    ) {}

    override fun deserialize(decoder: Decoder): JsonElement {
        return asJsonDecoder(decoder).decodeJsonElement()
    }

    override fun serialize(encoder: Encoder, value: JsonElement) {
        requireJsonEncoder(encoder)
        // JsonPrimitive, JsonObject and JsonArray each get their own serializer, and primitives go
        // through NavScreenLambda.
        return when (value) {
            is JsonPrimitive -> encoder.encodeSerializableValue(NavScreenLambda, value)
            is JsonObject -> encoder.encodeSerializableValue(JsonObjectSerializer, value)
            is JsonArray -> encoder.encodeSerializableValue(JsonArraySerializer, value)
        }
    }
}
