/*
 * Creates four fixed dashboards in a Lark base, fills each with chart blocks, and returns the
 * created dashboards with any warnings. Before sending any dashboard request, invoke normalizes
 * and checks the export config, saves it, builds a client and ensures the export schema. Each
 * dashboard is created through a raw POST, and then its blocks are added through the dashboard
 * API. One specific restriction error ends block creation for the rest of the run but keeps
 * everything already made. All warnings, including any the schema step adds, go back with the
 * dashboard list.
 */
package com.valdelor.panda.shared.larkbase

import com.valdelor.justlark.core.LarkApiException
import com.valdelor.justlark.core.LarkIdentity
import dashboard.LarkDashboardApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Callable object: callers run the whole export by invoking the instance, and the config and use
 * case it holds stay fixed for that run.
 */
internal class CreateDashboardsBlock(
    private val config: LarkBaseExportConfig,
    private val useCase: ExportLarkBaseUseCase
) {
    /**
     * Returns normally only when every dashboard POST succeeds and every block failure is the
     * recognised restriction. Any other error propagates, even after some dashboards already exist
     * in the base.
     */
    suspend operator fun invoke(): LarkBaseDashboardCreationResult {
        val warnings = mutableListOf<String>()
        // Every later step uses the normalized copy, so the raw config passed in is never read
        // again.
        val cfg = LarkBaseJsonUtils.normalizeExportConfig(config)
        // These checks throw before anything is saved or sent, so a blank user or base token
        // leaves no side effects.
        require(cfg.userOpenId.isNotBlank()) { "请先完成飞书授权" }
        require(cfg.baseToken.isNotBlank()) { "请先选择一个飞书多维表格" }
        // The config is saved before any network call, so it stays stored even if schema or
        // dashboard creation fails later.
        useCase.configStore.save(cfg)
        val client = useCase.createClient(cfg)
        // The shared warnings list is passed in so the schema step can add notes that end up in
        // the same result.
        useCase.ensureExportSchema(cfg.baseToken, client, warnings, LarkIdentity.User)

        val dashboards = mutableListOf<LarkBaseDashboard>()
        val dashboardApi = client.dashboardApi
        // Once this is set, every remaining spec is skipped, so no further dashboards are created
        // in this run.
        var stopDashboardBlockCreation = false

        // Specs run in list order, and the order matters: if the restriction hits during the
        // second spec, the first keeps its blocks and the third and fourth are never created. The
        // name "月度阅读时长" appears in two dashboards, and each gets its own block.
        val dashboardSpecs = listOf(
            DashboardSpec(
                name = "阅读总览",
                blocks = listOf(
                    DashboardBlockSpec(
                        "书籍总数",
                        "statistics",
                        buildJsonObject {
                            put("table_name", "书籍信息")
                            put("count_all", true)
                        }
                    ),
                    DashboardBlockSpec(
                        "阅读记录数",
                        "statistics",
                        buildJsonObject {
                            put("table_name", "阅读记录")
                            put("count_all", true)
                        }
                    ),
                    DashboardBlockSpec("总阅读时长", "statistics", LarkBaseJsonUtils.buildSumSeries("阅读记录", "阅读时长秒")),
                    DashboardBlockSpec("阅读来源占比", "ring", LarkBaseJsonUtils.buildCountRequest("书籍信息", "阅读来源", false)),
                    DashboardBlockSpec(
                        "月度阅读时长",
                        "column",
                        LarkBaseJsonUtils.buildChartQuery(
                            tableName = "阅读记录",
                            valueField = "阅读时长秒",
                            rollup = "SUM",
                            groupField = "阅读月份",
                            sortByGroup = true
                        )
                    )
                )
            ),
            DashboardSpec(
                name = "阅读习惯",
                blocks = listOf(
                    DashboardBlockSpec("月度阅读次数", "column", LarkBaseJsonUtils.buildCountRequest("阅读记录", "阅读月份", true)),
                    DashboardBlockSpec(
                        "月度阅读时长",
                        "column",
                        LarkBaseJsonUtils.buildChartQuery("阅读记录", "阅读时长秒", "SUM", "阅读月份", sortByGroup = true)
                    ),
                    DashboardBlockSpec("年度阅读分布", "ring", LarkBaseJsonUtils.buildCountRequest("阅读记录", "阅读年份", false)),
                    DashboardBlockSpec("进度类型占比", "ring", LarkBaseJsonUtils.buildCountRequest("阅读记录", "进度类型", false))
                )
            ),
            DashboardSpec(
                name = "书籍进度",
                blocks = listOf(
                    DashboardBlockSpec("累计阅读时长", "statistics", LarkBaseJsonUtils.buildSumSeries("书籍信息", "总阅读时长秒")),
                    DashboardBlockSpec("总阅读次数", "statistics", LarkBaseJsonUtils.buildSumSeries("书籍信息", "阅读次数")),
                    DashboardBlockSpec(
                        "平均进度",
                        "column",
                        LarkBaseJsonUtils.buildChartQuery(
                            tableName = "书籍信息",
                            valueField = "当前进度",
                            rollup = "AVERAGE",
                            groupField = "进度类型",
                            sortByValue = true
                        )
                    ),
                    DashboardBlockSpec("是否读完", "ring", LarkBaseJsonUtils.buildCountRequest("书籍信息", "是否读完", false)),
                    DashboardBlockSpec("是否归档", "ring", LarkBaseJsonUtils.buildCountRequest("书籍信息", "是否归档", false))
                )
            ),
            DashboardSpec(
                name = "内容资产",
                blocks = listOf(
                    DashboardBlockSpec("阅读来源分布", "ring", LarkBaseJsonUtils.buildCountRequest("书籍信息", "阅读来源", false)),
                    DashboardBlockSpec(
                        "各来源字数总量",
                        "column",
                        LarkBaseJsonUtils.buildChartQuery(
                            tableName = "书籍信息",
                            valueField = "字数",
                            rollup = "SUM",
                            groupField = "阅读来源",
                            sortByValue = true
                        )
                    ),
                    DashboardBlockSpec("出版年份分布", "column", LarkBaseJsonUtils.buildCountRequest("书籍信息", "出版年份", true)),
                    DashboardBlockSpec("最近阅读月份", "column", LarkBaseJsonUtils.buildCountRequest("书籍信息", "最近阅读月份", true))
                )
            )
        )

        for (spec in dashboardSpecs) {
            // This uses continue rather than break, so the loop still visits every spec but does
            // nothing once the flag is set.
            if (stopDashboardBlockCreation) continue
            // This call is not wrapped in a try, so a failed dashboard creation aborts the whole
            // invoke. Dashboards created earlier remain in the base but are not returned.
            val created = dashboardApi.larkClient.requestData(
                method = HttpMethod.Post,
                path = LarkDashboardApi.path("bases", cfg.baseToken, "dashboards"),
                identity = LarkIdentity.User,
                body = buildJsonObject { put("name", spec.name) },
                headers = emptyMap()
            )
            val dashboardId = with(LarkBaseJsonUtils) { created.extractDashboardId() }
            var createdBlocks = 0
            for (block in spec.blocks) {
                try {
                    dashboardApi.createDashboardBlock(
                        baseToken = cfg.baseToken,
                        dashboardId = dashboardId,
                        name = block.name,
                        type = block.type,
                        dataConfig = block.dataConfig,
                        identity = LarkIdentity.User
                    )
                    createdBlocks += 1
                } catch (error: Throwable) {
                    // Block creation through OpenAPI is restricted for this base: keep the empty dashboard and stop.
                    if (
                        error is LarkApiException &&
                        error.code == 800004135 &&
                        error.message.orEmpty().contains("OpenAPICreateDashboardBlock", ignoreCase = true) &&
                        error.message.orEmpty().contains("limited", ignoreCase = true)
                    ) {
                        // Only a LarkApiException with this exact code and both message substrings
                        // lands here. Every other block error reaches the rethrow below.
                        warnings += "TODO：飞书当前限制 OpenAPICreateDashboardBlock，已创建空仪表盘“${spec.name}”，但无法通过 OpenAPI 自动添加图表块；后续仪表盘未继续创建。"
                        stopDashboardBlockCreation = true
                        // This leaves the block loop with the count so far. If the first block
                        // fails, the dashboard is still recorded with blockCount 0 and is not
                        // arranged.
                        break
                    }
                    throw error
                }
            }
            // Arranging is skipped for a dashboard with no blocks. If it fails, the failure only
            // becomes a warning, so the dashboard is still recorded.
            if (createdBlocks > 0) {
                try {
                    dashboardApi.arrangeDashboard(cfg.baseToken, dashboardId, LarkIdentity.User)
                } catch (error: Throwable) {
                    // When the error carries no message, the warning uses a fixed fallback text.
                    warnings += "TODO：仪表盘“${spec.name}”已创建，但自动排列失败：${error.message ?: "未知错误"}。"
                }
            }
            // The dashboard is recorded even when block creation stopped partway, with blockCount
            // showing how many blocks were actually created.
            dashboards += LarkBaseDashboard(
                name = spec.name,
                dashboardId = dashboardId,
                blockCount = createdBlocks
            )
        }

        // This note is added on every normal return, whether or not any restriction occurred.
        warnings += "TODO：当前仪表盘基于已有字段聚合；如果后续要按周、月份或小时统计，需要在同步时新增派生字段。"
        return LarkBaseDashboardCreationResult(dashboards, warnings)
    }
}
