/*
 * Returns a Koin definition that builds an AnnualReportViewModel with no arguments.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.report.AnnualReportViewModel
import org.koin.core.definition.Definition

fun reportSummaryViewModelDefinition(): Definition<AnnualReportViewModel> = { AnnualReportViewModel() }
