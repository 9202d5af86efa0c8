/*
 * Adapts pager callbacks for one of two kinds of target, chosen by kind. With kind 0, every
 * callback is forwarded to the PageChangeListener in field a of a MagicIndicator target, and is
 * skipped when that listener is null. With any other kind, only onPageSelected acts, passing the
 * position to a BookFragmentMenuAction's invoke, and scroll and state callbacks do nothing. The
 * target is cast on each call, so it must match the kind.
 */
package app.indicator;

import com.valdelor.book.pkg.ui.book.BookFragmentMenuAction;

import jo.PageChangeListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

import y4.h_2;

public final class PageListener implements h_2 {
    public final int kind;
    /**
     * Cast per call to MagicIndicator for kind 0, otherwise to BookFragmentMenuAction.
     */
    public final Object target;

    /**
     * The arguments come in the order target, then kind.
     */
    public PageListener(Object source, int kind) {
        this.kind = kind;
        this.target = source;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (kind) {
            case 0:
                MagicIndicator indicator = (MagicIndicator) target;
                PageChangeListener listener = indicator.a;
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            case 0:
                MagicIndicator indicator = (MagicIndicator) target;
                PageChangeListener listener = indicator.a;
                if (listener != null) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 0:
                MagicIndicator indicator = (MagicIndicator) target;
                PageChangeListener listener = indicator.a;
                if (listener != null) {
                    listener.onPageSelected(position);
                }
                break;
            // Every kind other than 0 lands here; a null target throws NullPointerException.
            default:
                BookFragmentMenuAction action = (BookFragmentMenuAction) target;
                action.invoke(position);
                break;
        }
    }
}
