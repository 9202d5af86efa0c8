/*
 * Four rarity tiers of a codex entry, each with its display title.
 */
package com.valdelor.panda.shared.domain.codex

enum class BambooCodexRarity(val title: String) {
    COMMON("普通"),
    RARE("稀有"),
    EPIC("史诗"),
    LEGENDARY("传说"),
}
