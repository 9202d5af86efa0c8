/*
 * Opens a text input popup to edit one book field, chosen by branch and prefilled with text. Each
 * branch wraps onChange in an IndexedStringConsumer with its own index. It hands that consumer to
 * createInputConfirmPopup together with a label, a prompt string and the number 120. Branches 0 to
 * 3 cover title, author, translator and publisher, and any other branch covers the ISBN.
 */
package com.valdelor.book.app.ui.book.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.UiHelpersKt;

public final class BookInfoEditFieldAction implements Function0 {
    public final int branch;

    public final String text;
    public final Function1 onChange;

    /**
     * Arguments arrive as text, callback, branch, an order that differs from the field order.
     */
    public BookInfoEditFieldAction(String text, Function1 onChange, int branch) {
        this.branch = branch;
        this.text = text;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                // The consumer index does not follow the branch number: branch 0 uses 4, branch 3
                // uses 0 and the default uses 3, while branches 1 and 2 keep their own number.
                IndexedStringConsumer onSave = new IndexedStringConsumer(onChange, 4);
                // The popup gets the label "书名" (book title), the current text and the string
                // "请输入书名" (enter the book title).
                UiHelpersKt.createInputConfirmPopup(
                        "书名",
                        text,
                        "请输入书名",
                        onSave,
                        120
                );
                return Unit.INSTANCE;
            }
            case 1: {
                IndexedStringConsumer onSave = new IndexedStringConsumer(onChange, 1);
                UiHelpersKt.createInputConfirmPopup(
                        "作者",
                        text,
                        "请输入作者名",
                        onSave,
                        120
                );
                return Unit.INSTANCE;
            }
            case 2: {
                IndexedStringConsumer onSave = new IndexedStringConsumer(onChange, 2);

                UiHelpersKt.createInputConfirmPopup(
                        "译者",
                        text,
                        "请输入译者名",
                        onSave,
                        120
                );
                return Unit.INSTANCE;
            }
            case 3: {
                IndexedStringConsumer onSave = new IndexedStringConsumer(onChange, 0);

                UiHelpersKt.createInputConfirmPopup(
                        "出版社",
                        text,
                        "请输入出版社",
                        onSave,
                        120
                );
                return Unit.INSTANCE;
            }
            // Any branch outside 0 to 3 lands here, so an unexpected branch value edits the ISBN
            // instead of failing.
            default: {
                IndexedStringConsumer onSave = new IndexedStringConsumer(onChange, 3);

                UiHelpersKt.createInputConfirmPopup(
                        "ISBN",
                        text,
                        "请输入ISBN",
                        onSave,
                        120
                );
                return Unit.INSTANCE;
            }
        }
    }
}
