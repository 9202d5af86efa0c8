// Stand-in for compose-swipeable-cards' SwipeableCardDirection (com.spartapps.swipeablecards.ui),
// which no registry serves: the side a card was swiped off to.
package com.spartapps.swipeablecards.ui

enum class SwipeableCardDirection {
    Right, Left
}
