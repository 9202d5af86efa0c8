/*
 * Singleton converter that reads a string from an XML reader and wraps it in a MarkerHolder. It
 * returns null instead of a holder when no string is read. getName gives MarkerHolder.NAME as the
 * QName this converter answers for.
 */
package calrofen;

import javax.xml.namespace.QName;

public final class NullableStringConverter implements io.github.mivemex.dav4kmp.p_2 {

  public static final NullableStringConverter INSTANCE = new NullableStringConverter();

  private NullableStringConverter() {
  }

  @Override
  public final io.github.mivemex.dav4kmp.o_2 a(nl.adaptivity.xmlutil.core.b_2 reader) {
    String value = io.github.mivemex.dav4kmp.a0_2.f(reader);
    if (value != null) {
      MarkerHolder holder = new MarkerHolder();
      holder.value = value;
      return holder;
    } else {
      return null;
    }
  }

  @Override
  public final QName getName() {
    return MarkerHolder.NAME;
  }
}
