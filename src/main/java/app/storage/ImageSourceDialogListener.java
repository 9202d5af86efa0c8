package app.storage;

import android.content.DialogInterface;
import com.valdelor.book.pkg.ui.input.TextInputActivity;

public final class ImageSourceDialogListener implements DialogInterface.OnClickListener {
    public final TextInputActivity activity;

    public ImageSourceDialogListener(TextInputActivity textInputActivity) {
        this.activity = textInputActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = TextInputActivity.DEFAULT_INDEX;
        TextInputActivity this$0 = this.activity;
        if (i != 0) {
            if (i != 1) {
                return;
            }
            this$0.selectImageLauncher.a("image/*");
            return;
        }
        // Launching in the lifecycle scope ties the coroutine to the activity, so it is cancelled
        // when the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TextInputActivity$takePicture$1(this$0, null));
    }
}
