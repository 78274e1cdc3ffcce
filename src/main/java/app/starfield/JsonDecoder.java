package app.starfield;

import kotlinx.serialization.encoding.Decoder;

import E8.CompositeDecoder;

/**
 * Combines Decoder and CompositeDecoder, so one object decodes both single values and structures.
 */
public interface JsonDecoder extends Decoder, CompositeDecoder {
    kotlinx.serialization.json.b_2 j();
}
