/*
 * Orders NoteImageTable rows by position through compareNullable, so a null position sorts first.
 * Arguments of any other type fail the cast.
 */
package ordering;

import app.data.table.NoteImageTable;
import compare.ComparableUtils;

public final class NoteImageComparator implements java.util.Comparator {

    @Override
    public final int compare(java.lang.Object first, java.lang.Object second) {
        return ComparableUtils.compareNullable(((NoteImageTable) first).getPosition(), ((NoteImageTable) second).getPosition());
    }
}
