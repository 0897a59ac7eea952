package app.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

/**
 * Expands one menu item's action view inside the toolbar. Other children are stashed in O1_2 while
 * it is expanded and put back when it collapses.
 */
public final class ToolbarMenuPresenter implements k.p_2 {
    public k.j_2 menu;
    public k.k_2 expandedItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void a(k.j_2 menu, boolean allMenusAreClosing) {
    }

    @Override
    public final boolean b(k.k_2 item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        // A view can have only one parent, so r1 is detached from any other ViewGroup before it is
        // added here.
        ViewParent parent = toolbar.r1.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.r1);
            }
            toolbar.addView(toolbar.r1);
        }
        View expandedView = item.z;
        if (expandedView == null) {
            expandedView = null;
        }
        toolbar.s1 = expandedView;
        this.expandedItem = item;
        // item.z must be non-null, since getParent is called on it unconditionally.
        ViewParent expandedParent = expandedView.getParent();
        if (expandedParent != toolbar) {
            if (expandedParent instanceof ViewGroup) {
                ((ViewGroup) expandedParent).removeView(toolbar.s1);
            }
            ToolbarLayoutParams layoutParams = Toolbar.g();
            // Keeps only the vertical gravity bits of x1 and forces start horizontal gravity.
            layoutParams.gravity = toolbar.x1 & 0x70 | 0x800003;
            // viewType 2 marks expanded content, so the loop below keeps this view.
            layoutParams.viewType = 2;
            toolbar.s1.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.s1);
        }
        // Runs from the last child so removeViewAt does not shift children still to be visited.
        // For children A,B,C the stash becomes [C,B,A].
        for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
            View childAt = toolbar.getChildAt(i);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.c) {
                toolbar.removeViewAt(i);
                toolbar.O1_2.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.B = true;
        item.n.o(false);
        toolbar.r();
        return true;
    }

    @Override
    public final boolean c(k.t_2 subMenu) {
        return false;
    }

    @Override
    public final boolean e(k.k_2 item) {
        Toolbar toolbar = this.toolbar;
        toolbar.removeView(toolbar.s1);
        toolbar.removeView(toolbar.r1);
        toolbar.s1 = null;
        ArrayList removedViews = toolbar.O1_2;
        // Reverse order restores the original order. The stash [C,B,A] is re-added as A, B, C.
        for (int i = removedViews.size() - 1; i >= 0; i--) {
            toolbar.addView((View) removedViews.get(i));
        }
        removedViews.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        item.B = false;
        item.n.o(false);
        toolbar.r();
        return true;
    }

    /**
     * Collapses the expanded item only when it is no longer in the menu. With no menu, it
     * collapses unconditionally.
     */
    @Override
    public final void f() {
        if (expandedItem != null) {
            k.j_2 menuBuilder = this.menu;
            if (menuBuilder != null) {
                int size = menuBuilder.f.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == expandedItem) {
                        return;
                    }
                }
            }
            e(this.expandedItem);
        }
    }

    @Override
    public final void i(Context context, k.j_2 menu) {
        // The old menu gets d() with the still-expanded item before it is replaced.
        k.j_2 oldMenu = this.menu;
        if (oldMenu != null) {
            k.k_2 oldItem = this.expandedItem;
            if (oldItem != null) {
                oldMenu.d(oldItem);
            }
        }
        this.menu = menu;
    }

    @Override
    public final boolean j() {
        return false;
    }
}
