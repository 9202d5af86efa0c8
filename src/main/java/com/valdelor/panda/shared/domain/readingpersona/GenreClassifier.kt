/*
 * Maps a title to a genre code by testing keyword groups in a fixed order; the first group found
 * in the lowercased title wins, and titles matching none fall back to SOC.
 */
package com.valdelor.panda.shared.domain.readingpersona

/**
 * 按优先级关键字匹配题材代码，命中即返回，未命中归 SOC。
 */
object GenreClassifier {

    fun classify(title: String): String {
        val t = title.lowercase()

        if (t.contains("轻小说")) return "LEI"
        // Order matters here: 轻小说 is tested first because it contains 小说, and a title such as 推理小说
        // returns LIT before the LEI group is reached.
        if (t.containsAny("文学", "小说", "散文", "诗", "传记", "名著")) return "LIT"

        if (t.containsAny(
                "历史", "社科", "社会", "政治", "哲学", "心理", "经济", "文化", "法律",
            )
        ) return "SOC"

        if (t.containsAny("科学", "科普", "技术", "计算机", "编程", "教育", "医学", "自然")) return "KNO"

        if (t.containsAny(
                "管理", "商业", "职场", "投资", "理财", "个人成长", "工具", "写作", "效率",
            )
        ) return "PRA"

        if (t.containsAny(
                "漫画", "网文", "言情", "玄幻", "武侠", "青春", "轻小说", "推理", "科幻", "悬疑",
            )
        ) return "LEI"

        return "SOC"
    }

    private fun String.containsAny(vararg needles: String): Boolean =
        needles.any { this.contains(it.lowercase()) || this.contains(it) }
}
