/*
 * Holds a property's flags and empty type parameter, requirement and context lists.
 */
package app.metadata

import extensions.MetadataExtensionsProvider

class PropertyBuilder(flags: Int, name: String) {
  var flags: Int = flags
  /**
   * One null slot per provider.
   */
  val extensions = MetadataExtensionsProvider.all().map { null }

  val typeParameters = ArrayList<Any?>(0)
  val versionRequirements = ArrayList<Any?>(0)
  val contexts = ArrayList<Any?>(0)
}
