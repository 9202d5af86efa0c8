/*
 * Immutable pair of flags recording whether a search has a keyword and whether it produced a
 * result, with value equality, hash and text over both.
 */
package com.valdelor.panda.shared.domain.search;

public final class SearchState {

    public final boolean hasKeyword;

    public final boolean hasResult;

    public SearchState(final boolean hasKeyword, final boolean hasResult) {
        this.hasKeyword = hasKeyword;
        this.hasResult = hasResult;
    }

    /** The state before any search: no keyword and no result. */
    public SearchState() {
        this(false, false);
    }

    /** hasKeyword, for destructuring as the data class it was. */
    public final boolean component1() {
        return this.hasKeyword;
    }

    /** hasResult, for destructuring. */
    public final boolean component2() {
        return this.hasResult;
    }

    public final boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchState)) {
            return false;
        }
        SearchState searchState = (SearchState) other;
        // hasKeyword is checked first, and the two states are unequal if either flag differs.
        if (this.hasKeyword != searchState.hasKeyword) {
            return false;
        }
        return this.hasResult == searchState.hasResult;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So the default state (false,
        // false) hashes to 1237 + 1237 × 31 = 39584, while (true, false) gives 1237 + 1231 × 31 =
        // 39398.
        return Boolean.hashCode(this.hasResult) + (Boolean.hashCode(this.hasKeyword) * 31);
    }

    public final java.lang.String toString() {
        return "SearchState(hasKeyword=" + this.hasKeyword + ", hasResult=" + this.hasResult + ')';
    }
}
