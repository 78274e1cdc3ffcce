/*
 * A Decoder that is also a CompositeDecoder and exposes a Json instance through j().
 */
package app.starfield;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.json.Json;

public interface JsonDecoder extends Decoder, CompositeDecoder {
    Json j();
}
