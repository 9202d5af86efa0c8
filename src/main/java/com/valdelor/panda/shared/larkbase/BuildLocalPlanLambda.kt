/*
 * Exposes the internal local export plan builder to this package.
 */
package com.valdelor.panda.shared.larkbase

internal suspend fun ExportLarkBaseUseCase.buildLocalPlanLambda(): LarkBaseExportPlan = buildLocalPlanInternal()
