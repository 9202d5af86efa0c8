// Library code that the tree's merged ViewModelLambda held in selectors no file builds: the
// kotlin-reflect descriptor internals (a simple type over a deferred member scope, substituted
// overridden functions, a type-alias constructor copy). The lines stand here unchanged, out of
// the build (left-out.txt).
package app.viewmodel

import app.cover.SwitchThunk
import annotations.AnnotatedBase
import containers.CompactSet
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import scopes.DeferredScope
import serialization.DeserializedAlias
import storage.LockingStorageManager
import typing.TypeAttributeSet
import typing.TypeCreation
import java.util.Collections

/**
 * Runs one of three descriptor-building jobs, chosen by selector, reading its inputs from target
 * and holder; any other selector returns Unit.
 */
class ViewModelLambdaLibrary(
    @JvmField val selector: Int,
    @JvmField val target: Any?,
    @JvmField val holder: Any?,
) : () -> Any? {

    /**
     * The secondary constructor takes holder first and reorders its arguments into the primary's
     * (selector, target, holder).
     */
    constructor(holder: ReviewEditToken, target: Any?, selector: Int)
            : this(selector, target, holder)

    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                // Selector 0 builds a simple type with no arguments and empty attributes over
                // holder's type constructor. Its member scope is a DeferredScope over
                // SwitchThunk(this, 6) with LockingStorageManager.NO_LOCKS.
                val attributes = TypeAttributeSet.empty
                val typeConstructor = (holder as TypeConstructorOwner).typeConstructor()
                val arguments = Collections.EMPTY_LIST
                val scopeFactory = SwitchThunk(this, 6)
                val storageManager = LockingStorageManager.NO_LOCKS
                TypeCreation.simpleType(
                    arguments,
                    DeferredScope(storageManager, scopeFactory),
                    attributes,
                    typeConstructor,
                    false
                )
            }

            // Selector 1 collects every function that holder overrides into a CompactSet, each
            // substituted by the TypeSubstitutor in target.
            1 -> CompactSet().apply {
                (holder as FunctionDescriptorBase).overriddenFunctions.forEach {
                    add(it.substitute(target as TypeSubstitutor))
                }
            }

            2 -> {
                val original = target as FunctionCopy
                val constructor = holder as UnderlyingConstructor
                // Selector 2 copies the type-alias constructor in target onto the underlying
                // constructor in holder. The annotations and kind come from that constructor, and
                // the source comes from the alias.
                val copy: FunctionCopy = FunctionCopy(
                    original.storageManager, original.aliasDescriptor, constructor, original,
                    (constructor as AnnotatedBase).annotations,
                    (constructor as FunctionDescriptorBase).kind,
                    (original.aliasDescriptor as ReviewEditToken).source
                )
                val functionDescriptor = original.aliasDescriptor as DeserializedAlias

                val classSymbol = functionDescriptor.resolvedClass()
                // When the alias resolves to no class, the result is null and the copy is dropped.
                // Otherwise a substitutor over the alias's expanded type rewrites the receiver and
                // the context parameters.
                val classType =
                    if (classSymbol == null) null else TypeSubstitutor.create(functionDescriptor.expandedType())
                if (classType == null) {
                    null
                } else {
                    val base = constructor as FunctionDescriptorBase
                    // The safe call keeps a missing extension receiver null instead of
                    // substituting it.
                    val newOverride = base.newExtensionReceiver?.substitute(classType)
                    val newContextParameters =
                        base.contextParameters.map { it.substitute(classType) }

                    val provider = original.aliasDescriptor as ActivityOrFragmentProvider
                    val first = provider.typeParameters()

                    // The copy is finished as FINAL with the alias's type parameters and
                    // visibility, plus target's value parameters and return type. The non-null
                    // assertion throws if target has no return type yet.
                    copy.initExtension(
                        null,
                        newOverride,
                        newContextParameters,
                        first,
                        original.valueParameters(),
                        original.returnType!!,
                        Modality.FINAL,
                        provider.visibility
                    )

                    copy
                }
            }
            else -> Unit
        }
    }
}
