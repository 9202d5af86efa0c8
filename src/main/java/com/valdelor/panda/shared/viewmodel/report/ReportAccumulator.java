/*
 * A mutable pair of a LinkedHashSet of books and a duration total. equals, hashCode and toString
 * are all built from these two fields.
 */
package com.valdelor.panda.shared.viewmodel.report;

import java.util.LinkedHashSet;

public final class ReportAccumulator {
    public LinkedHashSet books;
    public long duration;

    @Override
    public String toString() {
        final LinkedHashSet books = this.books;
        final long duration = this.duration;
        // Produces text like Accumulator(books=[...], duration=120), with the set in its insertion
        // order.
        final StringBuilder sb = new StringBuilder("Accumulator(books=");
        sb.append((Object) books);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computed as books.hashCode() * 31 plus the hash of duration, so objects that are equal
        // by equals hash alike. books must be non-null here.
        return Long.hashCode(this.duration) + (this.books.hashCode() * 31);
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once. Any object that is not a ReportAccumulator,
        // including null, returns false. Otherwise both the books sets and the durations must
        // match.
        if (this != o) {
            if (o instanceof ReportAccumulator) {
                final ReportAccumulator accumulator = (ReportAccumulator)o;
                if (!this.books.equals(accumulator.books) || this.duration != accumulator.duration) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
}
