package app.ui.grouplist

/**
 * What [NoteGroupCard] shows of a group: its name and the covers of its books, of which the card
 * draws the first four.
 */
interface BookGroup {
    val name: CharSequence
    val covers: List<String>
}
