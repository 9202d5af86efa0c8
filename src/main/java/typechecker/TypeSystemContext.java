/*
 * Declares the operations a type checker performs over the typemodel marker interfaces. These
 * cover querying type constructors, arguments, variance and nullability, recognising flexible,
 * captured, dynamic, stub, error and intersection forms, and building new types. Many parameters
 * are marker interfaces, while many results are concrete typeimpl classes such as SimpleTypeData
 * and ResolvedType. The interface keeps no state and fixes no call order.
 */
package typechecker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import builtins.BuiltInTypes;
import ids.ClassKey;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import typeimpl.DynamicType;
import typeimpl.KotlinType;
import typeimpl.ResolvedType;
import typeimpl.SimpleType;
import typeimpl.SimpleTypeData;
import typeimpl.SpecialType;
import typeimpl.TypeProjection;

import typemodel.CapturedTypeMarker;
import typemodel.KotlinTypeMarker;
import typemodel.SimpleTypeMarker;
import typemodel.TypeArgumentListMarker;
import typemodel.TypeArgumentMarker;
import typemodel.TypeConstructorMarker;
import typemodel.TypeMarker;

import descriptors.TypeParameter;

public interface TypeSystemContext {

  TypeParameter getParameter(TypeConstructorMarker constructor, int index);

  SimpleType simpleConstructorOf(SimpleTypeMarker type);

  boolean isMarkedNullable(KotlinTypeMarker type);

  /**
   * lowerBoundIfFlexible and upperBoundIfFlexible accept any KotlinTypeMarker. lowerBound,
   * upperBound, boundWithoutNullability and erasedBound require a SpecialType, which asSpecialType
   * returns from a marker. All six give SimpleTypeData.
   */
  SimpleTypeData lowerBoundIfFlexible(KotlinTypeMarker type);

  boolean isIntersection(TypeConstructorMarker constructor);

  SimpleType constructorOf(KotlinTypeMarker type);

  boolean isClassConstructor(TypeConstructorMarker constructor);

  int parametersCount(TypeConstructorMarker constructor);

  boolean isDenotable(TypeConstructorMarker constructor);

  /**
   * There are two captured views: asCapturedType yields the CapturedTypeMarker interface, while
   * asNewCapturedType yields the concrete CapturedType. capturedConstructorOf, captureStatus,
   * isProjectionNotNull, isLegacyCaptured and lowerType all take the marker form.
   */
  CapturedTypeMarker asCapturedType(SimpleTypeMarker type);

  boolean isSimpleStubType(SimpleTypeMarker type);

  SpecialType asSpecialType(KotlinTypeMarker type);

  TypeVariance getArgumentVariance(TypeArgumentMarker argument);

  /**
   * Returns void, as do checkConstructor, validateArguments and validateType, so these can signal
   * a failure only by an exception or a side effect.
   */
  void checkSimpleType(SimpleTypeMarker type);

  /**
   * Indexed argument access comes in three forms: on any KotlinTypeMarker here, on a
   * SimpleTypeMarker through getSimpleArgument, and on an argument list through getFromList, whose
   * list size listSize reports.
   */
  TypeArgumentMarker getArgument(KotlinTypeMarker type, int index);

  boolean isError(KotlinTypeMarker type);

  boolean hasRecursiveBounds(TypeParameter parameter, TypeConstructorMarker constructor);

  CapturedTypeConstructor capturedConstructorOf(CapturedTypeMarker type);

  SimpleTypeData lowerBound(SpecialType type);

  TypeArgumentMarker getFromList(TypeArgumentListMarker list, int index);

  SimpleTypeData upperBound(SpecialType type);

  int argumentsCount(KotlinTypeMarker type);

  /**
   * Converts a concrete KotlinType, not a marker, into SimpleTypeData.
   */
  SimpleTypeData toSimpleType(KotlinType type);

  /**
   * This raw List, like the results of getArguments, getSupertypes and getSupertypeCandidates and
   * the raw ArrayList that intersect takes, carries no element type. Callers therefore cast each
   * element.
   */
  List getParameters(TypeConstructorMarker constructor);

  boolean isSimpleMarkedNullable(SimpleTypeMarker type);

  ResolvedType getArgumentType(TypeArgumentMarker argument);

  SimpleTypeData captureFromArguments(SimpleTypeMarker type, CaptureStatus status);

  boolean identicalArguments(SimpleTypeMarker first, SimpleTypeMarker second);

  CapturedType asNewCapturedType(SimpleTypeMarker type);

  boolean isIntegerLiteral(TypeConstructorMarker constructor);

  Collection getSupertypeCandidates(SimpleTypeMarker type);

  boolean isDynamic(KotlinTypeMarker type);

  boolean isLegacyCaptured(CapturedTypeMarker type);

  boolean isAnyConstructor(TypeConstructorMarker constructor);

  boolean isSingleClassifierType(SimpleTypeMarker type);

  boolean isNullableType(KotlinTypeMarker type);

  SimpleTypeData boundWithoutNullability(SpecialType type);

  boolean isNothingConstructor(TypeConstructorMarker constructor);

  TypeVariance getParameterVariance(TypeParameter parameter);

  /**
   * withoutNullability keeps the marker type. makeNullable and makeNotNull take a simple marker
   * and return concrete SimpleTypeData.
   */
  KotlinTypeMarker withoutNullability(KotlinTypeMarker type);

  boolean isFlexible(KotlinTypeMarker type);

  BuiltInTypes getBuiltIns();

  void checkConstructor(SimpleTypeMarker type, TypeConstructorMarker constructor);

  TypeArgumentListMarker asArgumentList(SimpleTypeMarker type);

  boolean isNothing(KotlinTypeMarker type);

  List getArguments(KotlinTypeMarker type);

  ResolvedType resolve(KotlinTypeMarker type);

  boolean isProjectionNotNull(CapturedTypeMarker type);

  boolean isCommonFinalClass(TypeConstructorMarker constructor);

  boolean isPrimitiveType(SimpleTypeMarker type);

  int listSize(TypeArgumentListMarker list);

  CaptureStatus captureStatus(CapturedTypeMarker type);

  TypeArgumentMarker getSimpleArgument(SimpleTypeMarker type, int index);

  DynamicType asDynamicType(KotlinTypeMarker type);

  TypeProjection projectionFor(ClassKey key);

  void validateArguments(SimpleTypeMarker type);

  SimpleTypeData erasedBound(SpecialType type);

  SimpleTypeData makeNotNull(SimpleTypeMarker type);

  ResolvedType lowerType(CapturedTypeMarker type);

  SimpleTypeData makeNullable(SimpleTypeMarker type);

  /**
   * createFlexible and intersect build new types. Both return ResolvedType, the same result type
   * as resolve, getArgumentType and lowerType.
   */
  ResolvedType createFlexible(TypeMarker lower, TypeMarker upper);

  boolean isStarProjection(TypeArgumentMarker argument);

  Collection getSupertypes(TypeConstructorMarker constructor);

  boolean isStubType(KotlinTypeMarker type);

  ResolvedType intersect(ArrayList types);

  boolean areEqualConstructors(TypeConstructorMarker first, TypeConstructorMarker second);

  CapturedTypeMarker toCapturedMarker(SimpleTypeData type);

  boolean isCapturedType(KotlinTypeMarker type);

  SimpleTypeData upperBoundIfFlexible(KotlinTypeMarker type);

  void validateType(KotlinTypeMarker type);

  SimpleTypeData asSimpleType(KotlinTypeMarker type);
}
