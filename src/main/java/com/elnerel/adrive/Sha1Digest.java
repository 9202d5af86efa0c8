/*
 * Computes a SHA-1 digest in pieces: update feeds bytes and keeps any partial 64-byte block in
 * buffer, processBlock folds each full block into h0–h4, and digest pads the tail, returns 20
 * bytes and resets every field so the instance can hash another message.
 */
package com.elnerel.adrive;

import kotlin.collections.ArraysKt;

public final class Sha1Digest {
    public int h0 = 0x67452301;
    public int h1 = 0xEFCDAB89;
    public int h2 = 0x98BADCFE;
    public int h3 = 0x10325476;
    public int h4 = 0xC3D2E1F0;

    public final byte[] buffer = new byte[64];
    public int bufferOffset = 0;
    public long totalLength = 0;

    public final int[] schedule = new int[80]; // 预分配，避免 GC

    /**
     * Stores value big-endian in out[offset..offset+3].
     */
    public static void writeInt(byte[] out, int value, int offset) {
        out[offset] = (byte) ((value >>> 24) & 0xFF);
        out[offset + 1] = (byte) ((value >>> 16) & 0xFF);
        out[offset + 2] = (byte) ((value >>> 8) & 0xFF);
        out[offset + 3] = (byte) (value & 0xFF);
    }

    public final byte[] digest() {
        long totalBits = totalLength * 8;

        // Pads with 0x80 and then zeros up to byte 56; if the 0x80 lands past byte 55, the 8-byte
        // length no longer fits, so that block is zero-filled and hashed first. E.g. 56 buffered
        // bytes give bufferOffset 57 and two final blocks, while 55 give exactly 56 and one.
        buffer[bufferOffset++] = (byte) 0x80;
        if (bufferOffset > 56) {
            while (bufferOffset < 64) buffer[bufferOffset++] = 0;
            processBlock(0, buffer);
            bufferOffset = 0;
        }
        while (bufferOffset < 56) buffer[bufferOffset++] = 0;

        // Writes the bit count into bytes 56–63, most significant byte first.
        for (int i = 7; i >= 0; i--) {
            buffer[bufferOffset++] = (byte) ((totalBits >>> (i * 8)) & 0xFF);
        }
        processBlock(0, buffer);

        byte[] result = new byte[20]; // SHA1 固定 20 字节
        writeInt(result, h0, 0);
        writeInt(result, h1, 4);
        writeInt(result, h2, 8);
        writeInt(result, h3, 12);
        writeInt(result, h4, 16);

        h0 = 0x67452301;
        h1 = 0xEFCDAB89;
        h2 = 0x98BADCFE;
        h3 = 0x10325476;
        h4 = 0xC3D2E1F0;
        bufferOffset = 0;
        totalLength = 0;

        return result;
    }

    /**
     * Reads 64 bytes of data from offset as 16 big-endian words, expands them to 80, runs the 80
     * rounds on copies of the state and adds the results back into h0–h4.
     */
    public final void processBlock(int offset, byte[] data) {
        int[] w = schedule; // 复用预分配数组
        for (int t = 0; t < 16; t++) {
            int i = offset + t * 4;
            w[t] = ((data[i] & 0xFF) << 24)
                    | ((data[i + 1] & 0xFF) << 16)
                    | ((data[i + 2] & 0xFF) << 8)
                    | (data[i + 3] & 0xFF);
        }
        for (int t = 16; t < 80; t++) {
            int x = w[t - 3] ^ w[t - 8] ^ w[t - 14] ^ w[t - 16];
            w[t] = (x << 1) | (x >>> 31);
        }

        int a = h0, b = h1, c = h2, d = h3, e = h4;

        for (int t = 0; t < 80; t++) {
            int f, k;
            if (t < 20) {
                f = (b & c) | (~b & d);
                k = 0x5A827999;
            } else if (t < 40) {
                f = b ^ c ^ d;
                k = 0x6ED9EBA1;
            } else if (t < 60) {
                f = (b & c) | (b & d) | (c & d);
                k = 0x8F1BBCDC;
            } else {
                f = b ^ c ^ d;
                k = 0xCA62C1D6;
            }
            int temp = ((a << 5) | (a >>> 27)) + f + e + k + w[t];
            e = d;
            d = c;
            c = (b << 30) | (b >>> 2);
            b = a;
            a = temp;
        }

        h0 += a;
        h1 += b;
        h2 += c;
        h3 += d;
        h4 += e;
    }

    /**
     * Hashes data[0..offset): offset is a byte count, not a start index; a negative or too large
     * count throws, and zero changes nothing.
     */
    public final void update(int offset, byte[] data) {
        if (offset < 0 || offset > data.length) {
            throw new IllegalArgumentException("Sha1.update 越界: offset=0 length=" + offset + " dataSize=" + data.length);
        }
        if (offset == 0) return;
        totalLength += offset;

        int pos = 0;
        // Tops up a partly filled buffer first. E.g. with 10 bytes buffered and a count of 100, 54
        // bytes complete the block, which is hashed, and the last 46 are stored at the buffer's
        // start.
        if (bufferOffset > 0) {
            int fillSize = Math.min(64 - bufferOffset, offset);
            ArraysKt.copyInto(data, buffer, bufferOffset, 0, fillSize);
            bufferOffset += fillSize;
            pos += fillSize;
            offset -= fillSize;
            if (bufferOffset == 64) {
                processBlock(0, buffer);
                bufferOffset = 0;
            }
        }
        while (offset >= 64) {
            processBlock(pos, data);
            pos += 64;
            offset -= 64;
        }
        if (offset > 0) {
            ArraysKt.copyInto(data, buffer, 0, pos, pos + offset);
            bufferOffset = offset;
        }
    }
}
