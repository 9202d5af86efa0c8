package com.valdelor.book.app.ui.book.info

import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel

/**
 * The confirmed source switch of the book info page: [book]'s source becomes the book's source
 * (where its chapters are updated from), then [onChanged] runs.
 */
class BookInfoConfirmLambda(
    private val viewModel: BookInfoViewModel,
    private val book: LinkBook,
    private val onChanged: Function0<*>,
) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.setLinkBook(book)
        onChanged()
        return Unit
    }
}
