/*
 * Abstract base for value sources such as CountBased; its int constructor argument is ignored.
 */
package app.shapes;

public abstract class ValueSource {

    public ValueSource(int marker) {
        this();
    }

    private ValueSource() {
    }

}
