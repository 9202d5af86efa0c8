/*
 * Pairs an upper-bound type with an optional flexibility id and compares both by value.
 */
package app.metadata

class FlexibleTypeBound {
  lateinit var type: TypeBuilder
  var typeFlexibilityId: String? = null

  companion object

  /**
   * Since type is lateinit, hashCode and toString throw until it is assigned, as does equals for
   * two distinct instances; a null id hashes as 0.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlexibleTypeBound) return false

    if (type != other.type) return false
    if (typeFlexibilityId != other.typeFlexibilityId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + (typeFlexibilityId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "KmFlexibleTypeUpperBound(type=$type, typeFlexibilityId=${typeFlexibilityId})"
}
