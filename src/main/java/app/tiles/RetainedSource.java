/*
 * Declares a source-only annotation whose constant holds a RatingChangeListener default policy.
 */
package app.tiles;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RetainedSource {
    RatingChangeListener DEFAULT_POLICY = RatingChangeListener.onChange;
}
