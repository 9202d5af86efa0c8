package app.di

import com.valdelor.panda.shared.domain.rel.BookTagRelUseCase
import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel

/**
 * Builds TagBooksViewModel; get() picks the binding from the declared BookTagRelUseCase type.
 */
fun bookViewModelDefinition(): DispatchLambda =
    {
        val bookTagRelUseCase: BookTagRelUseCase = get()
        TagBooksViewModel(bookTagRelUseCase)
    }
