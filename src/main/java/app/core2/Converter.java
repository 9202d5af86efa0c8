/*
 * Single-method interface that turns a ReflectType into a ConvertedValue.
 */
package app.core2;

import app.descriptors.ConvertedValue;
import app.reflect.ReflectType;

public abstract interface Converter
{
  public abstract ConvertedValue convert(ReflectType reflectType);
}
