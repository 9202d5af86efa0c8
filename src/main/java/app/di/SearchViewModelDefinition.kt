package app.di

import com.valdelor.panda.shared.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.viewmodel.search.SearchLocalBookViewModel

/**
 * Wires the local search use case, a single built on first lookup, into the view model.
 */
fun searchViewModelDefinition(): DispatchLambda =
    {
        val searchLocalUseCase: SearchLocalUseCase = get()
        SearchLocalBookViewModel(searchLocalUseCase)
    }
