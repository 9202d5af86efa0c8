/*
 * Empty marker type; Hilt_AttachBookFragment casts its generated component to it during injection.
 */
package com.valdelor.book.pkg.ui.attach;

public interface AttachBookFragmentComponent {}
