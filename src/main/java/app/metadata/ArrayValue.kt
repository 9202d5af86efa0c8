/*
 * An argument value holding a list of elements, equal to another only when both lists hold equal
 * elements in the same order.
 */
package app.metadata

class ArrayValue(
  val elements: ArrayList<Any?>
) : ScreenLambda() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArrayValue) return false
    if (elements != other.elements) return false
    return true
  }

  override fun hashCode(): Int {
    return elements.hashCode()
  }

  override fun toString(): String {
    return "ArrayValue($elements)"
  }
}
