// Stand-in for CardStackView's CardStackListener (com.yuyakaido.android.cardstackview): what the
// stack reports while the top card is dragged, swiped away, rewound or put back, and when a card
// comes to the top or leaves it.
package com.yuyakaido.android.cardstackview

import android.view.View

interface CardStackListener {
    fun onCardDragging(direction: Direction?, ratio: Float)
    fun onCardSwiped(direction: Direction?)
    fun onCardRewound()
    fun onCardCanceled()
    fun onCardAppeared(view: View?, position: Int)
    fun onCardDisappeared(view: View?, position: Int)
}
