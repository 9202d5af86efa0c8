/*
 * Kotlinx serializer that writes an Integer as a plain int and reads it leniently from JSON. It
 * accepts numbers, numeric strings and decimals, and returns 0 instead of failing.
 */
package calvaza.serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class FlexibleIntSerializer implements kotlinx.serialization.KSerializer<Integer> {
    public static final FlexibleIntSerializer INSTANCE = new FlexibleIntSerializer();
    public static final SerialDescriptor DESCRIPTOR = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("CalvaZaFlexibleInt", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Integer value) {
        // Unboxing means a null value throws NullPointerException here.
        encoder.encodeInt(((Number) value).intValue());
    }

    @Override
    public final Integer deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // 只有使用 JSON 的主解码链路才走 element 级解析；其余场景退回原生数字读取。
        kotlinx.serialization.json.JsonDecoder jsonDecoder = decoder instanceof kotlinx.serialization.json.JsonDecoder ? (kotlinx.serialization.json.JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            return decoder.decodeInt();
        }

        // Reading the whole element lets one path handle both quoted and unquoted values.
        JsonElement element = jsonDecoder.decodeJsonElement();
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        // Objects and arrays are not primitives, so they decode as 0.
        if (primitive == null) {
            return 0;
        }
        Integer intValue = kotlinx.serialization.json.JsonElementKt.getIntOrNull(primitive);
        if (intValue != null) {
            return intValue;
        }
        // The cast truncates toward zero: "3.7" becomes 3 and "-2.9" becomes -2. Values beyond the
        // int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        Double tolerantValue = StringsKt.toDoubleOrNull(primitive.getContent());
        if (tolerantValue != null) {
            return (int) tolerantValue.doubleValue();
        }
        // JsonNull yields null content here, so a JSON null, like any text no parser accepts, ends
        // at the final return of 0.
        String content = primitive instanceof JsonNull ? null : primitive.getContent();
        Integer parsedInt = content != null ? StringsKt.toIntOrNull(content) : null;
        if (parsedInt != null) {
            return parsedInt;
        }
        if (content != null) {
            Double parsedDouble = StringsKt.toDoubleOrNull(content);
            if (parsedDouble != null) {
                return (int) parsedDouble.doubleValue();
            }
        }
        return 0;
    }
}
