/*
 * Holds the rows of a feature comparison table, each a title plus the text shown in the free and
 * pro columns. The companion object defines every row as a fixed instance, and all() gathers them
 * into a list in display order.
 */
package app.vip

/**
 * One row of the free vs. pro feature comparison.
 */
data class VipFeatureType(
    val title: String,
    val free: String,
    val pro: String,
) {
    companion object {
        /**
         * Its free and pro fields hold the column headings rather than a feature's availability.
         */
        val COMPARISON = VipFeatureType("权益对比", "标准版本", "专业版本")
        val AD = VipFeatureType("广告", "无", "无")
        val ALIYUN_SYNC = VipFeatureType("阿里云盘同步", "不支持", "支持")
        val CUSTOM_FONT = VipFeatureType("自定义字体", "不支持", "支持")
        val CUSTOM_SIGNATURE = VipFeatureType("自定义签名", "不支持", "支持")
        val SHARE_OVERVIEW = VipFeatureType("分享阅读概览", "不支持", "支持")
        val READING_REPORT = VipFeatureType("阅读报告", "总报告", "总年月周日报告")
        val READING_CALENDAR = VipFeatureType("阅读日历", "仅事件日历", "全部")
        val FOCUS_REVIEW = VipFeatureType("专注回顾", "不支持", "支持")
        /**
         * Limits are stored as display text, and nothing here parses the 5 as a number.
         */
        val BOOK_LIST = VipFeatureType("书单", "5", "不限")
        val BOOK_TAGS = VipFeatureType("书籍标签", "5", "不限")
        val SHORT_TAGS = VipFeatureType("书简标签", "5", "不限")
        /**
         * The embedded newline splits this pro cell onto two lines when it is shown.
         */
        val SHARE_STYLE = VipFeatureType("分享样式", "默认", "不限\n(持续更新中...)")
        val EXPORT_FORMAT = VipFeatureType("导出格式", "Markdown", "Markdown")
        val LOCAL_SYNC = VipFeatureType("本地同步", "支持", "支持")
        val STATS_WIDGET = VipFeatureType("统计小组件", "不支持", "支持")
        val BOOK_WIDGET = VipFeatureType("书籍小组件", "支持", "支持")
        val SHORT_WIDGET = VipFeatureType("书简小组件", "支持", "支持")
        val BOOK_LIST_STYLE = VipFeatureType("书籍列表样式", "不支持", "支持")
        /**
         * all() names each row explicitly, so a new row appears in the table only once it is added
         * there too.
         */
        val SHELF_DEFAULT_TAB = VipFeatureType("书架默认Tab", "不支持", "支持")

        /**
         * The rows of the comparison table in the order above, the header row first.
         */
        fun all(): List<VipFeatureType> = listOf(
            COMPARISON, AD, ALIYUN_SYNC, CUSTOM_FONT, CUSTOM_SIGNATURE, SHARE_OVERVIEW, READING_REPORT,
            READING_CALENDAR, FOCUS_REVIEW, BOOK_LIST, BOOK_TAGS, SHORT_TAGS, SHARE_STYLE, EXPORT_FORMAT,
            LOCAL_SYNC, STATS_WIDGET, BOOK_WIDGET, SHORT_WIDGET, BOOK_LIST_STYLE, SHELF_DEFAULT_TAB,
        )
    }
}
