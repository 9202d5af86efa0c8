/*
 * Destination for bytes taken from a Buffer. close is redeclared without a throws clause, so
 * closing needs no catch for Exception.
 */
package buffer;

import java.io.Flushable;
import java.io.IOException;

public interface BufferSink extends AutoCloseable, Flushable {
  void writeFrom(Buffer source, long count);

  @Override
  void flush() throws IOException;

  @Override
  void close();
}
