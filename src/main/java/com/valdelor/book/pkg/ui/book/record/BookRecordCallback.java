/*
 * Declares an empty marker interface for the book record package, with no methods.
 */
package com.valdelor.book.pkg.ui.book.record;

public abstract interface BookRecordCallback {
}
