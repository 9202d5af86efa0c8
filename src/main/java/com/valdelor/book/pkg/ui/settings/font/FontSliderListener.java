/*
 * Slider listener for FontListActivity. Kind 0 truncates the value to int for setFontSize, so 14.9
 * becomes 14. Any other kind passes it unchanged to setLineHeight. The slider and fromUser
 * arguments are ignored.
 */
package com.valdelor.book.pkg.ui.settings.font;

public final class FontSliderListener implements com.google.android.material.slider.a_2 {
    public final int kind;
    public final FontListActivity activity;

    public FontSliderListener(FontListActivity fontListActivity, int kind) {
        this.kind = kind;
        this.activity = fontListActivity;
    }

    @Override
    public final void a(com.google.android.material.slider.f_2 slider, float value, boolean fromUser) {
        switch (this.kind) {
            case 0:
                this.activity.getFontViewModel().setFontSize((int) value);
                return;
            default:
                this.activity.getFontViewModel().setLineHeight(value);
                return;
        }
    }
}
