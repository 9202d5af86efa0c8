/*
 * Contract for types that expose a single Long timeline value.
 */
package com.valdelor.book.pkg.domain

interface StatusTimeLine {

    val timeline: Long
}
