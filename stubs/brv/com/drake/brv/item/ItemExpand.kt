// Stand-in for BRV's ItemExpand (com.drake.brv.item): a model with a sublist that
// BindingViewHolder.expand/collapse shows and hides below it.
package com.drake.brv.item

interface ItemExpand {
    var itemGroupPosition: Int
    var itemExpand: Boolean
    val itemSublist: List<Any?>?
}
