/*
 * Holds a method's return type, value parameters, type parameters and errors, with equality over
 * all four. toString also prints receiverType as null and hasStableParameterNames as false.
 */
package reflect.members

import androidx.compose.ui.graphics.vector.e0_2
import hashing.HashUtils
import typesystem.KotlinType

class MethodSignatureData(
    val returnType: KotlinType,
    val valueParameters: List<*>,
    val typeParameters: ArrayList<*>?,
    val errors: List<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MethodSignatureData) return false
        return (returnType == other.returnType && valueParameters == other.valueParameters && typeParameters == other.typeParameters && errors == other.errors)
    }

    override fun hashCode(): Int {
        val hash = e0_2.b(
            returnType.hashCode() * 961,
            31,
            valueParameters
        )
        // typeParameters may be null, and Kotlin's hashCode on a null reference yields 0.
        return errors.hashCode() + HashUtils.mixBoolean((typeParameters.hashCode() + hash) * 31, 31, false)
    }

    override fun toString(): String {
        return "MethodSignatureData(returnType=$returnType, receiverType=null, valueParameters=$valueParameters, typeParameters=$typeParameters, hasStableParameterNames=false, errors=$errors)"
    }
}
