/*
 * Writes a 32-bit int into buffer[offset..offset+3], most significant byte first; 0x01020304
 * yields bytes 1, 2, 3, 4.
 */
package com.elnerel.quark;

public final class BigEndianWriter {
    public static void writeIntBigEndian(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) ((value >>> 24) & 255);
        buffer[offset + 1] = (byte) ((value >>> 16) & 255);
        buffer[offset + 2] = (byte) ((value >>> 8) & 255);
        buffer[offset + 3] = (byte) (value & 255);
    }
}
