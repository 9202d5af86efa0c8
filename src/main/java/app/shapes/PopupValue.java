/*
 * Immutable value that pairs a double with its data and value indices, with field-by-field
 * equality, a 31-based hash and a Popup(...) text form.
 */
package app.shapes;

import app.util.HashUtils;

public final class PopupValue {

    public final int dataIndex;
    public final int valueIndex;
    public final double value;

    /**
     * The constructor takes value first, but equals, hashCode and toString all handle the fields
     * in the order dataIndex, valueIndex, value.
     */
    public PopupValue(
        final double value,
        final int dataIndex,
        final int valueIndex
    ) {
        this.dataIndex = dataIndex;
        this.valueIndex = valueIndex;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopupValue)) {
            return false;
        }
        final PopupValue that = (PopupValue) other;
        if (this.dataIndex != that.dataIndex) {
            return false;
        }
        if (this.valueIndex != that.valueIndex) {
            return false;
        }
        // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, consistent with
        // Double.hashCode.
        if (Double.compare(this.value, that.value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // dataIndex's hash is multiplied by 31, HashUtils.hashInt folds in valueIndex, and
        // Double.hashCode(value) is added last.
        int hashCode = Integer.hashCode(this.dataIndex) * 31;
        hashCode = HashUtils.hashInt(this.valueIndex, hashCode, 31);
        hashCode = Double.hashCode(this.value) + hashCode;
        return hashCode;
    }

    @Override
    public final String toString() {
        // For example, new PopupValue(1.5, 2, 3) prints Popup(dataIndex=2, valueIndex=3,
        // value=1.5).
        final StringBuilder sb = new StringBuilder("Popup(dataIndex=");
        sb.append(this.dataIndex);
        sb.append(", valueIndex=");
        sb.append(this.valueIndex);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }

}
