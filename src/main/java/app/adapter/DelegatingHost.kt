/*
 * Wraps one delegate object and implements many unrelated interfaces over it, with kind choosing
 * how some methods read that delegate. Most type-system methods ignore the delegate and forward to
 * TypeSystemHelpers, passing this host where a helper needs a context. enhanceType and
 * enhanceSimpleType call each other to apply nullability and mutability qualifiers to a type tree,
 * handing out qualifier indexes depth first. The view, inset, zoom, cache, auth and layout-item
 * methods each cast the delegate to one concrete type, so calling one on a host built around
 * another delegate throws ClassCastException. The FunctionCopyBuilder setters return this
 * unchanged, and build returns the delegate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.j_2
import androidx.compose.foundation.lazy.grid.s_2
import androidx.compose.foundation.lazy.k_2
import androidx.compose.foundation.lazy.t_2
import androidx.core.view.m2_2
import annotations.AnnotationSet
import annotations.MergedAnnotations
import annotationvisitors.ArrayArgumentCollector
import binaryclass.AnnotationArgVisitor
import binaryclass.AnnotationArrayVisitor
import builtins.ClassMapTable
import builtins.CollectionMapper
import captured.CapturedTypeCtor
import captured.OldCapturedType
import com.alipay.sdk.app.AuthTask
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.k0_2
import com.google.android.material.internal.l0_2
import com.google.android.material.internal.m0_2
import com.google.android.material.navigationrail.NavigationRailView
import com.valdelor.book.ui.search.QualifierLookup
import constants.ClassLiteral
import descriptors.ClassDecl
import descriptors.ClassifierDecl
import descriptors.Declaration
import descriptors.DescriptorDataKey
import descriptors.FunctionCopyBuilder
import descriptors.FunctionDecl
import descriptors.TypeParameterDecl
import descriptors.VisibilityDecl
import enhancement.EnhancementAnnotations
import enhancement.NotNullParameterType
import enhancement.TypeQualifiers
import errortypes.ErrorFunction
import errortypes.ErrorTypeFactory
import fabsize.FabSizeSpec
import gestures.GestureCallback
import javaresolve.ResolverSettings
import kotlin.collections.EmptyList
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import memorycache.CacheKey
import memorycache.CacheValue
import memorycache.StrongCache
import memorycache.WeakCache
import names.ClassIdentifier
import names.QualifiedName
import names.SimpleName
import photozoom.ZoomAttacher
import rawtypes.RawFlexibleType
import resolve.DescriptorNames
import sh.calvin.reorderable.b_2
import sh.calvin.reorderable.d_2
import sh.calvin.reorderable.e_2
import sh.calvin.reorderable.l_2
import sh.calvin.reorderable.n_2
import sh.calvin.reorderable.u_2
import sh.calvin.reorderable.x_2
import sh.calvin.reorderable.z_2
import substitution.SubstitutionRule
import typechecker.NewCapturedConstructor
import typechecker.SupertypePolicy
import typechecker.TypeSystemContext
import typechecker.TypeSystemHelpers
import typeenhance.EnhancementSupport
import typeinfo.TypeInfo
import typemodel.ArgumentListModel
import typemodel.CapturedTypeModel
import typemodel.KotlinTypeModel
import typemodel.RigidTypeModel
import typemodel.SimpleTypeModel
import typemodel.TypeArgumentModel
import typemodel.TypeConstructorModel
import types.AttributeTranslator
import types.FlexibleTypeNode
import types.ProjectionNode
import types.SimpleTypeNode
import types.TypeCtor
import types.TypeFactory
import types.TypeNode
import types.TypeNodeUtils
import types.TypeProjectionNode
import types.UnwrappedTypeNode
import typeutil.ErrorTypeChecks
import typeutil.TypeNodeExtensions

// 多用途委托宿主：kind 决定 delegate 的具体类型与用法
class DelegatingHost(@JvmField val delegate: Any?, @JvmField val kind: Int) :
    SimpleAction, GestureCallback, FabSizeSpec, l_2, io.github.inflationx.viewpump.a_2, k0_2,
    FunctionCopyBuilder, TypeSystemContext, AnnotationArgVisitor, StrongCache {

    /**
     * Stores the settings as the delegate with kind 11. None of the kind switches here tests 11,
     * so such a host always takes the else branches.
     */
    constructor(settings: ResolverSettings) : this(settings, 11)

    override fun perform() {
        // The delegate must be an AuthTask. Any other delegate fails at the cast before the static
        // call is made.
        AuthTask.a(delegate as AuthTask)
    }

    /**
     * The StrongCache side keeps nothing of its own. remove always reports false, get always
     * returns null, currentSize is 0, and trimToSize and clear do nothing. Only set does any work,
     * and it writes to the delegate WeakCache.
     */
    override fun remove(key: CacheKey): Boolean = false

    override fun getParameter(constructor: TypeConstructorModel, index: Int): TypeParameterDecl =
        TypeSystemHelpers.getParameter(constructor, index)

    override fun typeConstructor(type: RigidTypeModel): TypeCtor = TypeSystemHelpers.typeConstructor(type)

    /**
     * Only the NotNullParameterType wrapper counts. enhanceSimpleType creates that wrapper when
     * the qualifiers ask for definitely-not-null.
     */
    override fun isNotNullTypeParameter(type: KotlinTypeModel): Boolean = type is NotNullParameterType

    /**
     * Takes the upper bound of a flexible type, or else the type itself as a simple type. The !!
     * throws NullPointerException when the type is neither, so callers must pass one of those two
     * kinds.
     */
    override fun upperBoundIfFlexible(type: KotlinTypeModel): SimpleTypeNode =
        TypeSystemHelpers.asFlexibleType(type)?.let { TypeSystemHelpers.upperBound(it) }
            ?: TypeSystemHelpers.asSimpleType(type)!!

    override fun isClassTypeConstructor(constructor: TypeConstructorModel): Boolean =
        TypeSystemHelpers.isClassTypeConstructor(constructor)

    /**
     * Kind 4 negates the field it reads from the delegate, so a value of 12 yields -12. Other
     * kinds return the delegate's g result unchanged.
     */
    override fun C0(): Int {
        return when (kind) {
            4 -> -(delegate as s_2).n
            else -> (delegate as t_2).g()
        }
    }

    /**
     * A simple type gives its own constructor. Otherwise the constructor of the flexible lower
     * bound is used, so a flexible type is judged by its lower bound.
     */
    override fun typeConstructorOfType(type: KotlinTypeModel): TypeCtor =
        TypeSystemHelpers.typeConstructor(TypeSystemHelpers.asSimpleType(type) ?: lowerBoundIfFlexible(type))

    override fun visitClassLiteral(name: SimpleName, value: ClassLiteral) = Unit

    override fun isIntersection(constructor: TypeConstructorModel): Boolean =
        TypeSystemHelpers.isIntersection(constructor)

    override fun parametersCount(constructor: TypeConstructorModel): Int =
        TypeSystemHelpers.parametersCount(constructor)

    override fun isAnyConstructor(constructor: TypeConstructorModel): Boolean =
        TypeSystemHelpers.isAnyConstructor(constructor)

    /**
     * Every FunctionCopyBuilder setter returns this and stores nothing. Any chain of setters
     * followed by build therefore yields the delegate untouched.
     */
    override fun setSignatureChange(): FunctionCopyBuilder = this

    /**
     * Strips a definitely-not-null wrapper first, so a captured type inside such a wrapper is
     * still found.
     */
    override fun asCapturedRigidType(type: RigidTypeModel): CapturedTypeModel? =
        TypeSystemHelpers.asCapturedType(this, originalIfDefinitelyNotNullable(type))

    /**
     * Requires a class constructor and rejects stub types. The constructor comes from
     * typeConstructorOfType, so a flexible input would be judged by its lower bound.
     */
    override fun isPlainClassType(type: RigidTypeModel): Boolean =
        TypeSystemHelpers.isClassTypeConstructor(typeConstructorOfType(type)) && !TypeSystemHelpers.isStubType(type)

    override fun setName(name: SimpleName): FunctionCopyBuilder = this

    override fun asFlexibleType(type: KotlinTypeModel): FlexibleTypeNode? = TypeSystemHelpers.asFlexibleType(type)

    /**
     * Both branches read the orientation through i0, call r, build an area from that orientation
     * and the padding through d_2.a, and filter it through itemsInContentArea. Kind 4 passes false
     * as the third argument. Other kinds pass r's result, and r always returns false, so both
     * branches pass the same values.
     */
    override fun I(padding: b_2): List<*> {
        when (kind) {
            4 -> {
                val orientation = i0()
                r()
                return itemsInContentArea(d_2.a(orientation, padding, false))
            }
            else -> {
                val orientation = i0()
                val reverse = r()
                return itemsInContentArea(d_2.a(orientation, padding, reverse))
            }
        }
    }

    override fun setKind(kind: CallableMemberDescriptor.Kind): FunctionCopyBuilder = this

    /**
     * Both branches cast the delegate, so kind 4 needs an s_2 delegate and every other kind needs
     * a t_2 delegate.
     */
    override fun J(): Long {
        return when (kind) {
            4 -> (delegate as s_2).g()
            else -> (delegate as t_2).k()
        }
    }

    override fun argumentVariance(argument: TypeArgumentModel): TypeVariance =
        TypeSystemHelpers.argumentVariance(argument)

    override fun setModality(modality: Modality): FunctionCopyBuilder = this

    override fun resolveStubType(type: RigidTypeModel) {
        TypeSystemHelpers.resolveStubType(type)
    }

    override fun getArgument(type: KotlinTypeModel, index: Int): TypeArgumentModel =
        TypeSystemHelpers.getArgument(type, index)

    /**
     * True only when the lower and upper bounds have different constructors. A simple type serves
     * as both of its own bounds, so it gives false.
     */
    override fun hasDifferentBoundConstructors(type: KotlinTypeModel): Boolean =
        TypeSystemHelpers.typeConstructor(lowerBoundIfFlexible(type)) !=
                TypeSystemHelpers.typeConstructor(upperBoundIfFlexible(type))

    override fun hasRecursiveBounds(parameter: TypeParameterDecl, selfConstructor: TypeConstructorModel?): Boolean =
        TypeSystemHelpers.hasRecursiveBounds(parameter, selfConstructor)

    override fun capturedConstructor(type: CapturedTypeModel): NewCapturedConstructor =
        TypeSystemHelpers.capturedConstructor(type)

    override fun upperBound(type: FlexibleTypeNode): SimpleTypeNode = TypeSystemHelpers.upperBound(type)

    /**
     * Accepts a simple type, whose own arguments are read, or an ArgumentList, which is indexed
     * directly. Any other list type throws IllegalStateException naming the value and its class.
     */
    override fun getArgumentAt(list: ArgumentListModel, index: Int): TypeArgumentModel {
        if (list is SimpleTypeModel) {
            return TypeSystemHelpers.getArgument(list as KotlinTypeModel, index)
        }
        if (list !is ArgumentList) {
            throw IllegalStateException("unknown type argument list type: $list, ${list::class}")
        }
        return list[index] as TypeArgumentModel
    }

    override fun lowerBound(type: FlexibleTypeNode): SimpleTypeNode = TypeSystemHelpers.lowerBound(type)

    override fun argumentsCount(type: KotlinTypeModel): Int = TypeSystemHelpers.argumentsCount(type)

    override fun setSubstitution(substitution: SubstitutionRule): FunctionCopyBuilder = this

    /**
     * Builds its arguments the same way as I. The padding-derived area goes through i instead of
     * itemsInContentArea.
     */
    override fun P0(padding: b_2): z_2 {
        when (kind) {
            4 -> {
                val orientation = i0()
                r()
                return i(d_2.a(orientation, padding, false))
            }
            else -> {
                val orientation = i0()
                val reverse = r()
                return i(d_2.a(orientation, padding, reverse))
            }
        }
    }

    override fun setDropOriginalInContainingParts(): FunctionCopyBuilder = this

    override fun simpleTypeOf(type: TypeNode): SimpleTypeNode? = TypeSystemHelpers.asSimpleType(type)

    override fun parameters(constructor: TypeConstructorModel): List<*> = TypeSystemHelpers.parameters(constructor)

    /**
     * A type is a type variable when its constructor belongs to a type parameter.
     */
    override fun isTypeVariableType(type: RigidTypeModel): Boolean =
        TypeSystemHelpers.isTypeParameterTypeConstructor(TypeSystemHelpers.typeConstructor(type))

    override fun setVisibility(visibility: VisibilityDecl): FunctionCopyBuilder = this

    /**
     * Helpers that need a type-system context receive this host, so the host serves as its own
     * context. substitutionSupertypePolicy, possibleIntegerTypes and createFlexibleType do the
     * same.
     */
    override fun argumentType(argument: TypeArgumentModel): UnwrappedTypeNode =
        TypeSystemHelpers.argumentType(this, argument)

    override fun captureFromArguments(type: RigidTypeModel, status: CaptureStatus): SimpleTypeNode? =
        TypeSystemHelpers.captureFromArguments(type, status)

    override fun identicalArguments(first: RigidTypeModel, second: RigidTypeModel): Boolean =
        TypeSystemHelpers.identicalArguments(first, second)

    override fun trimToSize(size: Long) = Unit

    override fun substitutionSupertypePolicy(type: RigidTypeModel): SupertypePolicy =
        TypeSystemHelpers.substitutionSupertypePolicy(this, type)

    override fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorModel): Boolean =
        TypeSystemHelpers.isIntegerLiteralTypeConstructor(constructor)

    override fun possibleIntegerTypes(type: RigidTypeModel): Collection<*> =
        TypeSystemHelpers.possibleIntegerTypes(this, type)

    /**
     * Types that are not simple give false, because the null from asSimpleType skips the
     * definitely-not-null check.
     */
    override fun isDefinitelyNotNullType(type: KotlinTypeModel): Boolean =
        TypeSystemHelpers.asSimpleType(type)?.let { TypeSystemHelpers.asDefinitelyNotNullType(it) } != null

    override fun isOldCapturedType(type: CapturedTypeModel): Boolean = type is OldCapturedType

    override fun isTypeParameterTypeConstructor(constructor: TypeConstructorModel): Boolean =
        TypeSystemHelpers.isTypeParameterTypeConstructor(constructor)

    /**
     * Returns no visitor for nested annotation arguments. visit, visitEnum, visitClassLiteral,
     * onConstructorMatched and visitEnd also discard their input.
     */
    override fun visitAnnotation(classId: ClassIdentifier, name: SimpleName): AnnotationArgVisitor? = null

    /**
     * Builds square layout params from the delegate button's collapsed size. getWidth and
     * getHeight report the same value, and both horizontal paddings report the collapsed padding.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val fab = delegate as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(fab.getCollapsedSize(), fab.getCollapsedSize())
    }

    override fun isDefinitelyNotNull(type: RigidTypeModel): Boolean =
        TypeSystemHelpers.asDefinitelyNotNullType(type) != null

    /**
     * Looks through a definitely-not-null wrapper before testing for a captured type. Types that
     * are not simple give false.
     */
    override fun isCapturedType(type: KotlinTypeModel): Boolean =
        TypeSystemHelpers.asSimpleType(type)
            ?.let { TypeSystemHelpers.asCapturedType(this, originalIfDefinitelyNotNullable(it)) } != null

    /**
     * Creates one wrapper per item. The list is presized to the item count when the source is a
     * Collection and to 10 otherwise. Kind 4 wraps each item as u_2, while other kinds build x_2
     * from the item plus an orientation.
     */
    override fun Z0(): ArrayList<*> {
        when (kind) {
            4 -> {
                val items = (delegate as s_2).m as Iterable<*>
                val list = ArrayList<Any>(if (items is Collection<*>) items.size else 10)
                for (item in items) {
                    list.add(u_2(item as j_2))
                }
                return list
            }
            else -> {
                val state = delegate as t_2
                val items = state.m() as Iterable<*>
                val list = ArrayList<Any>(if (items is Collection<*>) items.size else 10)
                for (item in items) {
                    // The orientation is read from the state again for every item, not once before
                    // the loop.
                    val orientation = state.i()
                    list.add(x_2(item as k_2, orientation))
                }
                return list
            }
        }
    }

    override fun flexibleLowerBound(type: FlexibleTypeNode): SimpleTypeNode = TypeSystemHelpers.lowerBound(type)

    override fun isCommonFinalClassConstructor(constructor: TypeConstructorModel): Boolean =
        TypeSystemHelpers.isCommonFinalClassConstructor(constructor)

    override fun getWidth(): Int = (delegate as ExtendedFloatingActionButton).getCollapsedSize()

    override fun setHiddenToOvercomeSignatureClash(): FunctionCopyBuilder = this

    override fun parameterVariance(parameter: TypeParameterDecl): TypeVariance =
        TypeSystemHelpers.parameterVariance(parameter)

    /**
     * Returns the delegate cast to ErrorFunction. Nothing passed to the setters affects the
     * result, and a delegate of another type throws ClassCastException.
     */
    override fun build(): FunctionDecl = delegate as ErrorFunction

    override fun getHeight(): Int = (delegate as ExtendedFloatingActionButton).getCollapsedSize()

    override fun setReturnType(type: TypeNode): FunctionCopyBuilder = this

    override fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeModel): KotlinTypeModel =
        TypeSystemHelpers.makeDefinitelyNotNullOrNotNull(this, type)

    override fun clear() = Unit

    override fun currentSize(): Long = 0L

    override fun setOwner(owner: Declaration): FunctionCopyBuilder = this

    override fun isMarkedNullable(type: KotlinTypeModel): Boolean = TypeSystemHelpers.isMarkedNullable(type)

    /**
     * Always throws UnsupportedOperationException, so callers must not ask this host for type
     * info.
     */
    override fun getTypeInfo(): TypeInfo {
        throw UnsupportedOperationException("Not supported")
    }

    override fun onConstructorMatched(type: RigidTypeModel, constructor: TypeConstructorModel) = Unit

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): FunctionCopyBuilder = this

    override fun visitEnd() = Unit

    override fun asArgumentList(type: RigidTypeModel): ArgumentListModel = TypeSystemHelpers.asArgumentList(type)

    override fun isError(type: KotlinTypeModel): Boolean = TypeSystemHelpers.isError(type)

    /**
     * A stored value is reachable only through the delegate WeakCache, because get on this host
     * never reads from it.
     */
    override fun set(key: CacheKey, image: coil3.n_2, extras: Map<*, *>, size: Long) {
        (delegate as WeakCache).set(key, image, extras, size)
    }

    override fun getArguments(type: KotlinTypeModel): List<*> = TypeSystemHelpers.getArguments(type)

    override fun unwrapType(type: KotlinTypeModel): UnwrappedTypeNode = TypeSystemHelpers.unwrapType(type)

    override fun getPaddingEnd(): Int = (delegate as ExtendedFloatingActionButton).getCollapsedPadding()

    override fun getPaddingStart(): Int = (delegate as ExtendedFloatingActionButton).getCollapsedPadding()

    override fun get(key: CacheKey): CacheValue? = null

    override fun isProjectionNotNull(type: CapturedTypeModel): Boolean = TypeSystemHelpers.isProjectionNotNull(type)

    // 按限定符增强简单类型；结果依次为增强后的类型、消耗的类型参数个数、是否仅用于警告
    fun enhanceSimpleType(
        type: SimpleTypeNode,
        qualifiers: QualifierLookup,
        index: Int,
        position: TypeComponentPosition,
        isRawBound: Boolean,
        isSupertypeEnhancement: Boolean
    ): androidx.appcompat.widget.a_2 {
        val inflexible = TypeComponentPosition.INFLEXIBLE
        // Arguments are left alone only when both flags are set, meaning a raw bound during
        // supertype enhancement. Every other combination enhances them.
        val shouldEnhanceArguments = !(isSupertypeEnhancement && isRawBound)
        // An inflexible type with no arguments has nothing to change. It returns a null type and a
        // size of 1, which covers only this type's own qualifier index.
        if (position == inflexible && type.getArguments().isEmpty()) {
            return androidx.appcompat.widget.a_2(null, 1, false)
        }
        // A constructor without a declaration descriptor also stops here with a size of 1.
        val classifier = type.getConstructor().getDeclarationDescriptor()
            ?: return androidx.appcompat.widget.a_2(null, 1, false)
        // Qualifiers are looked up at this type's own index. The arguments use the indexes that
        // follow it.
        val effectiveQualifiers = qualifiers.invoke(index) as TypeQualifiers
        // Collection mutability changes only for a class declaration in a flexible position. A
        // MUTABLE qualifier on the upper bound of a read-only collection switches it to the
        // mutable counterpart. A READ_ONLY qualifier on the lower bound switches it to the
        // read-only counterpart.
        val enhancedClassifier: ClassifierDecl? =
            if (position != inflexible && classifier is ClassDecl) {
                if (effectiveQualifiers.mutability == MutabilityQualifier.MUTABLE &&
                    position == TypeComponentPosition.FLEXIBLE_UPPER &&
                    CollectionMapper.isReadOnly(classifier)
                ) {
                    // Looks up the mutable name for the read-only class name. A missing entry
                    // throws IllegalArgumentException with the classifier in the message.
                    val mutableName =
                        ClassMapTable.readOnlyToMutable[DescriptorNames.fqNameOf(classifier)] as QualifiedName?
                            ?: throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                    kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(classifier).j(mutableName)
                } else if (effectiveQualifiers.mutability == MutabilityQualifier.READ_ONLY &&
                    position == TypeComponentPosition.FLEXIBLE_LOWER
                ) {
                    // Without a mutableToReadOnly entry the lower bound is left as it is, not
                    // rejected.
                    if (ClassMapTable.mutableToReadOnly.containsKey(DescriptorNames.fqNameOf(classifier))) {
                        // Reached only when the classifier's name has a read-only counterpart in
                        // the table.
                        CollectionMapper.toReadOnly(classifier)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        // Nullability changes only in flexible positions. NULLABLE gives true and NOT_NULL gives
        // false. Any other qualifier gives null, which keeps the type's own marking.
        val enhancedNullability: Boolean? = if (position != inflexible) {
            when (effectiveQualifiers.nullability) {
                NullabilityQualifier.NULLABLE -> true
                NullabilityQualifier.NOT_NULL -> false
                else -> null
            }
        } else {
            null
        }
        // A switched classifier brings its own constructor, so the arguments are zipped against
        // that constructor's parameters. zip stops at the shorter of the two lists.
        val enhancedConstructor = enhancedClassifier?.getTypeConstructor() ?: type.getConstructor()
        // The index starts just after this type's own index and grows by the count each argument
        // consumes, so nested arguments take consecutive depth-first indexes. For example, index 3
        // with arguments consuming 1 and 2 moves the counter from 4 to 5 to 7, giving a subtree
        // size of 4.
        var globalArgIndex = index + 1
        val enhancedArguments = type.getArguments().zip(enhancedConstructor.getParameters()) { arg, parameter ->
            val argResult = if (!shouldEnhanceArguments) {
                androidx.appcompat.app.i_2(null, 0)
            } else if (!arg.isStarProjection()) {
                // A non-star argument recurses through enhanceType at the current index. The call
                // reports how many indexes the argument's subtree used.
                enhanceType(arg.getType().unwrap(), qualifiers, globalArgIndex, isSupertypeEnhancement)
            } else if ((qualifiers.invoke(globalArgIndex) as TypeQualifiers).nullability ==
                NullabilityQualifier.FORCE_FLEXIBILITY
            ) {
                // A star projection under FORCE_FLEXIBILITY becomes a flexible type running from a
                // not-null lower bound to a nullable upper bound, and consumes one index.
                val unwrapped = arg.getType().unwrap()
                androidx.appcompat.app.i_2(
                    TypeFactory.flexibleType(
                        TypeNodeExtensions.lowerIfFlexible(unwrapped).makeNullableAsSpecified(false),
                        TypeNodeExtensions.upperIfFlexible(unwrapped).makeNullableAsSpecified(true)
                    ),
                    1
                )
            } else {
                // Any other star projection is kept as it is but still consumes one index.
                androidx.appcompat.app.i_2(null, 1)
            }
            // Advancing before the next argument keeps sibling subtrees from sharing qualifier
            // indexes.
            globalArgIndex += argResult.a
            val enhancedArgType = argResult.b as TypeNode?
            if (enhancedArgType != null) {
                // An enhanced argument is re-projected with its original variance against the new
                // parameter. An unchanged argument is re-projected only when the classifier was
                // switched. A null entry means the original argument is kept.
                TypeNodeExtensions.createProjection(enhancedArgType, arg.getProjectionKind(), parameter)
            } else if (enhancedClassifier != null && !arg.isStarProjection()) {
                TypeNodeExtensions.createProjection(arg.getType(), arg.getProjectionKind(), parameter)
            } else if (enhancedClassifier != null) {
                // A star projection under a switched classifier is rebuilt as a star over the new
                // constructor's parameter.
                TypeNodeUtils.makeStarProjection(parameter)
            } else {
                null
            }
        }
        // The size counts this type plus every index its arguments consumed.
        val subtreeSize = globalArgIndex - index
        // If nothing changed at any level, the result type is null so the caller keeps the
        // original. The size is still returned, so the caller's index moves past the whole
        // subtree.
        if (enhancedClassifier == null && enhancedNullability == null && enhancedArguments.all { it == null }) {
            return androidx.appcompat.widget.a_2(null, subtreeSize, false)
        }
        // Gathers the existing annotations plus a mutability or nullability marker for each
        // enhancement that happened. listOfNotNull drops the markers that do not apply.
        val annotationsList = listOfNotNull(
            type.getAnnotations(),
            if (enhancedClassifier == null) null else EnhancementAnnotations.mutabilityAnnotations,
            if (enhancedNullability == null) null else EnhancementAnnotations.nullabilityAnnotations
        )
        // A single set is used as it is, and several sets are merged. An empty list throws
        // IllegalStateException.
        val annotations: AnnotationSet = when (annotationsList.size) {
            0 -> throw IllegalStateException("At least one Annotations object expected")
            1 -> annotationsList.single()
            else -> MergedAnnotations(annotationsList.toList(), 1)
        }
        val attributes = AttributeTranslator.INSTANCE.toAttributes(annotations)
        // A null entry marks an unchanged argument, so the original argument at the same position
        // fills it.
        val mergedArguments = enhancedArguments.zip(type.getArguments()) { enhanced, original -> enhanced ?: original }
        // When no nullability enhancement applies, the original nullable marking of the type is
        // kept.
        var enhancedType: SimpleTypeNode = TypeFactory.simpleType(
            attributes,
            enhancedConstructor,
            mergedArguments,
            enhancedNullability ?: type.isMarkedNullable(),
            null
        )
        // The wrapper is what isNotNullTypeParameter recognizes. It is applied even when only the
        // arguments changed.
        if (effectiveQualifiers.definitelyNotNull) {
            enhancedType = NotNullParameterType(enhancedType)
        }
        // The result is warning-only only when the nullability changed and the qualifiers set
        // forWarning. Mutability or argument changes alone never set it.
        val isForWarning = enhancedNullability != null && effectiveQualifiers.forWarning
        return androidx.appcompat.widget.a_2(enhancedType, subtreeSize, isForWarning)
    }

    /**
     * Both kind branches make the same call with this host, so kind does not affect the result.
     * The same holds for itemsInContentArea and s.
     */
    override fun i(area: e_2): z_2 {
        return when (kind) {
            4 -> n_2.i(this, area)
            else -> n_2.i(this, area)
        }
    }

    /**
     * Supplies the orientation used by I, P0 and Z0. Kind 4 reads the delegate's q field, and
     * other kinds call the delegate's i.
     */
    override fun i0(): Orientation {
        return when (kind) {
            4 -> (delegate as s_2).q
            else -> (delegate as t_2).i()
        }
    }

    // 增强任意类型；结果为增强后的类型（可能为空）及消耗的类型参数个数
    fun enhanceType(
        type: UnwrappedTypeNode,
        qualifiers: QualifierLookup,
        index: Int,
        isSupertypeEnhancement: Boolean
    ): androidx.appcompat.app.i_2 {
        // Error types are never enhanced but still consume one index.
        if (ErrorTypeChecks.isError(type)) {
            return androidx.appcompat.app.i_2(null, 1)
        }
        // Both bounds of a flexible type are enhanced at the same index, so they share one set of
        // qualifiers.
        if (type is FlexibleTypeNode) {
            // Raw-ness is passed down so the arguments of a raw bound can be skipped during
            // supertype enhancement. It is also kept when the type is rebuilt.
            val isRaw = type is RawFlexibleType
            val upperBound = type.upperBound
            val lowerBound = type.lowerBound
            val lowerResult = enhanceSimpleType(
                lowerBound, qualifiers, index, TypeComponentPosition.FLEXIBLE_LOWER, isRaw, isSupertypeEnhancement
            )
            val upperResult = enhanceSimpleType(
                type.upperBound, qualifiers, index, TypeComponentPosition.FLEXIBLE_UPPER, isRaw, isSupertypeEnhancement
            )
            val enhancedUpper = upperResult.c as SimpleTypeNode?
            val enhancedLower = lowerResult.c as SimpleTypeNode?
            var result: UnwrappedTypeNode? = null
            if (enhancedLower != null || enhancedUpper != null) {
                // When neither bound's result is warning-only, the enhanced bounds replace the
                // originals. A missing one falls back to the old bound, and a raw type stays raw.
                if (!lowerResult.a && !upperResult.a) {
                    result = if (isRaw) {
                        RawFlexibleType(enhancedLower ?: lowerBound, enhancedUpper ?: upperBound)
                    } else {
                        TypeFactory.flexibleType(enhancedLower ?: lowerBound, enhancedUpper ?: upperBound)
                    }
                } else {
                    // When a bound's result is warning-only, the original type is kept and the
                    // enhancement is attached through inheritEnhancement. The enhancement is a
                    // flexible type whose lower bound falls back to the enhanced upper bound, or
                    // the lower result alone when there is no upper result.
                    val enhancement: UnwrappedTypeNode = if (enhancedUpper != null) {
                        TypeFactory.flexibleType(enhancedLower ?: enhancedUpper, enhancedUpper)
                    } else {
                        // The lower result is non-null here, because the outer check needs at
                        // least one enhanced bound and the upper one is null.
                        enhancedLower!!
                    }
                    result = EnhancementSupport.inheritEnhancement(type, enhancement)
                }
            }
            // The lower bound's consumed count stands for the whole flexible type. The result
            // stays null when neither bound changed.
            return androidx.appcompat.app.i_2(result, lowerResult.b)
        }
        // Only flexible and simple unwrapped types are handled. Anything else throws
        // NoWhenBranchMatchedException.
        if (type !is SimpleTypeNode) {
            throw NoWhenBranchMatchedException()
        }
        // In the inflexible position only the arguments and the definitely-not-null wrapping can
        // change. The type's own nullability and mutability stay as they are.
        val simpleResult = enhanceSimpleType(
            type, qualifiers, index, TypeComponentPosition.INFLEXIBLE, false, isSupertypeEnhancement
        )
        // A warning-only result is attached to the original type instead of replacing it.
        val enhanced = simpleResult.c as SimpleTypeNode?
        return androidx.appcompat.app.i_2(
            if (simpleResult.a) EnhancementSupport.inheritEnhancement(type, enhanced) else enhanced,
            simpleResult.b
        )
    }

    override fun isNothingConstructor(constructor: TypeConstructorModel): Boolean =
        TypeSystemHelpers.isNothingConstructor(constructor)

    override fun setPreserveSourceElement(): FunctionCopyBuilder = this

    fun itemsInContentArea(area: e_2): ArrayList<*> {
        return when (kind) {
            4 -> n_2.g(this, area)
            else -> n_2.g(this, area)
        }
    }

    override fun isAnyType(type: RigidTypeModel): Boolean =
        TypeSystemHelpers.isAnyConstructor(TypeSystemHelpers.typeConstructor(type))

    /**
     * Mirrors getArgumentAt. A rigid type reports its argument count and an ArgumentList reports
     * its size. Anything else throws IllegalStateException.
     */
    override fun argumentListSize(list: ArgumentListModel): Int {
        if (list is RigidTypeModel) {
            return TypeSystemHelpers.argumentsCount(list as KotlinTypeModel)
        }
        if (list !is ArgumentList) {
            throw IllegalStateException("unknown type argument list type: $list, ${list::class}")
        }
        return list.size
    }

    /**
     * Only simple types are marked nullable. Any other type comes back unchanged.
     */
    fun makeNullable(type: KotlinTypeModel): KotlinTypeModel =
        TypeSystemHelpers.asSimpleType(type)?.let { TypeSystemHelpers.withNullability(it, true) } ?: type

    override fun captureStatus(type: CapturedTypeModel): CaptureStatus = TypeSystemHelpers.captureStatus(type)

    override fun visit(name: SimpleName, value: Any?) = Unit

    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        val attacher = delegate as ZoomAttacher
        // 已达最大缩放时只允许缩小
        if (!(attacher.getScale() < attacher.maxScale) && !(scaleFactor < 1.0f)) {
            // Returns early only when the scale has reached maxScale and the factor is at least 1.
            // For example, at scale 3.0 with maxScale 3.0, a factor of 1.1 returns here, while 0.9
            // continues.
            return
        }
        // Scales the matrix about the gesture focus point, then hands the updated matrix back to
        // the attacher through checkAndApplyMatrix.
        attacher.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
        attacher.checkAndApplyMatrix()
    }

    /**
     * An index that is negative, or at least the argument count, gives null instead of throwing.
     * For example, with 2 arguments, index 2 returns null.
     */
    override fun getArgumentOrNull(type: RigidTypeModel, index: Int): TypeArgumentModel? =
        if (index >= 0 && index < TypeSystemHelpers.argumentsCount(type)) {
            TypeSystemHelpers.getArgument(type, index)
        } else {
            null
        }

    override fun asTypeArgument(type: KotlinTypeModel): ProjectionNode = TypeSystemHelpers.asTypeArgument(type)

    /**
     * Unwraps a definitely-not-null wrapper to its original. Any other type is cast to
     * SimpleTypeModel, which throws ClassCastException when it is not one.
     */
    fun originalIfDefinitelyNotNullable(type: RigidTypeModel): SimpleTypeModel =
        TypeSystemHelpers.asDefinitelyNotNullType(type)?.original ?: type as SimpleTypeModel

    override fun projection(constructor: CapturedTypeCtor): TypeProjectionNode =
        TypeSystemHelpers.projection(constructor)

    override fun resolveBuilderStubType(type: RigidTypeModel) {
        TypeSystemHelpers.resolveBuilderStubType(type)
    }

    override fun flexibleUpperBound(type: FlexibleTypeNode): SimpleTypeNode = TypeSystemHelpers.upperBound(type)

    override fun nullableVersion(type: RigidTypeModel): SimpleTypeNode? = TypeSystemHelpers.withNullability(type, true)

    /**
     * Kind 7 passes the parent view, name and attrs to the viewpump internal a_2.a and does not
     * pass the context. Other kinds use the delegate as a LayoutInflater.Factory and return null
     * when attrs is null.
     */
    override fun onCreateView(view: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        return when (kind) {
            7 -> io.github.inflationx.viewpump.internal.a_2.a(
                delegate as io.github.inflationx.viewpump.internal.a_2, view, name, attrs
            )
            else -> if (attrs != null) (delegate as LayoutInflater.Factory).onCreateView(name, context, attrs) else null
        }
    }

    override fun lowerType(type: CapturedTypeModel): UnwrappedTypeNode? = TypeSystemHelpers.lowerType(type)

    override fun notNullableVersion(type: RigidTypeModel): SimpleTypeNode? =
        TypeSystemHelpers.withNullability(type, false)

    override fun setTypeParameters(parameters: EmptyList): FunctionCopyBuilder = this

    override fun createFlexibleType(lowerBound: SimpleTypeModel, upperBound: SimpleTypeModel): UnwrappedTypeNode =
        TypeSystemHelpers.createFlexibleType(this, lowerBound, upperBound)

    /**
     * The cast checks that the delegate type matches kind and throws when it does not. The method
     * then returns false in every case.
     */
    override fun r(): Boolean {
        when (kind) {
            4 -> delegate as s_2
            else -> delegate as t_2
        }
        return false
    }

    override fun isStarProjection(argument: TypeArgumentModel): Boolean = TypeSystemHelpers.isStarProjection(argument)

    override fun s(): Int {
        return when (kind) {
            4 -> n_2.h(this)
            else -> n_2.h(this)
        }
    }

    override fun putUserData(userDataKey: DescriptorDataKey): FunctionCopyBuilder = this

    override fun supertypes(constructor: TypeConstructorModel): Collection<*> = TypeSystemHelpers.supertypes(constructor)

    /**
     * True when exactly one bound is marked nullable, as with a flexible type that has a non-null
     * lower bound and a nullable upper bound.
     */
    override fun hasFlexibleNullability(type: KotlinTypeModel): Boolean =
        TypeSystemHelpers.isMarkedNullable(lowerBoundIfFlexible(type)) !=
                TypeSystemHelpers.isMarkedNullable(upperBoundIfFlexible(type))

    override fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): FunctionCopyBuilder = this

    override fun visitEnum(name: SimpleName, enumClassId: ClassIdentifier, enumEntryName: SimpleName) = Unit

    override fun setValueParameters(parameters: List<*>): FunctionCopyBuilder = this

    /**
     * An empty list throws IllegalStateException, and a single item is returned as it is.
     */
    override fun intersectTypes(list: ArrayList<*>): UnwrappedTypeNode {
        val size = list.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            val lowerBounds = ArrayList<SimpleTypeNode>(list.size)
            var hasErrorType = false
            var hasFlexibleType = false
            // One pass collects the lower bounds while noting whether any member is an error type
            // or a flexible type.
            for (item in list) {
                val type = item as UnwrappedTypeNode
                hasErrorType = hasErrorType || ErrorTypeChecks.isError(type)
                val lower = when (type) {
                    is SimpleTypeNode -> type
                    is FlexibleTypeNode -> {
                        hasFlexibleType = true
                        type.lowerBound
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                lowerBounds.add(lower)
            }
            // Any error member turns the whole intersection into an error type labelled with the
            // list's text.
            if (hasErrorType) {
                return ErrorTypeFactory.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, list.toString())
            }
            // With only simple members, the intersection of those types is returned directly.
            if (!hasFlexibleType) {
                return TypeIntersector.a.b(lowerBounds)
            }
            // Otherwise the lower bounds and the upper bounds are intersected separately into a
            // flexible result, with upperIfFlexible supplying each member's upper bound. For
            // example, a flexible A with lower A and upper A?, intersected with B, gives (A &
            // B)..(A? & B).
            val upperBounds = ArrayList<SimpleTypeNode>(list.size)
            for (item in list) {
                upperBounds.add(TypeNodeExtensions.upperIfFlexible(item as UnwrappedTypeNode))
            }
            val intersector = TypeIntersector.a
            return TypeFactory.flexibleType(intersector.b(lowerBounds), intersector.b(upperBounds))
        }
        return list.first() as UnwrappedTypeNode
    }

    override fun areEqualTypeConstructors(first: TypeConstructorModel, second: TypeConstructorModel): Boolean =
        TypeSystemHelpers.areEqualTypeConstructors(first, second)

    override fun asCapturedType(type: SimpleTypeNode): CapturedTypeModel? = TypeSystemHelpers.asCapturedType(this, type)

    override fun isSingleClassifierType(type: KotlinTypeModel): Boolean = TypeSystemHelpers.isSingleClassifierType(type)

    /**
     * Adds inset sides to the given padding only where the rail's per-side flag is true, falling
     * back to fitsSystemWindows when that flag is null. The end padding field c is never changed.
     */
    override fun x0(view: View, windowInsets: m2_2, relativePadding: l0_2): m2_2 {
        // 519：系统栏与刘海区域
        val insets = windowInsets.a.g(519)
        val railView = delegate as NavigationRailView
        // Each side is checked on its own, so the top inset and the bottom inset can be applied
        // independently.
        if (railView.h ?: railView.fitsSystemWindows) {
            relativePadding.b += insets.top
        }
        if (railView.i ?: railView.fitsSystemWindows) {
            relativePadding.d += insets.bottom
        }
        if (railView.j ?: railView.fitsSystemWindows) {
            // The start side takes the right inset when m0_2.f returns true for the view, and the
            // left inset otherwise.
            relativePadding.a += if (m0_2.f(view)) insets.right else insets.left
        }
        // The accumulated padding is written as relative padding, and the same insets object is
        // returned.
        view.setPaddingRelative(relativePadding.a, relativePadding.b, relativePadding.c, relativePadding.d)
        return windowInsets
    }

    /**
     * Mirrors upperBoundIfFlexible for the lower bound. The !! throws NullPointerException when
     * the type is neither flexible nor simple.
     */
    override fun lowerBoundIfFlexible(type: KotlinTypeModel): SimpleTypeNode =
        TypeSystemHelpers.asFlexibleType(type)?.let { TypeSystemHelpers.lowerBound(it) }
            ?: TypeSystemHelpers.asSimpleType(type)!!

    /**
     * Only an array argument whose name matches the literal gets an ArrayArgumentCollector tied to
     * this host. All other arrays return null.
     */
    override fun visitArray(name: SimpleName): AnnotationArrayVisitor? {
        return if ("b" == name.asString()) ArrayArgumentCollector(this) else null
    }

    override fun asDynamicType(type: KotlinTypeModel) {
        TypeSystemHelpers.asFlexibleType(type)
    }

    override fun asSimpleType(type: KotlinTypeModel): SimpleTypeNode? = TypeSystemHelpers.asSimpleType(type)
}
