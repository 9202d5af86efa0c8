/*
 * Returns changePrimaryColor as a bound (Int) -> Unit, the shape applyPrimaryColor's callback
 * expects.
 */
package com.valdelor.book.pkg.ui.book

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel

internal fun BookDetailViewModel.changePrimaryColorRef(): (Int) -> Unit = ::changePrimaryColor
