/*
 * Holds only a static Companion instance. Both classes have nothing but constructors, and the
 * private constructor keeps SearchDefaults itself from being instantiated.
 */
package com.valdelor.book.ui.search;

public final class SearchDefaults {
    public static final Companion Companion = new Companion(0);

    private SearchDefaults() {
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}
