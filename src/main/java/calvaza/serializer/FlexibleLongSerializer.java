/*
 * Writes a Long as a plain long and reads it leniently from JSON. It accepts numbers, numeric
 * strings or decimals, and returns 0L for anything it cannot parse.
 */
package calvaza.serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class FlexibleLongSerializer implements kotlinx.serialization.KSerializer<Long> {
    public static final FlexibleLongSerializer INSTANCE = new FlexibleLongSerializer();
    public static final SerialDescriptor DESCRIPTOR = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("CalvaZaFlexibleLong", kotlinx.serialization.descriptors.PrimitiveKind.LONG.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Long value) {
        encoder.encodeLong(((Number) value).longValue());
    }

    @Override
    public final Long deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // JSON 数字或数字字符串统一收敛为 Long。
        kotlinx.serialization.json.JsonDecoder jsonDecoder = decoder instanceof kotlinx.serialization.json.JsonDecoder ? (kotlinx.serialization.json.JsonDecoder) decoder : null;
        // Decoders for formats other than JSON get a direct long read with no leniency.
        if (jsonDecoder == null) {
            return decoder.decodeLong();
        }

        JsonElement element = jsonDecoder.decodeJsonElement();
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        // Objects and arrays are not primitives, so they decode as 0L.
        if (primitive == null) {
            return 0L;
        }
        Long longValue = null;
        // A JsonDecodingException from the long lookup is swallowed, so the decimal fallbacks
        // below still get a chance.
        try {
            longValue = kotlinx.serialization.json.JsonElementKt.getLongOrNull(primitive);
        } catch (JsonDecodingException e) {}
        if (longValue != null) {
            return longValue;
        }
        SerialDescriptor inlineDescriptor = kotlinx.serialization.json.JsonElementKt.getJsonUnquotedLiteralDescriptor();
        // Example: "1.5e3" gives 1500. The cast truncates toward zero and clamps out-of-range
        // values to Long.MAX_VALUE or Long.MIN_VALUE.
        Double tolerantValue = StringsKt.toDoubleOrNull(primitive.getContent());
        if (tolerantValue != null) {
            return (long) tolerantValue.doubleValue();
        }
        // A JsonNull primitive gives null content here, so a JSON null returns 0L.
        String content = primitive instanceof JsonNull ? null : primitive.getContent();
        Long parsedLong = content != null ? StringsKt.toLongOrNull(content) : null;
        if (parsedLong != null) {
            return parsedLong;
        }
        if (content != null) {
            Double parsedDouble = StringsKt.toDoubleOrNull(content);
            if (parsedDouble != null) {
                return (long) parsedDouble.doubleValue();
            }
        }
        return 0L;
    }
}
