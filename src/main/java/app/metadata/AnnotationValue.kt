/*
 * Wraps an annotation as an argument value, so annotations can nest inside arguments; equality and
 * hash follow the wrapped annotation.
 */
package app.metadata

class AnnotationValue(
  val value: AnnotationData
) : ScreenLambda() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnnotationValue) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "AnnotationValue($value)"
  }
}
