package com.valdelor.book.pkg.ui.wordcloud;

public final class WordCloudConfig {
    public final int maxWords;

    public WordCloudConfig() {
        // The 0 passed here has no effect on maxWords.
        this(0);
    }

    // The argument is ignored; the limit is always 200.
    public WordCloudConfig(int ignored) {
        maxWords = 200;
    }
}
