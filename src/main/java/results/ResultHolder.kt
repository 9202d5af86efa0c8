package results

import com.ralnevik.common.ui.editor.TextEditor

/**
 * One option of the text editor's option row: the [TextEditor] action it stands for. The row draws
 * the action's icon from [value] (EditorIconContent) and hands the holder to its click callback
 * (ItemListContent kind 1).
 */
class ResultHolder(@JvmField val value: TextEditor)
