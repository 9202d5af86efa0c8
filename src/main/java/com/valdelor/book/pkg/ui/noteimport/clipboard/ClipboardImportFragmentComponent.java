/*
 * Empty interface that the fragment's generated component is cast to on its first attach; it
 * declares no methods.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

public interface ClipboardImportFragmentComponent {

}
