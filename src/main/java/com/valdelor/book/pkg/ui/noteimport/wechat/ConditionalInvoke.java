package com.valdelor.book.pkg.ui.noteimport.wechat;

public final class ConditionalInvoke implements jk.a_2 {
    public final jk.a_2 action;
    public final boolean enabled;
    public final int kind;

    public ConditionalInvoke(boolean enabled, jk.a_2 action, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs the action only when enabled is false. Any other kind runs it only when
        // enabled is true. Both return wj.y_2.a.
        switch (this.kind) {
            case 0:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return wj.y_2.a;
            default:
                if (this.enabled) {
                    this.action.invoke();
                }
                return wj.y_2.a;
        }
    }
}
