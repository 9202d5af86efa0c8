/*
 * Pairs one metric with the minimum value a stats snapshot must reach.
 */
package com.valdelor.panda.shared.domain.codex

data class BambooCodexRequirement(
    val metric: BambooCodexMetric,
    val target: Int,
)
