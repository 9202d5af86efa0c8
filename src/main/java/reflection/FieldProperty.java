/*
 * Accessor backed by a reflected Field. FieldAccessBase supplies all behaviour, given the field
 * and its static flag.
 */
package reflection;

import java.lang.reflect.Field;

public final class FieldProperty extends FieldAccessBase implements Accessor {

  public FieldProperty(Field field, boolean isStatic) {
    super(field, isStatic);
  }
}
