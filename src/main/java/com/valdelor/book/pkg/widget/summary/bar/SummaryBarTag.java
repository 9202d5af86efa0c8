/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package com.valdelor.book.pkg.widget.summary.bar;

public interface SummaryBarTag {
}
