/*
 * Runtime scope and stream source that also exposes a TimingSource through getTimeSource.
 */
package app.timing;

import app.runtime.RuntimeScope;
import app.runtime.TimingSource;
import app.stream.StreamSource;

public interface TimingSourceProvider extends RuntimeScope, StreamSource {

    TimingSource getTimeSource();

}
