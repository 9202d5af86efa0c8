/*
 * Returns a Koin definition that builds a WeeklyReportViewModel with no arguments.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.report.WeeklyReportViewModel
import org.koin.core.definition.Definition

fun reportViewModelDefinition(): Definition<WeeklyReportViewModel> = { WeeklyReportViewModel() }
