// Stand-in for CardStackView's Direction (com.yuyakaido.android.cardstackview, yuyakaido/
// CardStackView): the ways a card can leave the stack, and the usual sets of them.
package com.yuyakaido.android.cardstackview

enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)

        @JvmField
        val VERTICAL: List<Direction> = listOf(Top, Bottom)

        @JvmField
        val FREEDOM: List<Direction> = values().toList()
    }
}
