package com.valdelor.panda.shared.domain.codex

/**
 * A codex entry is either a bamboo-forest animal (a reading persona) or a bamboo (an ability).
 */
enum class BambooCodexKind {
    ANIMAL,
    BAMBOO,
}
