package com.valdelor.panda.shared.larkbase

import kotlinx.serialization.json.JsonObject

/** 仪表盘 block 规格 */
data class DashboardBlockSpec(
    val name: String,
    val type: String,
    val dataConfig: JsonObject,
)
