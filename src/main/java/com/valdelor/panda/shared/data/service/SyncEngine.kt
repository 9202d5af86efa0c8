/*
 * Acts as a one-argument callback whose behaviour is fixed by the kind code given at construction,
 * always passing the stored string along. invoke casts its argument to the type that kind expects,
 * then makes a fixed sequence of calls on it. An argument of the wrong type throws
 * ClassCastException.
 */
package com.valdelor.panda.shared.data.service

import io.ktor.http.ParametersBuilder

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

import vl.j_2
import vl.p_2

// Kinds 0-4 append query parameters; the other kinds describe parameter and return types on a p_2 builder.
internal class SyncEngine(
    private val value: String,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kinds that match no branch, such as 29 or -1, take the else branch instead of failing.
     */
    public override fun invoke(receiver: Any?) {
        when (kind) {
            // With value "42" this yields readingDetail=1, readingBookIndex=1, finishedDate=1 and
            // bookId=42. append adds rather than replaces, so invoking twice on one builder
            // repeats every key.
            0 -> {
                val parameters = receiver as ParametersBuilder
                parameters.append("readingDetail", "1")
                parameters.append("readingBookIndex", "1")
                parameters.append("finishedDate", "1")
                parameters.append("bookId", value)
            }
            1 -> {
                val parameters = receiver as ParametersBuilder
                parameters.append("bookId", value)
            }
            2 -> {
                val parameters = receiver as ParametersBuilder
                parameters.append("bookId", value)
                parameters.append("listType", "11")
                parameters.append("mine", "1")
                parameters.append("synckey", "0")
            }
            // Kinds 3 and 4 differ only in whether the value is sent as name or as id; both add
            // ct=application/json.
            3 -> {
                val parameters = receiver as ParametersBuilder
                parameters.append("name", value)
                parameters.append("ct", "application/json")
            }
            4 -> {
                val parameters = receiver as ParametersBuilder
                parameters.append("id", value)
                parameters.append("ct", "application/json")
            }
            5 -> {
                val builder = receiver as p_2
                builder.a(value, j_2.b, j_2.b)
            }
            // Kinds sharing a branch make identical calls; only the stored value differs between
            // instances.
            6, 7, 10, 11 -> {
                val builder = receiver as p_2
                builder.a(value, j_2.b)
            }
            8, 9, 12, 13, 14, 15 -> {
                val builder = receiver as p_2
                builder.b(value, j_2.b)
            }
            16 -> {
                val builder = receiver as p_2
                builder.a(value, j_2.b, j_2.b, j_2.b)
            }
            // The value goes to all three calls, in this order, with j_2.a only in the last.
            17, 18, 21, 23 -> {
                val builder = receiver as p_2
                builder.a(value, j_2.b)
                builder.a(value, j_2.b)
                builder.b(value, j_2.a)
            }
            19 -> {
                val builder = receiver as p_2
                builder.a(value, j_2.b)
                builder.a(value, j_2.b)
                builder.a(value, j_2.b)
                // c is called after the a calls, as it is in kinds 22, 28 and the else branch.
                builder.c(JvmPrimitiveType.BOOLEAN)
            }
            20 -> {
                val builder = receiver as p_2
                builder.a(value, j_2.b, j_2.b, j_2.b, j_2.b)
            }
            22 -> {
                val builder = receiver as p_2
                builder.a(value, j_2.b, j_2.b)
                builder.c(JvmPrimitiveType.BOOLEAN)
            }
            24 -> {
                val builder = receiver as p_2
                builder.b(value, j_2.b, j_2.c)
            }
            25 -> {
                val builder = receiver as p_2
                builder.b(value, j_2.c)
            }
            26 -> {
                val builder = receiver as p_2
                builder.a(value, j_2.b, j_2.c)
            }
            27 -> {
                val builder = receiver as p_2
                builder.b(value, j_2.a)
            }
            28 -> {
                val builder = receiver as p_2
                builder.a(value, j_2.b)
                builder.c(JvmPrimitiveType.BOOLEAN)
            }
            else -> {
                // This is kind 28's sequence with one extra a call before c.
                val builder = receiver as p_2
                builder.a(value, j_2.b)
                builder.a(value, j_2.b)
                builder.c(JvmPrimitiveType.BOOLEAN)
            }
        }
    }
}
