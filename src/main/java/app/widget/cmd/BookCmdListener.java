/*
 * Declares the book command callbacks, where onDismiss does nothing unless overridden.
 */
package app.widget.cmd;

public interface BookCmdListener {

    void onAdd();
    void onEdit();
    void onDelete();
    void onMove();
    default void onDismiss(){}
}
