/*
 * Tracks per-page indicator state while a pager scrolls and forwards enter, leave, select and
 * deselect events to the title child views of a CommonNavigator. onEnter and onLeave act only when
 * their gate passes, and then record in leavingOffsets how far each page has moved out. onSelected
 * and onDeselected flip enteredPages, and onDeselected also scrolls the navigator's horizontal
 * container so the title at selectedIndex is centered or brought into view. Set the navigator
 * through setNavigatorScrollListener first; every event casts it to CommonNavigator, and while it
 * is null only the local state is updated.
 */
package app.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NavigatorHelper {
    /**
     * Per index, true after onSelected and false after onDeselected.
     */
    public final SparseBooleanArray enteredPages = new SparseBooleanArray();
    /**
     * Per index, how far that page has left: 1.0 means fully out. onLeave reads it with a default
     * of 0.0 for indexes never stored.
     */
    public final SparseArray<Float> leavingOffsets = new SparseArray<>();
    /**
     * Gates onEnter and chooses the title that onDeselected scrolls to, even when a different
     * index is being deselected.
     */
    public int selectedIndex;
    public boolean followTouch;
    /**
     * An index equal to this always passes the onLeave gate.
     */
    public int lastIndex;
    public float positionOffset;
    /**
     * A value of 1 lets every enter and leave event through.
     */
    public int scrollState;
    public int currentIndex;
    /**
     * Cast to CommonNavigator on every event, so any other implementation fails with
     * ClassCastException.
     */
    public ReviewEditResultAction navigator;

    public void setNavigatorScrollListener(ReviewEditResultAction navigator) {
        this.navigator = navigator;
    }

    public final void onEnter(int index, float enterPercent, boolean leftToRight, boolean force) {
        // Only the selected page, touch-following mode, scroll state 1 or force update the title
        // and record the offset.
        if (this.followTouch || index == this.selectedIndex || this.scrollState == 1 || force) {
            if (this.navigator != null) {
                ViewGroup titleContainer = ((CommonNavigator) this.navigator).b;
                if (titleContainer != null) {
                    View child = titleContainer.getChildAt(index);
                    if (child instanceof no.d_2) {
                        ((no.d_2) child).f(leftToRight, index, this.currentIndex, enterPercent);
                    }
                }
            }

            // Stores the complement of the enter fraction, e.g. enterPercent 0.25 stores 0.75;
            // this happens even when no navigator is set.
            this.leavingOffsets.put(index, 1.0F - enterPercent);
        }
    }

    public final void onLeave(int index, float leavePercent, boolean leftToRight, boolean force) {
        // A neighbour of selectedIndex also passes if its stored offset is not exactly 1.0, so a
        // page already fully out is not reported again; an index never stored defaults to 0.0 and
        // passes.
        if (this.followTouch || index == this.lastIndex || this.scrollState == 1 || ((index == this.selectedIndex - 1 || index == this.selectedIndex + 1) && (Float) this.leavingOffsets.get(index, 0.0F) != 1.0F) || force) {
            if (this.navigator != null) {
                ViewGroup titleContainer = ((CommonNavigator) this.navigator).b;
                if (titleContainer != null) {
                    View child = titleContainer.getChildAt(index);
                    if (child instanceof no.d_2) {
                        ((no.d_2) child).b(leftToRight, index, this.currentIndex, leavePercent);
                    }
                }
            }

            // Unlike onEnter, the leave fraction is stored as it is.
            this.leavingOffsets.put(index, leavePercent);
        }
    }

    public final void onSelected(int index) {
        if (this.navigator != null) {
            ViewGroup titleContainer = ((CommonNavigator) this.navigator).b;
            if (titleContainer != null) {
                View child = titleContainer.getChildAt(index);
                if (child instanceof no.d_2) {
                    ((no.d_2) child).a(index, this.currentIndex);
                }
            }
        }

        // Marks the index as entered whether or not a title view was found.
        this.enteredPages.put(index, true);
    }

    public final void onDeselected(int index) {
        if (this.navigator != null) {
            CommonNavigator commonNavigator = (CommonNavigator) this.navigator;
            ArrayList positions = commonNavigator.p;
            ViewGroup titleContainer = commonNavigator.b;
            if (titleContainer != null) {
                View child = titleContainer.getChildAt(index);
                if (child instanceof no.d_2) {
                    ((no.d_2) child).e(index, this.currentIndex);
                }
                // Scroll so that the title at the selected position is centered or brought into view
                if (!commonNavigator.g && !commonNavigator.k && commonNavigator.a != null && positions.size() > 0) {
                    // Clamps to the last entry, e.g. with 5 positions and selectedIndex 7 it uses
                    // entry 4.
                    oo.a_2 position = (oo.a_2) positions.get(Math.min(positions.size() - 1, this.selectedIndex));
                    if (commonNavigator.h) {
                        // Centering mode: position.a 800, position.a() 100, container width 1000
                        // and ratio i 0.5 give 50 + 800 - 500 = 350; j picks smooth or instant
                        // scrolling.
                        float target = position.a() / 2 + position.a - commonNavigator.a.getWidth() * commonNavigator.i;
                        if (commonNavigator.j) {
                            commonNavigator.a.smoothScrollTo((int) target, 0);
                        } else {
                            commonNavigator.a.scrollTo((int) target, 0);
                        }
                    } else {
                        // Otherwise the title is brought into view: if the scroll is past its left
                        // edge, scroll back to that edge.
                        int scrollX = commonNavigator.a.getScrollX();
                        int left = position.a;
                        if (scrollX > left) {
                            if (commonNavigator.j) {
                                commonNavigator.a.smoothScrollTo(left, 0);
                            } else {
                                commonNavigator.a.scrollTo(left, 0);
                            }
                        } else {
                            // This check uses the navigator's own width, not the container's. With
                            // scrollX 0, width 400 and right edge 520, it scrolls to 120.
                            int visibleRight = commonNavigator.a.getScrollX() + commonNavigator.getWidth();
                            int right = position.c;
                            if (visibleRight < right) {
                                if (commonNavigator.j) {
                                    commonNavigator.a.smoothScrollTo(right - commonNavigator.getWidth(), 0);
                                } else {
                                    commonNavigator.a.scrollTo(right - commonNavigator.getWidth(), 0);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Cleared after any scrolling, even when no title view exists.
        this.enteredPages.put(index, false);
    }
}
