/*
 * Mutable description of a type: flags, a classifier, arguments, optional outer, abbreviated and
 * flexible-bound types, and one TypeExtension per provider.
 */
package app.metadata

import extensions.MetadataExtensionsProvider
import extensions.impl.TypeExtension

class TypeBuilder(
  var flags: Int = 0
) {
  lateinit var classifier: TypeClassifier
  val arguments = ArrayList<Any?>(0)
  var outerType: TypeBuilder? = null
  var abbreviatedType: TypeBuilder? = null
  var flexibleUpperBound: FlexibleTypeBound? = null
  val extensions = MetadataExtensionsProvider.all().mapTo(ArrayList()) { TypeExtension() }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class match, so a subclass instance never equals a TypeBuilder; classifier is lateinit
    // and must be set before comparing.
    if (other?.javaClass != TypeBuilder::class.java) return false

    other as TypeBuilder

    if (flags != other.flags) return false
    if (classifier != other.classifier) return false
    if (arguments != other.arguments) return false
    if (abbreviatedType != other.abbreviatedType) return false
    if (outerType != other.outerType) return false
    if (flexibleUpperBound != other.flexibleUpperBound) return false
    if (extensions != other.extensions) return false

    return true
  }

  /**
   * Hashes only flags, classifier and arguments; equal builders share all three, so the hash stays
   * consistent with equals.
   */
  override fun hashCode(): Int {
    var result = flags
    result = 31 * result + classifier.hashCode()
    result = 31 * result + arguments.hashCode()
    return result
  }
}
