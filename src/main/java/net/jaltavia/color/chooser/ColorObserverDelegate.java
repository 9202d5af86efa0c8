/*
 * Connects a view group to the color stream of the owner that findColorChooserParent finds from
 * parent, and keeps a coroutine on that stream running between attach and detach. attach stores
 * the stream and the launched job, detach cancels the job and clears both, and emitColor pushes
 * into the stored stream only in between. The scope is built once in the constructor and outlives
 * each job, so attach can follow detach again.
 */
package net.jaltavia.color.chooser;

import android.view.ViewGroup;

public final class ColorObserverDelegate {
    public final ViewGroup parent;
    public final kotlinx.coroutines.CoroutineScope scope;
    public kotlinx.coroutines.flow.MutableSharedFlow colorStream;
    public kotlinx.coroutines.Job job;

    public ColorObserverDelegate(ViewGroup parent) {
        this.parent = parent;
        var job = kotlinx.coroutines.JobKt.Job(null);
        // Read but not used further.
        var context = kotlinx.coroutines.Dispatchers.getDefault();
        // Main dispatcher plus a plain Job, so coroutines launched in scope run on the main thread
        // as children of that Job.
        var scopeContext = kotlinx.coroutines.Dispatchers.getMain().plus(job);
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scopeContext);
    }

    public final void attach() {
        var parent = this.parent;
        var owner = ColorStreamOwnersKt.findColorChooserParent(parent);

        // Throws when no owner is found, so an owner must already be set up when attach is called.
        if (owner == null) {
            throw new IllegalStateException("parent is not ColorStreamOwner");
        }

        kotlinx.coroutines.flow.MutableSharedFlow colorStream = owner.getColorStream();
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        var block = new ColorObserverDelegate$onAttachedToWindow$1(colorStream, this, null);
        // Default start schedules the block at once; the returned job is kept so detach can cancel
        // it.
        var launched = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        this.job = launched;
        this.colorStream = colorStream;
    }

    public final void detach() {
        kotlinx.coroutines.Job job = this.job;
        if (job != null) {
            // Cancels only the launched child; the scope's own Job stays active for a later
            // attach.
            job.cancel(null);
        }
        this.job = null;
        this.colorStream = null;
    }

    public final void emitColor(int color) {
        kotlinx.coroutines.flow.MutableSharedFlow stream = this.colorStream;

        // The stream is null before attach and after detach, so emits at those times are dropped;
        // the int is boxed for the stream.
        if (stream != null) {
            stream.tryEmit(color);
        }
    }
}
