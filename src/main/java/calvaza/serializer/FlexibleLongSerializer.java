package calvaza.serializer;

import fo.h0_2;
import fo.p1_2;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class FlexibleLongSerializer implements ao.b_2 {
    public static final FlexibleLongSerializer INSTANCE = new FlexibleLongSerializer();
    public static final p1_2 DESCRIPTOR = co.h_2.a("CalvaZaFlexibleLong", co.d_2.g_2.a);

    private FlexibleLongSerializer() {}

    @Override
    public final co.e_2 a() {
        return DESCRIPTOR;
    }

    @Override
    public final void b(eo.g_2 encoder, Object value) {
        // Any Number is narrowed with longValue, so 3.9 encodes as 3.
        encoder.D(((Number) value).longValue());
    }

    @Override
    public final Object c(eo.f_2 decoder) {
        // JSON 数字或数字字符串统一收敛为 Long。
        go.h_2 jsonDecoder = decoder instanceof go.h_2 ? (go.h_2) decoder : null;
        if (jsonDecoder == null) {
            // Decoders other than JSON read a plain long here.
            return decoder.u();
        }

        JsonElement element = jsonDecoder.p();
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive == null) {
            // Objects and arrays decode to 0L and do not fail.
            return 0L;
        }
        Long longValue = null;
        // A decoding error from the first conversion is swallowed so that the double fallback
        // below still runs.
        try {
            longValue = go.i_2.h(primitive);
        } catch (JsonDecodingException e) {}
        if (longValue != null) {
            return longValue;
        }
        h0_2 inlineDescriptor = go.i_2.a;
        // Truncates toward zero and clamps outside long range, and past 2^53 the double loses
        // precision.
        Double tolerantValue = StringsKt.toDoubleOrNull(primitive.getContent());
        if (tolerantValue != null) {
            return (long) tolerantValue.doubleValue();
        }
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
        // JSON null and unparseable strings end here as 0L.
        return 0L;
    }
}
