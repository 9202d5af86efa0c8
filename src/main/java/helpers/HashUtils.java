package helpers;

/**
 * The steps that the data classes' hashCode and toString share: each mix adds a field's hash to the
 * running value and multiplies by the factor (31), and formatPair writes "Name(a=1, b=2)".
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixDouble(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int mixHash(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * The start of a toString: prefix, the first value, then the text before the next field.
     */
    public static String builderOf(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatPair(int first, String prefix, int second, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
