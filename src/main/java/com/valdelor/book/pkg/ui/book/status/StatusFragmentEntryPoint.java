/*
 * Empty interface that Hilt_BookStatusFragment casts its generated component to when it first
 * attaches.
 */
package com.valdelor.book.pkg.ui.book.status;

public interface StatusFragmentEntryPoint {
}
