// Stand-in for BRV's ItemDrag (com.drake.brv.item): a model that says in which ItemTouchHelper
// directions its item may be dragged (DefaultItemTouchCallback reads it).
package com.drake.brv.item

interface ItemDrag {
    var itemOrientationDrag: Int
}
