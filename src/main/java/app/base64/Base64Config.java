/*
 * Holds Base64 encoding settings and computes how many characters a given number of input bytes
 * encodes to. The settings are URL-safe alphabet, MIME line breaking, line length and padding. The
 * constructor rejects a config that is both URL-safe and MIME, then derives how many 4-character
 * groups fit on one line. encodedLength uses the padding and MIME settings to size the output and
 * throws when the int result overflows.
 */
package app.base64;

import kotlin.io.encoding.Base64;

public class Base64Config {

    public static final Base64Default DEFAULT = new Base64Default(0);
    /**
     * Carriage return and line feed bytes; each MIME line break costs these two bytes, matching
     * the 2 per break added in encodedLength.
     */
    public static final byte[] CRLF = new byte[]{(byte) 13, (byte) 10};

    static {
        new Base64Config(true, false, -1, Base64.PaddingOption.PRESENT);
        new Base64Config(false, true, 76, Base64.PaddingOption.PRESENT);
        new Base64Config(false, true, 64, Base64.PaddingOption.PRESENT);
    }

    public final boolean urlSafe;
    public final boolean mime;
    public final int chunksPerLine;
    public final int lineLength;
    public final Base64.PaddingOption padding;

    public Base64Config(boolean urlSafe, boolean mime, int lineLength, Base64.PaddingOption padding) {
        this.urlSafe = urlSafe;
        this.mime = mime;
        this.lineLength = lineLength;
        this.padding = padding;

        // URL-safe and MIME together are refused, so (true, true, ...) throws here before
        // chunksPerLine is set.
        if (!(!this.urlSafe || !this.mime)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Integer division: 76 gives 19 groups, 64 gives 16, and the unlimited -1 gives 0.
        this.chunksPerLine = this.lineLength / 4;
    }

    public final int encodedLength(int bytesLength) {
        int leftover = bytesLength % 3;
        int encodedLength = (bytesLength / 3) * 4;

        // Example: 10 bytes give 3 full groups (12 chars) plus 1 leftover byte, which adds 4 chars
        // with PRESENT or PRESENT_OPTIONAL padding (16 in total) or 2 otherwise (14).
        if (leftover != 0) {
            Base64.PaddingOption paddingOption = this.padding;
            encodedLength += 
                (paddingOption == Base64.PaddingOption.PRESENT || paddingOption == Base64.PaddingOption.PRESENT_OPTIONAL) 
                ? 4 
                : leftover + 1;
        }

        // A negative value here means the int arithmetic overflowed.
        if (encodedLength >= 0) {
            if (this.mime) {
                // Adds one CRLF per full line before the last; with lineLength 76, 152 chars gives
                // (151/76)*2 = 2 extra.
                encodedLength += ((encodedLength - 1) / this.lineLength) * 2;
            }

            if (encodedLength >= 0) {
                return encodedLength;
            }
            throw new IllegalArgumentException("Input is too big");
        }

        throw new IllegalArgumentException("Input is too big");
    }
}
