/*
 * Adds typed writes, byte-array writes, draining of a whole source and access to the sink's own
 * Buffer to BufferSink.
 */
package buffer;

public interface BufferSink2 extends BufferSink {
  Buffer buffer();

  void writeByte(byte b);

  long writeAllFrom(BufferSource source);

  void emitCompleteSegments();

  void fromSource(BufferSource2 source, long count);

  void writeLong(long v);

  void writeShort(short s);

  void write(byte[] bytes, int offset, int count);

  /**
   * Passes the whole array to write with offset zero and length bytes.length, so a null array
   * throws NullPointerException.
   */
  static void writeAll(BufferSink2 $this$writeAll, byte[] bytes) {
    $this$writeAll.write(bytes, 0, bytes.length);
  }
}
