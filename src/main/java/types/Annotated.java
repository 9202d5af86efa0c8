/*
 * Declaration that can look up a Source by SourceKey and list its annotations as a raw Collection.
 */
package types;

import java.util.Collection;
import keys.SourceKey;
import sources.Source;

public interface Annotated extends Declaration {
  Source findSource(SourceKey key);

  Collection getAnnotations();
}
