package com.valdelor.panda.shared.domain.codex

/**
 * The filter chips of the codex's animal screen, in chip order. ALL shows every animal; the others
 * match the category the page assigns to each animal id.
 */
enum class BambooAnimalCategory {
    ALL,
    READER,
    COLLECTOR,
    THINKER,
    TRAVELER;

    /** The chip's label: the code gives no text for the categories, so the constant's name. */
    val title: String get() = name
}
