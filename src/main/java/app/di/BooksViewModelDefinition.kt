/*
 * Returns a Koin definition that builds a TagBooksViewModel from the BookTagRelUseCase resolved
 * out of the running scope.
 */
package app.di

import com.valdelor.panda.shared.domain.rel.BookTagRelUseCase
import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel
import org.koin.core.definition.Definition

fun bookViewModelDefinition(): Definition<TagBooksViewModel> =
    {
        val bookTagRelUseCase: BookTagRelUseCase = get()
        TagBooksViewModel(bookTagRelUseCase)
    }
