/*
 * Returns a Koin definition that builds a YearlyReportViewModel with no arguments.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.report.YearlyReportViewModel
import org.koin.core.definition.Definition

fun reportExtraViewModelDefinition(): Definition<YearlyReportViewModel> = { YearlyReportViewModel() }
