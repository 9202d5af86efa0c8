package callbacks

/**
 * A checkbox's onCheckedChange that hands the new state on to [onChecked]; [kind] names the list
 * that built it (9: the import page's book card).
 */
class CheckedChangeAction(
    private val onChecked: (Boolean) -> Unit,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onChecked(checked)
    }
}
