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
}
