/*
 * Pattern node wrapping one inner PatternNode in a final field.
 */
package pattern;

public final class GroupNode extends PatternNode {
    public final PatternNode inner;

    public GroupNode(PatternNode patternNode) {
        super(0);
        this.inner = patternNode;
    }
}
