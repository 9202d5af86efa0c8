/*
 * Converts annotated text into clipboard data. When span styles are present, each one is
 * serialized field by field into a Parcel, Base64-encoded and attached as an Annotation over that
 * span's range. The resulting text is then wrapped as plain-text ClipData inside a g1_2.
 * ParcelWriter supplies the encoding. Each written field is preceded by a one-byte tag from 1 to
 * 12. Fields that are null or equal to their unspecified value are left out, so the layout varies
 * per span and a reader must follow the tags rather than fixed positions.
 */
package app.text;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import androidx.compose.ui.graphics.e2_2;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.platform.g1_2;

import app.font.BackClickListener;
import app.font.ChartDataSetter;
import app.font.ScreenLambda;
import app.textmodel.BookInfoContent;
import app.textmodel.ReviewItemComposable;
import app.textmodel.SpanStyle;
import app.textstyle.BooleanStateSetter;
import app.textstyle.FontListViewModel;
import app.textstyle.ReviewEditResultAction;
import app.textstyle.TextDirectionHolder;
import app.units.ResetFlagAction;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ClipDataBuilder {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Returns null for null input. Any other input produces a wrapper, which holds the original
     * text unchanged when there are no spans.
     */
    public static final g1_2 toClipData(BookInfoContent annotated) {
        int flags = Defaults.DEFAULT_FLAGS;
        if (annotated == null) {
            return null;
        }
        List spans = annotated.spans;
        // A null span list is treated as empty, so the text is copied without annotations.
        if (spans == null) {
            spans = EmptyList.INSTANCE;
        }
        CharSequence text = annotated.text;
        if (!spans.isEmpty()) {
            // Spans are attached to a copy, and the input text is left as it was.
            SpannableString spannableString = new SpannableString(text);
            // One ParcelWriter is shared by all spans. Its Parcel is swapped for each span and
            // recycled once after the loop.
            ParcelWriter parcelWriter = new ParcelWriter();
            if (spans == null) {
                spans = EmptyList.INSTANCE;
            }
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                ReviewItemComposable reviewItemComposable = (ReviewItemComposable) spans.get(i);
                SpanStyle spanStyle = (SpanStyle) reviewItemComposable.style;
                int start = reviewItemComposable.start;
                int end = reviewItemComposable.end;
                // Recycling and then obtaining a fresh Parcel gives each span its own byte stream,
                // so fields from one span never leak into the next annotation.
                parcelWriter.parcel.recycle();
                parcelWriter.parcel = Parcel.obtain();
                BooleanStateSetter booleanStateSetter = spanStyle.brush;
                long background = spanStyle.background;
                long letterSpacing = spanStyle.letterSpacing;
                long fontSize = spanStyle.fontSize;
                g0_2.b.getClass();
                long unspecifiedColor = g0_2.j;
                // Tag 1 writes the brush's packed value as a long, but only when it differs from
                // the unspecified colour g0_2.j. Tag 10 below applies the same test to background.
                if (!g0_2.c(booleanStateSetter.packedValue(), unspecifiedColor)) {
                    parcelWriter.writeByte((byte) 1);
                    parcelWriter.parcel.writeLong(booleanStateSetter.packedValue());
                }

                ResetFlagAction.flag.getClass();
                long unspecifiedUnit = ResetFlagAction.UNSPECIFIED;
                // Tags 2 (font size) and 7 (letter spacing) are skipped when the value equals the
                // unspecified text unit. Otherwise writeTextUnit emits a kind byte and possibly a
                // float.
                if (!ResetFlagAction.isEqual(fontSize, unspecifiedUnit)) {
                    parcelWriter.writeByte((byte) 2);
                    parcelWriter.writeTextUnit(fontSize);
                }
                ChartDataSetter chartDataSetter = spanStyle.fontSynthesis;
                if (chartDataSetter != null) {
                    parcelWriter.writeByte((byte) 3);
                    // Tag 3 writes fontSynthesis as a raw int.
                    parcelWriter.parcel.writeInt(chartDataSetter.value);
                }
                ScreenLambda screenLambda = spanStyle.fontStyle;
                if (screenLambda != null) {
                    int fontStyleValue = screenLambda.value;
                    parcelWriter.writeByte((byte) 4);
                    ScreenLambda.COMPANION.getClass();
                    // Tag 4 reduces font style to one byte: 1 only when the value is nonzero and
                    // equals ITALIC, and 0 in every other case.
                    parcelWriter.writeByte((byte) (fontStyleValue != 0 && fontStyleValue == ScreenLambda.ITALIC ? 1 : 0));
                }
                BackClickListener backClickListener = spanStyle.textAlign;
                if (backClickListener != null) {
                    int textAlignValue = backClickListener.value;
                    parcelWriter.writeByte((byte) 5);
                    BackClickListener.COMPANION.getClass();
                    // Tag 5 maps alignment to a number from 0 to 3. A value of 0 stays 0.
                    // FIRST_MODE, SECOND_MODE and THIRD_MODE become 1, 2 and 3. Any other value
                    // falls back to 0.
                    parcelWriter.writeByte((byte) (textAlignValue == 0 ? 0 : textAlignValue == BackClickListener.FIRST_MODE ? (byte) 1 : textAlignValue == BackClickListener.SECOND_MODE ? (byte) 2 : textAlignValue == BackClickListener.THIRD_MODE ? (byte) 3 : 0));
                }
                String family = spanStyle.fontFamily;
                if (family != null) {
                    parcelWriter.writeByte((byte) 6);
                    // Tag 6 stores the family name as a Parcel string.
                    parcelWriter.parcel.writeString(family);
                }
                if (!ResetFlagAction.isEqual(letterSpacing, unspecifiedUnit)) {
                    parcelWriter.writeByte((byte) 7);
                    parcelWriter.writeTextUnit(letterSpacing);
                }
                ReviewEditResultAction reviewEditResultAction = spanStyle.lineHeight;
                if (reviewEditResultAction != null) {
                    float floatValue = reviewEditResultAction.value;
                    parcelWriter.writeByte((byte) 8);
                    // Tag 8 writes only the float value of the line height.
                    parcelWriter.writeFloat(floatValue);
                }
                FontListViewModel fontListViewModel = spanStyle.textIndent;
                if (fontListViewModel != null) {
                    // Tag 9 writes the indent's x float and then its y float.
                    parcelWriter.writeByte((byte) 9);
                    parcelWriter.writeFloat(fontListViewModel.x);
                    parcelWriter.writeFloat(fontListViewModel.y);
                }
                if (!g0_2.c(background, unspecifiedColor)) {
                    parcelWriter.writeByte((byte) 10);
                    parcelWriter.parcel.writeLong(background);
                }
                TextDirectionHolder textDirectionHolder = spanStyle.textDirection;
                if (textDirectionHolder != null) {
                    parcelWriter.writeByte((byte) 11);
                    // Tag 11 writes the direction value as an int.
                    parcelWriter.parcel.writeInt(textDirectionHolder.value);
                }
                e2_2 shadow = spanStyle.shadow;
                if (shadow != null) {
                    parcelWriter.writeByte((byte) 12);
                    long shadowColor = shadow.a;
                    parcelWriter.parcel.writeLong(shadowColor);
                    long shadowOffset = shadow.b;
                    // Tag 12 writes the shadow colour as a long and then splits the packed offset.
                    // The high 32 bits become the first float and the low 32 bits the second, each
                    // converted through Float.intBitsToFloat. The third shadow float follows.
                    parcelWriter.writeFloat(Float.intBitsToFloat((int) (shadowOffset >> 32)));
                    parcelWriter.writeFloat(Float.intBitsToFloat((int) (shadowOffset & 4294967295L)));
                    parcelWriter.writeFloat(shadow.c);
                }
                // Flag 0 is Base64.DEFAULT, so longer encoded strings contain line breaks.
                String encodeToString = Base64.encodeToString(parcelWriter.parcel.marshall(), 0);
                Annotation annotation = new Annotation("androidx.compose.text.SpanStyle", encodeToString);
                // 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is
                // not taken into the span.
                spannableString.setSpan(annotation, start, end, 33);
            }
            // Only the last span's Parcel is still open here, because earlier ones were recycled
            // inside the loop.
            parcelWriter.parcel.recycle();
            text = spannableString;
        }
        // The label is fixed. The text is either the original or the annotated copy.
        ClipData newPlainText = ClipData.newPlainText("plain text", text);
        return new g1_2(newPlainText);
    }
}
