/*
 * Runtime-retained annotation with no elements, usable as a plain marker.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonMarkerAnnotation {
}
