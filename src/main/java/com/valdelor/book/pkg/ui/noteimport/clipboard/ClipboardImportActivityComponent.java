/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

public interface ClipboardImportActivityComponent {

}
