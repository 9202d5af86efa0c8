/*
 * Mutable holder for a function's flags and its parameter, receiver, context, annotation,
 * requirement and attribute lists, all starting empty.
 */
package app.metadata

import extensions.MetadataExtensionsProvider
import extensions.impl.ClassExtension

class FunctionBuilder(flags: Int, name: String) {
  var flags: Int = flags
  val valueParameters = ArrayList<Any?>(0)
  val typeParameters = ArrayList<Any?>(0)
  val receiverTypes = ArrayList<Any?>(0)
  val contexts = ArrayList<Any?>()
  val annotations = ArrayList<Any?>()
  val versionRequirements = ArrayList<Any?>(0)
  val attributes = ArrayList<Any?>(0)
  /**
   * One ClassExtension per registered extension provider.
   */
  val extensions = MetadataExtensionsProvider.all()
      .mapTo(ArrayList()) { ClassExtension() }
}
