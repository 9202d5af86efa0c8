/*
 * Pairs an optional dashboard name with its list of block specifications.
 */
package com.valdelor.panda.shared.larkbase

internal data class DashboardSpec(
    val name: String?,
    val blocks: List<DashboardBlockSpec>,
)
