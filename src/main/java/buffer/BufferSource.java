/*
 * Byte source whose readInto moves data into a given Buffer sink and returns a long.
 */
package buffer;

public interface BufferSource extends AutoCloseable {

  long readInto(Buffer sink, long count);
}
