/*
 * Immutable snapshot of a connection test's progress and result; the defaults describe an idle,
 * unsuccessful test.
 */
package com.valdelor.panda.shared.viewmodel.sync

data class ICloudConnectionTestState(
    val isTesting: Boolean = false,
    val isSuccess: Boolean = false,
    val message: String = "",
)
