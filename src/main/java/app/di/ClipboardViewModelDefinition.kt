/*
 * Returns a Koin definition for ClipboardBookDetectionViewModel that resolves a PandaUseCase, a
 * BookInfoViewModel and a KeyValueStore from the scope. The BookInfoViewModel is whatever the
 * container registers for that type, so whether it is shared depends on that registration.
 */
package app.di

import com.valdelor.panda.shared.domain.search.PandaUseCase
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.clipboard.ClipboardBookDetectionViewModel
import storage.KeyValueStore
import org.koin.core.definition.Definition

fun clipboardViewModelDefinition(): Definition<ClipboardBookDetectionViewModel> =
    {
        val pandaUseCase: PandaUseCase = get()
        val bookInfoViewModel: BookInfoViewModel = get()
        val keyValueStore: KeyValueStore = get()
        ClipboardBookDetectionViewModel(pandaUseCase, bookInfoViewModel, keyValueStore)
    }
