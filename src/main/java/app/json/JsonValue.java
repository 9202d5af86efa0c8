/*
 * Combines Reader and Codec and exposes the value as a kotlinx JsonElement.
 */
package app.json;

import codec.Codec;
import codec.Reader;

import kotlinx.serialization.json.JsonElement;

public interface JsonValue extends Reader, Codec {
    JsonElement asJsonElement();
}
