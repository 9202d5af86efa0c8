package com.valdelor.panda.shared.domain.codex

/**
 * The filter chips of the codex's animal screen, in chip order. ALL shows every animal; the others
 * match the category the page assigns to each animal id.
 */
enum class BambooAnimalCategory(val title: String) {
    ALL("全部"),
    READER("读者"),
    COLLECTOR("收藏家"),
    THINKER("思考者"),
    TRAVELER("旅行者"),
}
