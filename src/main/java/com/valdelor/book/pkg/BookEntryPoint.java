/*
 * Declares no members; it serves only as a type to implement or refer to.
 */
package com.valdelor.book.pkg;

public interface BookEntryPoint {
}
