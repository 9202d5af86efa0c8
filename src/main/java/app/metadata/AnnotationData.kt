/*
 * Holds an annotation's class name and its named arguments, compared by value.
 */
package app.metadata

class AnnotationData (
  val className: String, val arguments: Map<String, ScreenLambda>) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnnotationData) return false

    if (className != other.className) return false
    if (arguments != other.arguments) return false

    return true
  }

  override fun hashCode(): Int {
    var result = className.hashCode()
    result = 31 * result + arguments.hashCode()
    return result
  }

  override fun toString(): String {
    // Prints each entry through PairFormatter in map order, e.g. @C(x = EnumValue(E.A)).
    return "@$className(${arguments.toList().joinToString(transform = PairFormatter)})"
  }
}
