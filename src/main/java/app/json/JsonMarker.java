/*
 * Interface with no members of its own that joins the Encoder and Writer2 contracts.
 */
package app.json;

import codec.Encoder;
import codec.Writer2;

public interface JsonMarker extends Encoder, Writer2 {
}
