/*
 * Empty interface that the selector fragment's generated component is cast to on its first attach.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

public interface ClipboardImportSelectorFragmentComponent {

}
