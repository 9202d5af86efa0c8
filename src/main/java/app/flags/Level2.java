package app.flags;

public final class Level2 {

    public static final Level2 NONE = new Level2(0, false);
    public static final Level2 LOW = new Level2(2, false);
    public static final Level2 MEDIUM = new Level2(4, false);
    public static final Level2 HIGH = new Level2(6, false);
    public static final Level2 FULL = new Level2(8, false);
    public static final Level2 EXACT = new Level2(9, true);

    /**
     * Entries 0 to 9 sit at the index equal to their level, odd levels being inclusive; indices 10
     * and 11 both hold level 10 and differ only in inclusive.
     */
    public static final Level2[] VALUES = {
            NONE,
            new Level2(1, true),
            LOW,
            new Level2(3, true),
            MEDIUM,
            new Level2(5, true),
            HIGH,
            new Level2(7, true),
            FULL,
            EXACT,
            new Level2(10, false),
            new Level2(10, true)
    };

    public final int level;
    public final boolean inclusive;

    public Level2(final int level, final boolean inclusive) {
        this.level = level;
        this.inclusive = inclusive;
    }

    /**
     * Returns {@code true} if this level is lower than the given one, or equal to it
     * while this level is not inclusive or is {@link #EXACT}.
     *
     * @param required the level to compare against
     * @return whether this level covers the given one
     */
    public final boolean covers(Level2 required) {
        int reqLevel = required.level;
        if (this.level < reqLevel) return true;
        // EXACT is matched by identity, so another Level2(9, true) takes the inclusive path.
        // Example: VALUES[3].covers(VALUES[3]) is false, while EXACT.covers(EXACT) and
        // LOW.covers(LOW) are true.
        if (this == EXACT || !this.inclusive) return this.level == reqLevel;
        return false;
    }

}
