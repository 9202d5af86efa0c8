package com.valdelor.book.pkg.ui.notedetail;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.valdelor.panda.shared.domain.note.NoteImage;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel;

import com.valdelor.book.pkg.extension.ShowToastKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NoteImagePickerActions implements Function0 {
    public final int kind;
    public final NoteDetailViewModel viewModel;
    public final ManagedActivityResultLauncher launcher;

    public NoteImagePickerActions(NoteDetailViewModel viewModel, ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    SelectableNoteInfo selectableNoteInfo = (SelectableNoteInfo) ((MutableStateFlow) viewModel.noteInfo.a).getValue();
                    // Missing note info counts as an empty list, and a null image list counts as
                    // zero below.
                    List<NoteImage> images = selectableNoteInfo != null ? selectableNoteInfo.getImages() : EmptyList.INSTANCE;
                    // A note holds at most 9 images.
                    if (9 - (images != null ? images.size() : 0) <= 0) {
                        ShowToastKt.showToast("最多添加 9 张图片");
                        return Unit.INSTANCE;
                    }
                    launcher.launch("image/*");
                    return Unit.INSTANCE;
                }
            default:
                this.viewModel.saveAndThen(true, new NoteImagePickerActions(viewModel, launcher, 0));
                return Unit.INSTANCE;
        }
    }
}
