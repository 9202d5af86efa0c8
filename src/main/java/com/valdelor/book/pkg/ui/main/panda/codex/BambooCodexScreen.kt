package com.valdelor.book.pkg.ui.main.panda.codex

/**
 * The codex page's sub-screens: the forest overview and the animal and bamboo lists it opens.
 */
enum class BambooCodexScreen {
    FOREST,
    ANIMALS,
    BAMBOOS,
}
