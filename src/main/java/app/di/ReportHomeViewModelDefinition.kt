/*
 * Returns a Koin definition that builds a YearRangeReportViewModel with no arguments.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.report.YearRangeReportViewModel
import org.koin.core.definition.Definition

fun reportHomeViewModelDefinition(): Definition<YearRangeReportViewModel> = { YearRangeReportViewModel() }
