/*
 * Pattern node carrying one fixed text string in a final field.
 */
package pattern;

public final class Literal extends PatternNode {
    public final String text;

    public Literal(String text) {
        super(0);
        this.text = text;
    }
}
