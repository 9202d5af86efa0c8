/*
 * Pairs a sample size with its list of tiles as a value object. Equality covers both fields, and
 * the hash is tiles.hashCode() + 31 * sampleSize. The list is kept as passed in, so later changes
 * to its contents change both equality and hash.
 */
package app.tiles;

import java.util.ArrayList;

/**
 * Holds a sample size and its list of tiles.
 */
public final class SamplingTiles {
    public final int sampleSize;
    public final ArrayList tiles;

    public SamplingTiles(int sampleSize, ArrayList tiles) {
        this.sampleSize = sampleSize;
        this.tiles = tiles;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof SamplingTiles) {
            SamplingTiles that = (SamplingTiles) other;
            return this.sampleSize == that.sampleSize && this.tiles.equals(that.tiles);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.sampleSize);
        return this.tiles.hashCode() + (hashCode * 31);
    }

    @Override
    public String toString() {
        return "SamplingTiles(sampleSize=" + this.sampleSize + ", tiles=" + this.tiles + ")";
    }
}
