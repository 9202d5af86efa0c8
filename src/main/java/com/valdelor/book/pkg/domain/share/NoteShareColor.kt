/*
 * Pairs background and text color strings, with a shared preset list.
 */
package com.valdelor.book.pkg.domain.share

data class NoteShareColor(
    val backgroundColor: String,
    val textColor: String
) {
    companion object{
        /**
         * Built once with the companion; every caller sees the same seven pairs in this order.
         */
        val shareColors = listOf<NoteShareColor>(
            NoteShareColor("#FFFFFF","#191C1A"),
            NoteShareColor("#CDD9B5","#52735E"),
            NoteShareColor("#F3F4EF","#5E7B78"),
            NoteShareColor("#C8F4F0","#00B3A2"),
            NoteShareColor("#CADCF4","#304269"),
            NoteShareColor("#E9DDD2","#4E302A"),
            NoteShareColor("#060805","#FDECC1")
        )
    }
}
