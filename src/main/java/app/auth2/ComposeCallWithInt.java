package app.auth2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import authui.AuthScreensKt;
import core.VoidResult;
import screens.AuthNavGraphKt;
import verify.VerifyEmailScreenKt;

/**
 * Restart body for a single-text composable: kind 0 HeadingText, 1 AuthTitle, 2 BodyText, and any
 * other value MessageText.
 */
public final class ComposeCallWithInt implements functions.ComposableFunction2 {
    public final int kind;
    public final String text;
    public final int changedFlags;

    public ComposeCallWithInt(String text, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing the Integer only null-checks it. Its value is ignored.
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // Argument order is composer, then the flags with bit 0 set to force the call,
                // then text.
                AuthScreensKt.HeadingText(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), text);
                return VoidResult.INSTANCE;
            case 1:
                AuthNavGraphKt.AuthTitle(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), text);
                return VoidResult.INSTANCE;
            case 2:
                AuthScreensKt.BodyText(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), text);
                return VoidResult.INSTANCE;
            default:
                VerifyEmailScreenKt.MessageText(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), text);
                return VoidResult.INSTANCE;
        }
    }
}
