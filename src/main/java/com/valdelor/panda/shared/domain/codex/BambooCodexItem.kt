/*
 * Describes one codex entry by its display text, rarity, scene slot and the list of stat
 * requirements that decide whether it is unlocked.
 */
package com.valdelor.panda.shared.domain.codex

data class BambooCodexItem(
    val id: String,
    val kind: BambooCodexKind,
    val name: String,
    val rarity: BambooCodexRarity,
    val roleTitle: String,
    val description: String,
    val encouragement: String,
    val visualNote: String,
    val reward: String,
    val symbol: String,
    val assetName: String?,
    val sceneSlot: BambooSceneSlot,
    val requirements: List<BambooCodexRequirement>,
) {
    /**
     * Returns true only when every requirement's metric reaches its target; an empty requirement
     * list always passes.
     */
    fun meetsRequirements(stats: BambooCodexStats): Boolean = requirements.all { requirement ->
        stats.valueFor(requirement.metric) >= requirement.target
    }
}
