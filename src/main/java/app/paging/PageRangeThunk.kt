package app.paging

/** Kotlin closure thunks. */
class PageRangeThunk(
    val owner: SwipeLazyCache,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // True only when a page exists before the current one.
            0 -> owner.currentIndex() > 0

            1 ->
                run {
                    // Indices from the current one to the next, kept below the page count
                    val last = Math.min(owner.currentIndex() + 1, (owner.pageCount.invoke() as Number).toInt() - 1)
                    // Current 3 of 10 pages gives 3..4; on the last page only the current index
                    // remains.
                    val pages = IntProgression.fromClosedRange(owner.currentIndex(), last, 1).toList()
                    pages.plus(owner.items)
                }

            else -> {
                owner.refresh()
                Unit
            }
        }
}
