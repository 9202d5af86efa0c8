package sh.calvin.reorderable

import androidx.compose.ui.geometry.Offset

// No-op drag-start callback used by longPressDraggableHandle.
private object `ReorderableCollectionItemScope$longPressDraggableHandle$1` : (Offset) -> Unit {
    /**
     * The offset is ignored; drag start triggers no extra work.
     */
    override fun invoke(offset: Offset) {}
}
