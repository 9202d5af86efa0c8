/*
 * Every entry point forwards its string to checkContent. checkContent has an empty body, so each
 * call returns Unit and has no other effect.
 */
package com.valdelor.panda.shared.helper

object ContentChecks {
    fun checkContent(content: String) {
    }
    fun validateContent(content: String) = checkContent(content)
    fun log(content: String) = checkContent(content)
    fun logV(content: String) = checkContent(content)
    fun debugLog(content: String) = checkContent(content)
    fun contentLog(content: String) = checkContent(content)
    fun recordLog(content: String) = checkContent(content)
    fun logError(content: String) = checkContent(content)
    fun checkError(content: String) = checkContent(content)
    fun assertContentValid(content: String) = checkContent(content)
}
