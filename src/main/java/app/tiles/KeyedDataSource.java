/*
 * Declares a keyed source of an EditDialogAction with a shared SyncEngine default.
 */
package app.tiles;

import dialog.EditDialogAction;

public interface KeyedDataSource {
    String getKey();

    EditDialogAction data();

    SyncEngine DEFAULT = app.tiles.SyncEngine.DEFAULT;
}
