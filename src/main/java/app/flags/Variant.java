/*
 * Defines fixed variant records, each a code plus visible and nullable flags, and gathers them in
 * VALUES, where each entry's array index equals its code.
 */
package app.flags;

public final class Variant {

    public static final Variant NONE = new Variant(0, true, false);
    public static final Variant REQUIRED = new Variant(2, false, false);
    public static final Variant OPTIONAL = new Variant(3, true, false);
    public static final Variant FIXED = new Variant(4, true, false);

    /**
     * Ordered by code from 0 to 4; the unnamed code-1 entry is the only nullable one, and REQUIRED
     * is the only one that is not visible.
     */
    public static final Variant[] VALUES = {
            NONE,
            new Variant(1, true, true),
            REQUIRED,
            OPTIONAL,
            FIXED
    };

    public final int code;
    public final boolean visible;
    public final boolean nullable;

    public Variant(final int code, final boolean visible, final boolean nullable) {
        this.code = code;
        this.visible = visible;
        this.nullable = nullable;
    }

}
