package androidx.appcompat.widget;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * Expands one menu item's action view inside the toolbar. Other children are stashed in mHiddenViews while
 * it is expanded and put back when it collapses.
 */
public final class ToolbarMenuPresenter implements MenuPresenter {
    public MenuBuilder menu;
    public MenuItemImpl expandedItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        Toolbar toolbar = this.toolbar;
        toolbar.ensureCollapseButtonView();
        // A view can have only one parent, so mCollapseButtonView is detached from any other ViewGroup before it is
        // added here.
        ViewParent parent = toolbar.mCollapseButtonView.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.mCollapseButtonView);
            }
            toolbar.addView(toolbar.mCollapseButtonView);
        }
        View expandedView = item.getActionView();
        if (expandedView == null) {
            expandedView = null;
        }
        toolbar.mExpandedActionView = expandedView;
        this.expandedItem = item;
        // item.getActionView() must be non-null, since getParent is called on it unconditionally.
        ViewParent expandedParent = expandedView.getParent();
        if (expandedParent != toolbar) {
            if (expandedParent instanceof ViewGroup) {
                ((ViewGroup) expandedParent).removeView(toolbar.mExpandedActionView);
            }
            Toolbar.LayoutParams layoutParams = toolbar.generateDefaultLayoutParams();
            // Keeps only the vertical gravity bits of mButtonGravity and forces start horizontal gravity.
            layoutParams.gravity = toolbar.mButtonGravity & 0x70 | 0x800003;
            // viewType 2 marks expanded content, so removeChildrenForExpandedActionView below keeps this view.
            layoutParams.mViewType = 2;
            toolbar.mExpandedActionView.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.mExpandedActionView);
        }
        // Runs from the last child so removeViewAt does not shift children still to be visited.
        // For children A,B,C the stash becomes [C,B,A].
        toolbar.removeChildrenForExpandedActionView();
        toolbar.requestLayout();
        item.setActionViewExpanded(true);
        toolbar.updateBackInvokedCallbackState();
        return true;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        Toolbar toolbar = this.toolbar;
        toolbar.removeView(toolbar.mExpandedActionView);
        toolbar.removeView(toolbar.mCollapseButtonView);
        toolbar.mExpandedActionView = null;
        // Reverse order restores the original order. The stash [C,B,A] is re-added as A, B, C.
        toolbar.addChildrenForExpandedActionView();
        this.expandedItem = null;
        toolbar.requestLayout();
        item.setActionViewExpanded(false);
        toolbar.updateBackInvokedCallbackState();
        return true;
    }

    /**
     * Collapses the expanded item only when it is no longer in the menu. With no menu, it
     * collapses unconditionally.
     */
    @Override
    public final void updateMenuView(boolean cleared) {
        if (expandedItem != null) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null) {
                int size = menuBuilder.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == expandedItem) {
                        return;
                    }
                }
            }
            collapseItemActionView(this.menu, this.expandedItem);
        }
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
        // The old menu gets collapseItemActionView() with the still-expanded item before it is replaced.
        MenuBuilder oldMenu = this.menu;
        if (oldMenu != null) {
            MenuItemImpl oldItem = this.expandedItem;
            if (oldItem != null) {
                oldMenu.collapseItemActionView(oldItem);
            }
        }
        this.menu = menu;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final MenuView getMenuView(ViewGroup root) {
        return null;
    }

    @Override
    public final void setCallback(MenuPresenter.Callback callback) {
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
    }
}
