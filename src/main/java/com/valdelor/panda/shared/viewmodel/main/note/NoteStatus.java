/*
 * Immutable pair of flags telling whether notes and books exist, with value equality so two
 * statuses built from the same flags compare and hash alike.
 */
package com.valdelor.panda.shared.viewmodel.main.note;

/**
 * 笔记状态
 *
 * 描述笔记和书籍存在情况
 *
 * @param hasNotes 是否有笔记
 * @param hasBooks 是否有书本
 * */
public final class NoteStatus {
    public final boolean hasNotes;
    public final boolean hasBooks;

    public NoteStatus(boolean hasNotes, boolean hasBooks) {
        this.hasNotes = hasNotes;
        this.hasBooks = hasBooks;
    }

    /**
     * Equal only to another NoteStatus with both flags matching; null fails the instanceof check
     * and gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof NoteStatus)) {
            return false;
        }

        NoteStatus other = (NoteStatus) obj;
        if (this.hasNotes != other.hasNotes) {
            return false;
        }
        if (this.hasBooks != other.hasBooks) {
            return false;
        }

        return true;
    }

    /**
     * Weights hasNotes by 31 so swapped flags hash differently: notes true and books false give
     * 1231*31+1237 = 39398, while the reverse gives 1237*31+1231 = 39578.
     */
    @Override
    public final int hashCode() {
        return java.lang.Boolean.hashCode(this.hasBooks) +
                (java.lang.Boolean.hashCode(this.hasNotes) * 31);
    }

    @Override
    public final String toString() {
        return "NoteStatus(hasNotes=" + this.hasNotes + ", hasBooks=" + this.hasBooks + ")";
    }
}
