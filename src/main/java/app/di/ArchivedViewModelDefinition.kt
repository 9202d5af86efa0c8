/*
 * Supplies a Koin definition that builds an ArchivedBookViewModel with no dependencies.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.archived.ArchivedBookViewModel
import org.koin.core.definition.Definition

fun archivedViewModelDefinition(): Definition<ArchivedBookViewModel> = { ArchivedBookViewModel() }
