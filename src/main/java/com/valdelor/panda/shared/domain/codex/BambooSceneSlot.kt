package com.valdelor.panda.shared.domain.codex

/**
 * Where an unlocked entry stands in the bamboo-forest scene.
 */
enum class BambooSceneSlot {
    SKY,
    UPPER_LEFT,
    UPPER_RIGHT,
    PATH,
    LOWER_LEFT,
    LOWER_RIGHT,
}
