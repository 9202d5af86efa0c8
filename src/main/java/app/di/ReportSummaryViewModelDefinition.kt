package app.di

import com.valdelor.panda.shared.viewmodel.report.AnnualReportViewModel

/**
 * No dependencies; each call builds a new AnnualReportViewModel.
 */
fun reportSummaryViewModelDefinition(): DispatchLambda = { AnnualReportViewModel() }
