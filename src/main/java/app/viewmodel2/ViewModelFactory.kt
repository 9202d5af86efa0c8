/*
 * Creates view models for ViewModelProvider, choosing one of three paths by the kind fixed at
 * construction. The target must match that kind: a ViewModelComponent for 0, a Context for 1, an
 * initializer array otherwise. Each create call builds a new instance, since nothing here stores
 * the results.
 */
package app.viewmodel2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.createSavedStateHandle
import app.di3.ActivityRetainedComponentImpl
import app.di3.ServiceComponentBuilder
import app.di3.SingletonComponentImpl
import app.util4.toClassIdentifier
import com.google.common.collect.ImmutableMap
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder
import component.ViewModelComponent
import androidx.lifecycle.viewmodel.CreationExtras
import creation.ViewModelInitializer
import di.ComponentProvider
import di.hilt.PagesViewModel
import di.hilt.SessionComponent
import javax.inject.Provider
import viewmodel.ContextEntryPoints

// kind 0 creates Hilt view models, 1 creates the pages view model from a Context,
// any other kind looks the class up in the given initializers.
class ViewModelFactory(val target: Any, val kind: Int) : Factory {

  /**
   * Wraps the initializers as the target with kind 2, which reaches the lookup branch.
   */
  constructor(vararg initializers: ViewModelInitializer<*>) : this(initializers, 2)

  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    when (kind) {
      0 -> {
        val lifecycle = ViewModelLifecycle()
        // Fails with ClassCastException when the target is not a ViewModelComponent.
        target as ViewModelComponent
        extras.createSavedStateHandle()
        val component = ActivityRetainedComponentImpl()
        val entryPoint = ComponentProvider.get(ViewModelFactoryEntryPoint::class.java, component) as ViewModelFactoryEntryPoint
        // Exactly one of the plain provider map and the assisted map must hold modelClass, and a
        // creation callback is allowed only with the assisted one; each other mix throws below.
        val provider = entryPoint.hiltViewModelMap[modelClass]
        val creationCallback = extras.get(ViewModelFactoryKeys.CREATION_CALLBACK) as ((Any?) -> Any?)?
        val assistedFactory = entryPoint.hiltViewModelAssistedMap[modelClass]
        val viewModel: ViewModel
        if (assistedFactory == null) {
          if (creationCallback != null) {
            throw IllegalStateException("Found creation callback but class " + modelClass.name
                + " does not have an assisted factory specified in @HiltViewModel.")
          }
          if (provider == null) {
            throw IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.name
                + " to be available in the multi-binding of @HiltViewModelMap but none was found.")
          }
          viewModel = provider.get() as ViewModel
        } else {
          if (provider != null) {
            throw AssertionError("Found the @HiltViewModel-annotated class " + modelClass.name
                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
          }
          if (creationCallback == null) {
            throw IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.name
                + " using @AssistedInject but no creation callback was provided in CreationExtras.")
          }
          // The callback receives the assisted factory and must return the view model.
          viewModel = creationCallback.invoke(assistedFactory) as ViewModel
        }
        // Registers a LifecycleCloseable over the lifecycle created at the start of this branch.
        val closeable = LifecycleCloseable(lifecycle)
        viewModel.a?.addCloseable(closeable)
        return viewModel as T
      }

      1 -> {
        val holder = ViewModelHolder(8)
        holder.extras = extras
        // Looks up the session entry point on the Context and reads its singleton component, which
        // seeds the service component builder.
        val singletonComponent =
            (ContextEntryPoints.get(target as Context, SessionComponent::class.java) as SingletonComponentImpl)
                .singletonComponent
        val builder = ServiceComponentBuilder(singletonComponent)
        return PagesViewModel(builder, holder) as T
      }

      else -> {
        // The first initializer whose clazz equals this identifier wins; later duplicates are
        // ignored.
        val classId = modelClass.toClassIdentifier()
        val initializers = target as Array<out ViewModelInitializer<*>>
        // No match or a null initializer leaves viewModel null, and requireNotNull then throws
        // IllegalArgumentException naming the class.
        val viewModel =
            initializers
                .firstOrNull { it.clazz == classId }
                ?.let { it.initializer?.invoke(extras) } as ViewModel?

        requireNotNull(viewModel) { "No initializer set for given class ${classId.describe()}" }
        return viewModel as T
      }
    }
  }
}
