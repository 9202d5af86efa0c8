/*
 * Extends BufferSource with reads of byte, short, int and long values, plus peek, skip, request
 * and exhausted over an exposed Buffer.
 */
package buffer;

public interface BufferSource2 extends BufferSource {
  byte readByte();

  PeekSource peek();

  short readShort();

  boolean exhausted();

  Buffer buffer();

  boolean request(long count);

  int readBytes(byte[] sink, int offset, int count);

  void skip(long count);

  int readInt();

  long readLong();
}
