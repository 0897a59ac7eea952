/*
 * Stores the full argument list for one of two composables and replays it when invoked with a
 * Composer and a boxed int; the int is unboxed but never read. The shared fields are reused
 * differently per mode: trailing and extra each hold a different type depending on mode, and each
 * branch casts them back. The first flag word gets its lowest bit set and goes through
 * updateChangedFlags, while changedFlags2 is forwarded unchanged.
 */
package app.forms;

import components.ListRows;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.common.SharedUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

/**
 * The two constructors fix mode. The one taking onValueChange gives 0 and calls PasswordField; the
 * one taking an icon gives 1 and calls ListRow.
 */
public final class FieldWrapper implements Function2 {

    public final int mode;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags2;
    public final String label;
    public final Function0 onAction;

    // an icon in mode 1, a string in mode 0
    public final Object extra;
    public final String text;

    /**
     * Typed as kotlin.Function so one field can hold either the Function1 value-change callback or
     * the Function0 trailing action; each branch casts it back to the type its constructor stored.
     */
    public final kotlin.Function trailing;

    public FieldWrapper(String text, String label, ImageVector icon, boolean enabled, Function0 onAction, Function0 trailing, Modifier modifier, int changedFlags, int changedFlags2) {
        this.mode = 1;
        this.text = text;
        this.label = label;
        this.extra = icon;
        this.enabled = enabled;
        this.onAction = onAction;
        this.trailing = trailing;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public FieldWrapper(String text, String label, Function1 onValueChange, Modifier modifier,
                        boolean enabled, String extra, Function0 onAction, int changedFlags, int changedFlags2) {
        this.mode = 0;
        this.text = text;
        this.label = label;
        this.trailing = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = extra;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p, Object changed) {

        switch (this.mode) {
            case 0: {

                Composer composer = (Composer) p;
                ((Integer) changed).intValue();

                // Only the first flag word is OR-ed with 1 before updateChangedFlags, so a stored
                // 0 becomes 1.
                int mask = this.changedFlags | 1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(mask);
                String text = this.text;
                String label = this.label;
                Function1 onValueChange = (Function1) this.trailing;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                // The cast holds because the mode-0 constructor only accepts a String for extra;
                // in mode 1 the same field holds an ImageVector.
                String extra = (String) this.extra;
                Function0 onAction = this.onAction;
                int changedFlags2 = this.changedFlags2;

                SharedUtils.PasswordField(
                        text,
                        label,
                        onValueChange,
                        modifier,
                        enabled,
                        extra,
                        onAction,
                        composer,
                        flags,
                        changedFlags2
                );

                return Unit.INSTANCE;
            }

            // Reached only for mode 1, since the two constructors set mode to 0 or 1 and nothing
            // else.
            default: {

                Composer composer = (Composer) p;
                ((Integer) changed).intValue();

                int mask = this.changedFlags | 1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(mask);
                String text = this.text;
                String label = this.label;
                // The icon constructor is the only one that puts an ImageVector in extra, matching
                // this branch's mode.
                ImageVector icon = (ImageVector) this.extra;
                boolean enabled = this.enabled;
                Function0 onAction = this.onAction;
                Function0 trailing = (Function0) this.trailing;
                Modifier modifier = this.modifier;

                int changedFlags2 = this.changedFlags2;
                ListRows.ListRow(text, label, icon, enabled, onAction, trailing, modifier, composer, flags, changedFlags2);

                return Unit.INSTANCE;
            }
        }

    }
}
