/*
 * Builds, once at class load, an array indexed by TextEditor ordinal. DATE, TIME, DIVIDER, CHAPTER
 * and OCR get case numbers 1 to 5 in that order, and any other constant reads 0.
 */
package com.valdelor.panda.shared.helper;

import com.ralnevik.common.ui.editor.TextEditor;

/**
 * Lookup table from {@link TextEditor} ordinals to switch case numbers.
 */
public abstract class DownloadResult {
    public static final int[] $SwitchMap$com$mojito$common$ui$editor$TextEditor;

    static {
        // Sized from values(), so every ordinal, listed or not, is a valid index.
        int[] is = new int[TextEditor.values().length];
        try {
            is[TextEditor.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextEditor.TIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextEditor.DIVIDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextEditor.CHAPTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextEditor.OCR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mojito$common$ui$editor$TextEditor = is;
    }
}
