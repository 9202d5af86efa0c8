package app.di

import com.valdelor.panda.shared.viewmodel.report.YearlyReportViewModel

/**
 * No dependencies; each call builds a new YearlyReportViewModel.
 */
fun reportExtraViewModelDefinition(): DispatchLambda = { YearlyReportViewModel() }
