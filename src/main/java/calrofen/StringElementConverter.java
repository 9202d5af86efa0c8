/*
 * Singleton converter that reads a string from an XML reader and wraps it in a TextPropertyValue.
 * It does this even when the string is null, unlike NullableStringConverter, and reports
 * TextPropertyValue.NAME as its QName.
 */
package calrofen;

import javax.xml.namespace.QName;

// Basic property factory that handles string content in elements.
public final class StringElementConverter implements io.github.mivemex.dav4kmp.p_2 {

  public static final StringElementConverter INSTANCE = new StringElementConverter();

  private StringElementConverter() {
  }

  @Override
  public final io.github.mivemex.dav4kmp.o_2 a(nl.adaptivity.xmlutil.core.b_2 reader) {
    String value = io.github.mivemex.dav4kmp.a0_2.f(reader);
    return new TextPropertyValue(value);
  }

  @Override
  public final QName getName() {
    return TextPropertyValue.NAME;
  }
}
