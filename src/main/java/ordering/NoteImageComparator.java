package ordering;

import app.data.table.NoteImageTable;
import compare.ComparableUtils;

public final class NoteImageComparator implements java.util.Comparator {

    @Override
    public final int compare(java.lang.Object p0, java.lang.Object p1) {
        // Sorts by position; a null position sorts before any non-null one, and a
        // non-NoteImageTable argument throws ClassCastException.
        return ComparableUtils.compareNullable(((NoteImageTable) p0).getPosition(), ((NoteImageTable) p1).getPosition());
    }
}
