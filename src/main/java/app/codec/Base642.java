/*
 * Decodes and encodes base-64 byte arrays. decode runs a per-character state machine over a
 * Decoder's lookup table, with a fast path for whole four-character groups, writes into a buffer
 * sized at three quarters of the input, and then trims it. encode sizes its output from the input
 * length and the Encoder's padding flag, turns each three bytes into four alphabet characters, and
 * finishes a one- or two-byte remainder with two or three characters plus optional '=' padding.
 * encodeToString returns encode's bytes as an ASCII string.
 */
package app.codec;

import java.io.UnsupportedEncodingException;

public class Base642 {
    /**
     * state counts the digits taken in the current group (0 to 3); 4 means one '=' has followed
     * two digits, and 5 means padding is complete. Any negative lookup other than -1 outside a
     * padding position, a character other than a skipped one after padding, or input ending in
     * state 1 or 4 leads to the IllegalArgumentException at the end.
     */
    public static byte[] decode(byte[] input) {
        int length = input.length;
        // Four characters yield at most three bytes, so length * 3 / 4 is enough; for example, 8
        // characters get a 6-byte buffer and 3 characters get 2.
        Decoder decoder = new Decoder(new byte[length * 3 / 4]);
        byte[] output = decoder.output;
        int position = 0;
        int state = 0;
        int value = 0;
        int outputPosition = 0;
        while (true) {
            scan: {
                if (position < length) {
                    int[] lookup = decoder.lookup;
                    if (state == 0) {
                        // Fast path: whole groups of four valid characters
                        while (true) {
                            int next = position + 4;
                            if (next <= length) {
                                // A negative lookup stays negative after shifting and OR-ing, so
                                // value >= 0 shows that all four are 6-bit digits and the 24 bits
                                // can be written as three bytes.
                                value = lookup[input[position] & 0xff] << 18 | lookup[input[position + 1] & 0xff] << 12
                                        | lookup[input[position + 2] & 0xff] << 6 | lookup[input[position + 3] & 0xff];
                                if (value >= 0) {
                                    output[outputPosition + 2] = (byte) value;
                                    output[outputPosition + 1] = (byte) (value >> 8);
                                    output[outputPosition] = (byte) (value >> 16);
                                    outputPosition += 3;
                                    position = next;
                                    continue;
                                }
                            }
                            // A short group, or one holding a skipped, padding or invalid
                            // character, drops to the per-character path; at the end of input the
                            // scan block is left for final handling.
                            if (position >= length) {
                                break scan;
                            }
                            break;
                        }
                    }
                    int next = position + 1;
                    // -1 marks a skipped character, -2 the padding character
                    int digit = lookup[input[position] & 0xff];
                    // Each digit shifts 6 more bits into value and advances state; a lookup of -1
                    // is ignored in every state.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state == 5 && digit != -1) {
                                            break;
                                        }
                                    } else if (digit == -2) {
                                        state++;
                                    } else if (digit != -1) {
                                        break;
                                    }
                                } else if (digit >= 0) {
                                    value = value << 6 | digit;
                                    // A fourth digit completes 24 bits, and state 0 lets the fast
                                    // path resume.
                                    output[outputPosition + 2] = (byte) value;
                                    output[outputPosition + 1] = (byte) (value >> 8);
                                    output[outputPosition] = (byte) (value >> 16);
                                    outputPosition += 3;
                                    state = 0;
                                } else if (digit == -2) {
                                    // '=' after three digits: the 18 bits hold two bytes, value >>
                                    // 10 and value >> 2, and only skipped characters may follow.
                                    output[outputPosition + 1] = (byte) (value >> 2);
                                    output[outputPosition] = (byte) (value >> 10);
                                    outputPosition += 2;
                                    state = 5;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else if (digit < 0) {
                                if (digit == -2) {
                                    // '=' after two digits: the 12 bits hold one byte, value >> 4,
                                    // and state 4 then requires a second '='.
                                    output[outputPosition] = (byte) (value >> 4);
                                    state = 4;
                                    outputPosition++;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else {
                                value = value << 6 | digit;
                                state++;
                            }
                        } else if (digit < 0) {
                            if (digit != -1) {
                                break;
                            }
                        } else {
                            value = value << 6 | digit;
                            state++;
                        }
                    } else if (digit >= 0) {
                        state++;
                        value = digit;
                    } else if (digit != -1) {
                        break;
                    }
                    position = next;
                    continue;
                }
            }
            // At end of input, states 2 and 3 flush an unpadded remainder as one or two bytes,
            // states 0 and 5 need nothing, and states 1 and 4 break to the exception.
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            break;
                        }
                    } else {
                        int second = outputPosition + 1;
                        output[outputPosition] = (byte) (value >> 10);
                        outputPosition += 2;
                        output[second] = (byte) (value >> 2);
                    }
                } else {
                    output[outputPosition] = (byte) (value >> 4);
                    outputPosition++;
                }
                byte[] decoded = decoder.output;
                // Padding or skipped characters leave the buffer longer than the data, so it is
                // copied down; for example, 8 characters ending in '==' fill 4 of 6 bytes.
                if (outputPosition == decoded.length) {
                    return decoded;
                }
                byte[] trimmed = new byte[outputPosition];
                System.arraycopy(decoded, 0, trimmed, 0, outputPosition);
                return trimmed;
            }
            break;
        }
        throw new IllegalArgumentException("bad base-64");
    }

    /**
     * Full groups take 4 characters each; a 1- or 2-byte remainder adds 4 with padding, or 2 or 3
     * without. For example, 5 bytes give 8 characters padded and 7 unpadded.
     */
    public static byte[] encode(byte[] input) {
        int length = input.length;
        Encoder encoder = new Encoder();
        int outputLength = length / 3 * 4;
        int tailUsed = 1;
        boolean doPadding = encoder.doPadding;
        if (doPadding) {
            if (length % 3 > 0) {
                outputLength += 4;
            }
        } else {
            int remainder = length % 3;
            if (remainder != 1) {
                if (remainder == 2) {
                    outputLength += 3;
                }
            } else {
                outputLength += 2;
            }
        }
        byte[] output = new byte[outputLength];
        encoder.output = output;
        int count = encoder.linepos;
        int position = 0;
        int outputPosition = 0;
        byte[] alphabet;
        while (true) {
            int next = position + 3;
            alphabet = encoder.alphabet;
            if (next > length) {
                break;
            }
            int high = (input[position] & 0xff) << 16 | (input[position + 1] & 0xff) << 8;
            position += 2;
            int group = input[position] & 0xff | high;
            output[outputPosition] = alphabet[group >> 18 & 0x3f];
            output[outputPosition + 1] = alphabet[group >> 12 & 0x3f];
            output[outputPosition + 2] = alphabet[group >> 6 & 0x3f];
            output[outputPosition + 3] = alphabet[group & 0x3f];
            outputPosition += 4;
            // Once the counter taken from linepos reaches zero, a newline byte (10) follows the
            // group and the counter restarts at 19.
            if (--count == 0) {
                output[outputPosition] = 10;
                outputPosition++;
                count = 19;
            }
            position = next;
        }
        int tailLen = encoder.tailLen;
        // consumed subtracts the bytes held in encoder.tail from position; comparing it with
        // length - 1, and then length - 2, selects a one- or two-byte remainder.
        int consumed = position - tailLen;
        byte[] tail = encoder.tail;
        if (consumed == length - 1) {
            byte first;
            // Remainder bytes come from encoder.tail while tailLen covers them and otherwise from
            // input; tailLen is then reduced by tailUsed.
            if (tailLen > 0) {
                first = tail[0];
            } else {
                first = input[position];
                tailUsed = 0;
            }
            // One byte shifted left by 4 gives 12 bits, which make two characters, followed by
            // "==" when padding is on.
            int bits = (first & 0xff) << 4;
            encoder.tailLen = tailLen - tailUsed;
            output[outputPosition] = alphabet[bits >> 6 & 0x3f];
            int third = outputPosition + 2;
            output[outputPosition + 1] = alphabet[bits & 0x3f];
            if (doPadding) {
                outputPosition += 3;
                output[third] = 61;
                output[outputPosition] = 61;
            }
        } else {
            length -= 2;
            if (consumed == length) {
                byte first;
                if (tailLen > 1) {
                    first = tail[0];
                } else {
                    first = input[position];
                    position++;
                    tailUsed = 0;
                }
                // Two bytes placed at bits 17..2 make 18 bits, which give three characters,
                // followed by one '=' when padding is on.
                int high = (first & 0xff) << 10;
                byte second;
                if (tailLen > 0) {
                    second = tail[tailUsed];
                    tailUsed++;
                } else {
                    second = input[position];
                }
                int bits = (second & 0xff) << 2 | high;
                encoder.tailLen = tailLen - tailUsed;
                output[outputPosition] = alphabet[bits >> 12 & 0x3f];
                int third = outputPosition + 2;
                output[outputPosition + 1] = alphabet[bits >> 6 & 0x3f];
                outputPosition += 3;
                output[third] = alphabet[bits & 0x3f];
                if (doPadding) {
                    output[outputPosition] = 61;
                }
            }
        }
        encoder.linepos = count;
        return encoder.output;
    }

    public static String encodeToString(byte[] input) {
        try {
            // Every Java platform must support US-ASCII, so the catch is not expected to run.
            return new String(encode(input), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public abstract static class ByteHolder {
        public byte[] output;
    }
}
