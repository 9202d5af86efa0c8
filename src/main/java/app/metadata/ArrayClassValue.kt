/*
 * Describes a class argument of array type by element class name and nesting depth.
 */
package app.metadata

class ArrayClassValue(
  val className: String,
  val dimensions: Int
) : ScreenLambda() {

  init {
    // Depth zero or below fails with IllegalArgumentException.
    require(dimensions > 0) { "ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue." }
  }

  /**
   * Built once at construction; className Foo with dimensions 2 gives
   * ArrayKClassValue(kotlin/Array<kotlin/Array<Foo>>).
   */
  val description = buildString {
    append("ArrayKClassValue(")
    repeat(dimensions) { append("kotlin/Array<") }
    append(className)
    repeat(dimensions) { append(">") }
    append(")")
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArrayClassValue) return false

    if (className != other.className) return false
    if (dimensions != other.dimensions) return false

    return true
  }

  override fun hashCode(): Int {
    var result = className.hashCode()
    result = 31 * result + dimensions
    return result
  }

  override fun toString(): String = description
}
