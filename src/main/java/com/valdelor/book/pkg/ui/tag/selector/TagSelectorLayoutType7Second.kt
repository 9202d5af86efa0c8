package com.valdelor.book.pkg.ui.tag.selector

// Returns the fixed item layout for one registered item type.
class TagSelectorLayoutType7Second(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Data and position are ignored, so every item of this type shares one layout.
     */
    override fun invoke(data: Any, position: Int) = layout
}
