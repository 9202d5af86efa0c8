/*
 * Empty interface that Hilt_BookStatusAddFragment casts its generated component to on first
 * attach.
 */
package com.valdelor.book.pkg.ui.book.status;

public interface StatusAddFragmentEntryPoint {
}
