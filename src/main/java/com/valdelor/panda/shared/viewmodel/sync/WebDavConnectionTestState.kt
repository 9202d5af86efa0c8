/*
 * Result of a WebDAV connection test, with the trimmed credentials that were tried.
 */
package com.valdelor.panda.shared.viewmodel.sync

data class WebDavConnectionTestState(
    val isTesting: Boolean = false,
    val isSuccess: Boolean = false,
    val testedAddress: String = "",
    val testedAccount: String = "",
    val testedPassword: String = "",
    val message: String = "",
) {
    /**
     * True only after a successful test whose stored values equal the trimmed inputs.
     */
    fun isSameAsTested(address: String, account: String, password: String): Boolean {
        return isSuccess &&
            testedAddress == address.trim() &&
            testedAccount == account.trim() &&
            testedPassword == password.trim()
    }
}
