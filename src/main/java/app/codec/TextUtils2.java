/*
 * Hashes strings with the same formula as String.hashCode and tests for null or empty.
 */
package app.codec;

import java.util.regex.Pattern;

public abstract class TextUtils2 {
    public final static int DEFAULT_HASH;

    static {
        DEFAULT_HASH = 0;
        Pattern.compile("([\t\r\n])+");
    }

    public static int hashCode(String text) {
        int h = 0;

        if (text.length() > 0) {
            char[] charArray = text.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                // h = h * 31 + each char, wrapping on overflow, so an empty string hashes to 0.
                h = (h * 31) + charArray[i];
            }
        }
        return h;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() <= 0;
    }
}
