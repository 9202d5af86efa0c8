/*
 * Click listener whose kind decides what context and data hold. For kind 0 they are a
 * FontListActivity and a FontInfo. Otherwise they are a BannerAdapter and an item, passed with the
 * int and the view to BannerAdapter.a. For a font, pick mode returns the font's name to the
 * calling screen and closes. Outside pick mode it builds an option list and shows it through
 * OptionDialogs, with a FontOptionSelectedListener that receives the same list, font, activity and
 * flag.
 */
package com.valdelor.book.pkg.ui.settings.font;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.n0_2;
import com.valdelor.book.pkg.R$drawable;
import com.valdelor.book.pkg.widget.options.AppOption;
import com.valdelor.book.pkg.widget.options.AppOptionDesc;
import com.youth.banner.adapter.BannerAdapter;

import dialog.OptionDialogs;

import java.util.ArrayList;

public final class FontOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object context;
    public final Object data;
    /**
     * Used by both kinds: for fonts it gates the extra options, and in the banner branch it is
     * forwarded unchanged.
     */
    public final int deletableFlag;

    public FontOptionClickListener(Object context, Object data, int deletableFlag, int kind) {
        this.kind = kind;
        this.context = context;
        this.data = data;
        this.deletableFlag = deletableFlag;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FontListActivity activity = (FontListActivity) this.context;
                FontInfo font = (FontInfo) this.data;
                if (activity.pickMode) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("font_name", font.name);
                    intent.putExtras(bundle);
                    // -1 is Activity.RESULT_OK; the caller reads the chosen font's name from the
                    // font_name extra.
                    activity.setResult(-1, intent);
                    activity.finish();
                } else {
                    float margin = 16;
                    // Every menu starts with one option plus one description entry. A positive
                    // flag appends two more options and a second description, five entries in all.
                    ArrayList list = kotlin.collections.w_2.k(new AppOption(0, R$drawable.bg_setting_item_all, 221,
                            "\u5e94\u7528", null, false),
                            new AppOptionDesc("\u91cd\u542fAPP\u540e\u751f\u6548", n0_2.a(margin), 1));
                    int deletableFlag = this.deletableFlag;
                    // share and delete are only offered for fonts with a positive flag
                    if (deletableFlag > 0) {
                        list.addAll(kotlin.collections.w_2.i(new AppOption(0, R$drawable.bg_setting_item_all, 221,
                                "\u5206\u4eab", null, false),
                                new AppOption(0, R$drawable.bg_setting_item_all, 221, "\u5220\u9664\u5b57\u4f53",
                                null, false),
                                new AppOptionDesc("\u5220\u9664\u64cd\u4f5c\u4e0d\u53ef\u64a4\u9500\uff0c\u8bf7\u8c28\u614e\u64cd\u4f5c",
                                n0_2.a(margin), 1)));
                    }
                    // The listener gets the very list instance that was shown, after any
                    // additions, together with the font and flag.
                    OptionDialogs.showOptions(activity, list, new FontOptionSelectedListener(list, font, activity, deletableFlag));
                }
                return;
            }
            default:
                BannerAdapter.a((BannerAdapter) this.context, this.data, this.deletableFlag, view);
                return;
        }
    }
}
