/*
 * Collects vararg arguments into one list, taking single values or spread containers, and exposes
 * that list to the collector interface.
 */
package app.metadata

import collectors.ArgumentCollector
import valuelists.ListView2
import valuelists.ListWithOffset
import valuelists.ValueIterator
import valueargs.ValueArgument
import kotlin.reflect.jvm.internal.impl.km.KmEffectType
import java.util.Collections

class VarargList: ArgumentCollector {
  constructor(values: ArrayList<Any?>) {
    this.values = values
  }

  constructor(capacity: Int) {
    values = ArrayList(capacity)
  }

  constructor(type: KmEffectType) {
    values = ArrayList(1)
  }

  @JvmField
  val values: ArrayList<Any?>

  fun add(value: Any?) {
    values.add(value)
  }

  /**
   * Null adds nothing. Collection is tested before Iterable so collections go through addAll, and
   * an iterator is drained; any other type throws UnsupportedOperationException.
   */
  fun addSpread(value: Any?) {
    if (value == null) return
    when (value) {
      is Array<*> -> if (value.size > 0) {
        values.ensureCapacity(values.size + value.size)
        Collections.addAll(values, *value)
      }

      is Collection<*> -> values.addAll(value as Collection<*>)
      is Iterable<*> -> for (e in value) {
        values.add(e)
      }

      is Iterator<*> -> while (value.hasNext()) {
        values.add(value.next())
      }

      else -> throw UnsupportedOperationException("Don't know how to spread " + value.javaClass)
    }
  }

  override fun getValues(): List<Any?> = values

  /**
   * True only for exactly one value, and only when that value, cast to ValueArgument, is a header.
   */
  override fun isSingleArgument(): Boolean =
    values.size == 1 && (values[0] as ValueArgument).isHeader()

  /**
   * Reads values[0], so the list must be non-empty; a leading header is skipped by viewing from
   * offset 1.
   */
  override fun toValueList(): ValueIterator = if ((values[0] as ValueArgument).isHeader())
      ListWithOffset(values, 1)
      else ListView2(values)
}
