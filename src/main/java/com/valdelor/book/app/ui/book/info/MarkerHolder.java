package com.valdelor.book.app.ui.book.info;

public final class MarkerHolder {
    /**
     * Shared instance; the int argument is ignored by the constructor.
     */
    public static final Token INSTANCE = new Token(0);

    private MarkerHolder() {
    }

    public static final class Token {
        // Marker-taking constructor that delegates to the private one.
        public Token(int marker) {
            this();
        }

        private Token() {
        }
    }
}
