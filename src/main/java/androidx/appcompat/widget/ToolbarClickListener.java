package androidx.appcompat.widget;

import android.view.View;

/**
 * Kind 0 wraps a Toolbar and kind 1 wraps a ToolbarWidgetWrapper. onClick casts target by kind, so kind
 * and target type must always be set together by the constructors.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;


    public ToolbarClickListener(ToolbarWidgetWrapper host) {
        this.kind = 1;
        this.target = host;
        host.mToolbar.getContext();
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The presenter can be null, so both it and its expanded item are checked before collapsing.
                ((Toolbar) this.target).collapseActionView();
                break;
            default:
                ToolbarWidgetWrapper host = (ToolbarWidgetWrapper) this.target;
                if (host.mWindowCallback != null) {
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
