/*
 * Holds one shared Sentinel, created once in the static initializer. Neither class can be built
 * from outside except through the int constructor, whose argument is ignored.
 */
package com.valdelor.book.pkg.ui.book;

public final class BookSentinels {
    public static final Sentinel instance;

    static {
        instance = new Sentinel(0);
    }

    private BookSentinels() {
    }

    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(int i) {
            this();
        }
    }
}
