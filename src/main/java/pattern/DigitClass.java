/*
 * Pattern node whose final pattern field is the two-character string backslash-d.
 */
package pattern;

public final class DigitClass extends PatternNode {
    public final String pattern;

    public DigitClass() {
        super(0);
        this.pattern = "\\d";
    }
}
