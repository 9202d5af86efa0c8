/*
 * Describes one dashboard by its optional name, its id and its block count.
 */
package com.valdelor.panda.shared.larkbase

data class LarkBaseDashboard(
    val name: String?,
    val dashboardId: String,
    val blockCount: Int,
)
