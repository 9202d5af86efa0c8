/*
 * Returns a Koin definition that resolves a SearchLocalUseCase from the scope and builds a
 * SearchLocalBookViewModel around it.
 */
package app.di

import com.valdelor.panda.shared.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.viewmodel.search.SearchLocalBookViewModel
import org.koin.core.definition.Definition

fun searchViewModelDefinition(): Definition<SearchLocalBookViewModel> =
    {
        val searchLocalUseCase: SearchLocalUseCase = get()
        SearchLocalBookViewModel(searchLocalUseCase)
    }
