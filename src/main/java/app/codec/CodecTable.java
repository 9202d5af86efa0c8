/*
 * Holds a position, a count and a 256-slot int lookup table.
 */
package app.codec;

public class CodecTable {
    public int position;
    public int count;
    public final int[] lookup = new int[256];
}
