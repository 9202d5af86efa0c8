/*
 * Holds tile animation timing: both constructors set duration to 200 and interval to 8 whatever
 * int is passed in. As a result every instance, DEFAULT included, equals every other. Marker2 is a
 * separate constant type with no state.
 */
package app.tiles;

/**
 * Holds the duration and interval of a tile animation.
 */
public final class TileAnimationSpec {
    public static final Marker2 MARKER = new Marker2(0);
    public static final TileAnimationSpec DEFAULT = new TileAnimationSpec(0);
    public final long duration;
    public final long interval;

    public static final class Marker2 {
        public Marker2(int unused) {
            this();
        }

        private Marker2() {
        }
    }

    public TileAnimationSpec() {
        this(0);
    }

    public TileAnimationSpec(int unused) {
        duration = 200;
        interval = 8;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TileAnimationSpec)) return false;
        TileAnimationSpec otherSpec = (TileAnimationSpec) other;
        return duration == otherSpec.duration && interval == otherSpec.interval;
    }

    @Override
    public int hashCode() {
        // With the fixed values the hash is Long.hashCode(8) + 31 * Long.hashCode(200) = 8 + 6200
        // = 6208.
        return Long.hashCode(interval) + (Long.hashCode(duration) * 31);
    }

    @Override
    public String toString() {
        return "TileAnimationSpec(duration=" + duration + ", interval=" + interval + ")";
    }
}
