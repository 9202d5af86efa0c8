/*
 * Builds three name-keyed lookups over jClass once, at construction. The sequence from jClass.e()
 * with lazyMembers is grouped into lists per name. Elements from jClass.c() with memberFilter are
 * keyed one per name. Elements of jClass.g() for which memberFilter returns true are also keyed
 * one per name. The find methods read these maps, while getFunctionNames and getPropertyNames
 * rebuild their sequences on every call. LinkedHashMap keeps names in encounter order.
 */
package reflect.members

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2
import lazy.LazyMemberFactory
import names.MemberName
import app.reflect.JavaField
import app.reflect.JavaMember
import types.ArrayClassifier
import types.GenericClassifier

class JavaClassMemberScope(
    val jClass: a_2,
    val memberFilter: Function1<Any?, Any?>
) : MemberScope {
    val lazyMembers: LazyMemberFactory
    val functionsByName: LinkedHashMap<MemberName?, MutableList<GenericClassifier>>
    val propertiesByName: LinkedHashMap<MemberName?, ArrayClassifier?>
    val fieldsByName: LinkedHashMap<MemberName?, JavaField?>

    init {
        // Created first because the functionsByName build below, and getFunctionNames, pass it to
        // a_2.i.
        lazyMembers =
            LazyMemberFactory(this, 21)
        val memberSequence = kotlin.sequences.a_2.i(
            kotlin.collections.e0_2.C(
                jClass.e()
            ), lazyMembers
        )
        val namedMembers = LinkedHashMap<MemberName?, MutableList<GenericClassifier>>()
        val memberIterator: Iterator<*> = memberSequence.iterator()
        while (memberIterator.hasNext()) {
            val element: GenericClassifier = (memberIterator.next() as GenericClassifier)
            val key = (element as JavaMember).name
            // The first element with a name gets a new list, and later ones with that name join
            // it. Two elements named get end up as one list of size 2.
            val list: MutableList<GenericClassifier>? =
                if (namedMembers.get(key) == null) {
                    val answer: MutableList<GenericClassifier> =
                        ArrayList()
                    namedMembers.put(key, answer)
                    answer
                } else {
                    namedMembers.get(key)
                }
            // The list was just stored or already present, so the non-null assertion holds.
            list!!.add(element)
        }
        functionsByName = namedMembers

        val properties_ = kotlin.sequences.a_2.i(
            kotlin.collections.e0_2.C(
                jClass.c()
            ), memberFilter
        )
        val itemMap = LinkedHashMap<MemberName?, ArrayClassifier?>()
        val propertyIterator: Iterator<*> = properties_.iterator()
        while (propertyIterator.hasNext()) {
            val element: ArrayClassifier = (propertyIterator.next() as ArrayClassifier)
            val key = (element as JavaMember).name
            // A repeated name replaces the earlier element, so the last one wins.
            itemMap.put(key, element)
        }
        propertiesByName = itemMap

        val fieldList = jClass.g()
        val filtered = ArrayList<Any?>()
        for (item in fieldList) {
            // The filter result is cast to Boolean, so a non-Boolean result makes the cast throw.
            if (memberFilter.invoke(item) as Boolean) {
                filtered.add(item)
            }
        }
        val mapCapacity = kotlin.collections.k0_2.a(
            kotlin.collections.x_2.o(
                filtered,
                10
            )
        )
        // The capacity has a floor of 16: a computed 5 becomes 16, while 40 stays 40.
        val destination =
            LinkedHashMap<MemberName?, JavaField?>(
                (if (mapCapacity < 16) 16 else mapCapacity)
            )
        val fieldIterator: Iterator<*> = filtered.iterator()
        while (fieldIterator.hasNext()) {
            val item: JavaField = (fieldIterator.next() as JavaField)
            val key = item.name
            // As with properties, a later field with the same name overwrites the earlier one.
            destination.put(key, item)
        }
        fieldsByName = destination

    }

    /**
     * Rebuilds the sequence on every call instead of reading functionsByName. Collecting into a
     * set collapses repeated names.
     */
    override fun getFunctionNames(): Set<MemberName?> {
        val product = kotlin.sequences.a_2.i(
            kotlin.collections.e0_2.C(
                jClass.e()
            ), lazyMembers
        )
        val destination = LinkedHashSet<MemberName?>()
        val memberIterator: Iterator<*> = product.iterator()
        while (memberIterator.hasNext()) {
            val item: GenericClassifier = (memberIterator.next() as GenericClassifier)
            destination.add((item as JavaMember).name)
        }
        return destination
    }

    override fun findPropertyByName(name: MemberName): ArrayClassifier? {
        return propertiesByName.get(name)
    }

    override fun findFieldByName(name: MemberName): JavaField? {
        return fieldsByName.get(name)
    }

    override fun findFunctionsByName(name: MemberName): Collection<Any?> {
        // An unknown name gives an empty list rather than null.
        return (functionsByName.get(name) ?: emptyList())
    }

    override fun getFieldNames(): Set<MemberName?> {
        // Returns the key view of fieldsByName itself, not a copy.
        return fieldsByName.keys
    }

    override fun getPropertyNames(): Set<MemberName?> {
        val properties_ = kotlin.sequences.a_2.i(
            kotlin.collections.e0_2.C(
                jClass.c()
            ), memberFilter
        )
        val destination = LinkedHashSet<MemberName?>()
        val propertyIterator: Iterator<*> = properties_.iterator()
        while (propertyIterator.hasNext()) {
            val item: ArrayClassifier = (propertyIterator.next() as ArrayClassifier)
            destination.add((item as JavaMember).name)
        }
        return destination
    }
}
