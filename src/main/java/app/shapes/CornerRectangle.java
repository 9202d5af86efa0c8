/*
 * Value type for a rectangular outline whose four corners are stored as floats. Equality compares
 * corners with w1.i_2.b, hashing uses Float.hashCode, and the text form goes through
 * HashUtils.appendUnitText and w1.i_2.c.
 */
package app.shapes;

import app.util.HashUtils;

public final class CornerRectangle extends Outline {

    public final float topLeft;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;

    public CornerRectangle(
        final float topLeft,
        final float topRight,
        final float bottomLeft,
        final float bottomRight
    ) {
        // Outline's int constructor ignores this argument.
        super(0);
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerRectangle)) {
            return false;
        }
        final CornerRectangle oIn = (CornerRectangle) other;
        // Corners are compared with w1.i_2.b, while hashCode uses Float.hashCode on the raw
        // floats; these two must agree so that equal objects hash alike.
        if (!w1.i_2.b(this.topLeft, oIn.topLeft)) {
            return false;
        }
        if (!w1.i_2.b(this.topRight, oIn.topRight)) {
            return false;
        }
        if (!w1.i_2.b(this.bottomLeft, oIn.bottomLeft)) {
            return false;
        }
        if (!w1.i_2.b(this.bottomRight, oIn.bottomRight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same scheme as Border.Rectangle: topLeft's hash times 31, HashUtils.hashFloat folds in
        // topRight and bottomLeft, and bottomRight's hash is added last.
        int hashCode = Float.hashCode(this.topLeft) * 31;
        hashCode = HashUtils.hashFloat(hashCode, this.topRight, 31);
        hashCode = HashUtils.hashFloat(hashCode, this.bottomLeft, 31);
        hashCode = Float.hashCode(this.bottomRight) + hashCode;
        return hashCode;
    }

    @Override
    public final String toString() {
        // The label reads "Rectangle"; each corner goes to HashUtils.appendUnitText together with
        // the label of the next field.
        final StringBuilder sb = new StringBuilder("Rectangle(topLeft=");
        HashUtils.appendUnitText(this.topLeft, sb, ", topRight=");
        HashUtils.appendUnitText(this.topRight, sb, ", bottomLeft=");
        HashUtils.appendUnitText(this.bottomLeft, sb, ", bottomRight=");
        // The last corner is formatted by w1.i_2.c and appended, and then ')' closes the text.
        sb.append(w1.i_2.c(this.bottomRight));
        sb.append(')');
        return sb.toString();
    }

}
