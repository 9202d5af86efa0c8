/*
 * Builds ChartViewModel, resolving all six constructor arguments from the Koin scope by their
 * inferred types.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val chartViewModelDefinition: Scope.(ParametersHolder) -> ChartViewModel = {
    ChartViewModel(get(), get(), get(), get(), get(), get())
}
