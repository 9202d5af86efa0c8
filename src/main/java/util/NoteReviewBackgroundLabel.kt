package util

import com.valdelor.panda.shared.domain.note.NoteReviewBackground

/** The name the review settings show for this card background. */
fun NoteReviewBackground.getBackgroundLabel(): String = when (this) {
    NoteReviewBackground.WHITE -> "白色"
    NoteReviewBackground.BLACK -> "黑色"
    NoteReviewBackground.RANDOM_COLOR -> "随机色"
}
