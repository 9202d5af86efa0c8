/*
 * Holds a type parameter's flags, an upper-bound list sized for one entry, and one
 * TypeParameterExtension per provider.
 */
package app.metadata

import extensions.MetadataExtensionsProvider
import kotlin.reflect.jvm.internal.impl.km.KmVariance
import extensions.impl.TypeParameterExtension

class TypeParameterBuilder(var flags: Int, name: String, variance: KmVariance ) {
  val extensions = MetadataExtensionsProvider.all().mapTo(ArrayList()) { TypeParameterExtension() }
  val upperBounds = ArrayList<Any?>(1)
}
