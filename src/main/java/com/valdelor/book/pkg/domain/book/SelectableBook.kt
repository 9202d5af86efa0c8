package com.valdelor.book.pkg.domain.book

import android.os.Parcel
import android.os.Parcelable

import com.valdelor.book.pkg.domain.rel.BookListRel

import kotlinx.android.parcel.Parcelize

import com.drake.brv.item.ItemDrag as DraggableItem

@Parcelize
data class SelectableBook(
	val book: Book,
	var isChecked: Boolean = false,
	var enableOrder: Boolean = false,
	var bookListItem: BookListRel? = null,
): DraggableItem, Parcelable {

	// Dragging only while ordering is enabled; items of a book list get a narrower set of directions
	override var itemOrientationDrag: Int
		get() = if (!enableOrder) {
			0
		} else if (bookListItem != null) {
			3
		} else {
			15
		}
		set(value) {}

}
