package app.di

import com.valdelor.panda.shared.viewmodel.archived.ArchivedBookViewModel

/**
 * No dependencies; each call builds a new ArchivedBookViewModel.
 */
fun archivedViewModelDefinition(): DispatchLambda = { ArchivedBookViewModel() }
