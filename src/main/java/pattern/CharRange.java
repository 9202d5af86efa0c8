/*
 * Pattern node holding a start and an end char, both final and set once by the constructor.
 */
package pattern;

public final class CharRange extends PatternNode {
    public final char start;
    public final char end;

    public CharRange(char start, char end) {
        super(0);
        this.start = start;
        this.end = end;
    }
}
