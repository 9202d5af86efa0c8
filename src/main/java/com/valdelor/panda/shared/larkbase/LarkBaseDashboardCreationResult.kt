/*
 * Pairs a list of dashboards with a list of warning strings.
 */
package com.valdelor.panda.shared.larkbase

data class LarkBaseDashboardCreationResult(
    val dashboards: List<LarkBaseDashboard>,
    val warnings: List<String>,
)
