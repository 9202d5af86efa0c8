package com.valdelor.panda.shared.helper

object ContentChecks {
    fun checkContent(content: String) {
    }
    /**
     * Both names share one implementation and behave identically.
     */
    fun validateContent(content: String) = checkContent(content)
}
