package delegate

/**
 * What every base activity supplies to its setup: the layout that initContentView sets
 * (0 when the subclass sets its content itself, as BaseVBActivity does with its binding).
 */
interface CardClickListener {
    fun getLayoutId(): Int
}
