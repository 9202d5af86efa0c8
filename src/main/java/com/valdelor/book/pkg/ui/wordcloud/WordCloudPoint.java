/*
 * Holds an immutable float x and y with value equality. equals compares with Float.compare, so NaN
 * equals NaN while 0.0f and -0.0f differ. hashCode uses the same float bits, which keeps the two
 * methods consistent.
 */
package com.valdelor.book.pkg.ui.wordcloud;

public final class WordCloudPoint {
    public final float x;
    public final float y;

    public WordCloudPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object v) {
        if (this == v) {
            return true;
        }
        if (!(v instanceof WordCloudPoint)) {
            return false;
        }
        WordCloudPoint wordCloudPoint = (WordCloudPoint) v;
        return Float.compare(this.x, wordCloudPoint.x) == 0 && Float.compare(this.y, wordCloudPoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Multiplying x's hash by 31 before adding y's makes order matter, so (1, 0) and (0, 1)
        // hash differently.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ")";
    }
}
