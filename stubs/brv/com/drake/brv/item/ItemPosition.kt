// Stand-in for BRV's ItemPosition (com.drake.brv.item): a model that BindingAdapter tells its
// position in the list each time it is bound.
package com.drake.brv.item

interface ItemPosition {
    var itemPosition: Int
}
