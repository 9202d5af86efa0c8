package com.valdelor.book.pkg.ui.wordcloud;

import java.util.Comparator;

import kotlin.Pair;

// Orders pairs by their second value, largest first.
public final class WordCloudWeightComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be Pairs with Comparable second values, or a ClassCastException is
        // thrown.
        return compare.ComparableUtils.compareNullable((Comparable) ((Pair) second).getSecond(), (Comparable) ((Pair) first).getSecond());
    }
}
