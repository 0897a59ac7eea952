package app.widgets;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Kind 0 wraps a Toolbar and kind 1 wraps an ActionBarHost. onClick casts target by kind, so kind
 * and target type must always be set together by the constructors.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;


    public ToolbarClickListener(ActionBarHost host) {
        this.kind = 1;
        this.target = host;
        host.hostView.getContext();
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // T1 can be null, so both it and its expanded item are checked before collapsing.
                ToolbarMenuPresenter presenter = ((Toolbar) this.target).T1;
                k.k_2 item = presenter == null ? null : presenter.expandedItem;
                if (item != null) {
                    item.collapseActionView();
                    break;
                }
                break;
            default:
                ActionBarHost host = (ActionBarHost) this.target;
                if (host.listener != null) {
                    host.getClass();
                    break;
                }
                break;
        }
    }

    public ToolbarClickListener(Toolbar toolbar) {
        this.kind = 0;
        this.target = toolbar;
    }
}
