package com.valdelor.book.pkg.ui.noteimport.wechat;

public final class ConditionalInvoke implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;
    public final boolean enabled;
    public final int kind;

    public ConditionalInvoke(boolean enabled, kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs the action only when enabled is false. Any other kind runs it only when
        // enabled is true. Both return kotlin.Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (this.enabled) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
