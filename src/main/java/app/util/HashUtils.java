package app.util;

/**
 * The steps that the data classes' hashCode and toString share: each hash step adds a field's hash
 * to the running value and multiplies by the factor (31); each finish step appends the last value
 * and the closing character and returns the text.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static String finishWithInt(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finishWithFloat(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
