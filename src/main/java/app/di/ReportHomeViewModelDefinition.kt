package app.di

import com.valdelor.panda.shared.viewmodel.report.YearRangeReportViewModel

/**
 * Takes no dependencies, so each call builds a new YearRangeReportViewModel.
 */
fun reportHomeViewModelDefinition(): DispatchLambda = { YearRangeReportViewModel() }
