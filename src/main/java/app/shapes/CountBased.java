/*
 * Value source whose count is always 5, set by its field initializer; equality, hashing and text
 * form all come from that count.
 */
package app.shapes;

import app.util.HashUtils;

public final class CountBased extends ValueSource {

    public final int count = 5;

    public CountBased() {
        super(0);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            // Because count is always 5, any two CountBased objects are equal and share the hash
            // Integer.hashCode(5), which is 5.
            return other instanceof CountBased &&
                this.count == ((CountBased) other).count;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return HashUtils.finishWithInt(new StringBuilder("CountBased(count="), this.count, ')');
    }
}
