/*
 * Sends the current text of a state holder to WeChatImportViewModel when invoked, and does nothing
 * if the text is empty. Kind 0 calls importContent. Any other kind calls the static
 * importContentWithCallback and passes a new SelectionMapper(15) on each call.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat;

import androidx.compose.runtime.l1_2;

import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper;
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportViewModel;

public final class ImportTextAction implements jk.a_2 {
    public final int kind;
    public final l1_2 textState;
    public final WeChatImportViewModel viewModel;

    public ImportTextAction(WeChatImportViewModel viewModel, l1_2 textState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both branches read the state twice and cast the value to String, so it must hold
                // a non-null String; a null value would throw on length().
                if (((String) this.textState.getValue()).length() > 0) {
                    String value = (String) this.textState.getValue();
                    this.viewModel.importContent(value);
                }
                return wj.y_2.a;
            default:
                if (((String) this.textState.getValue()).length() == 0) {
                    return wj.y_2.a;
                }
                String value = (String) this.textState.getValue();
                WeChatImportViewModel.importContentWithCallback(this.viewModel, value, new SelectionMapper(15));
                return wj.y_2.a;
        }
    }
}
