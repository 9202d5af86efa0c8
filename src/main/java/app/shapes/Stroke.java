/*
 * Stroke style whose width is always 42 from its field initializer; equals compares widths with
 * w1.i_2.b, hashing uses Float.hashCode, and toString formats width with w1.i_2.c.
 */
package app.shapes;

public final class Stroke extends Style {

    /**
     * The int literal 42 widens to 42.0f.
     */
    public final float width = 42;

    public Stroke() {
        super(0);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Stroke)) {
            return false;
        }
        if (!w1.i_2.b(this.width, ((Stroke) other).width)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.width);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Stroke(width=");
        sb.append(w1.i_2.c(this.width));
        sb.append(")");
        return sb.toString();
    }
}
