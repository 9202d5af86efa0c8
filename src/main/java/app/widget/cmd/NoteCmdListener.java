package app.widget.cmd;

/**
 * Callbacks for the note command view; onCopy and onPin default to doing nothing.
 */
public interface NoteCmdListener {

    void onShare();
    default void onCopy(){}
    default void onPin(){}
    void onRemove();
    void onCancel();
    /** Unlinking the checked notes from the page's tag: only pages that show the remove button ask for it. */
    default void showUnlinkDialog(){}
}
