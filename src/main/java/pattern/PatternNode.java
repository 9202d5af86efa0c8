/*
 * Abstract base whose accessible constructor discards its int and delegates to the private one;
 * CharRange, DigitClass, GroupNode and Literal all pass 0.
 */
package pattern;

public abstract class PatternNode {
    private PatternNode() {
    }

    public PatternNode(int marker) {
        this();
    }
}
