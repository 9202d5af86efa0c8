/*
 * Interface for an item named by a QName that reads an o_2 from a parser and may throw
 * InvalidPropertyException.
 */
package io.github.mivemex.dav4kmp;

import io.github.mivemex.dav4kmp.exception.InvalidPropertyException;

import javax.xml.namespace.QName;

public interface p_2 {
    QName getName();

    o_2 a(nl.adaptivity.xmlutil.core.b_2 parser) throws InvalidPropertyException;
}
