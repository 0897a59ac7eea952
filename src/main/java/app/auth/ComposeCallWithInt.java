/*
 * Replays one text-only composable as a (Composer, Integer) function. The kind picks HeadingText,
 * AuthTitle, BodyText, or MessageText for any other value. Each call gets the stored text plus the
 * captured change flags with bit 0 set.
 */
package app.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import authui.AuthScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screens.AuthNavGraphKt;
import verify.VerifyEmailScreenKt;

public final class ComposeCallWithInt implements Function2 {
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
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument is unboxed just above only so that a null fails; the branches never
        // use its value.
        switch (kind) {
            case 0:
                // Arguments are text, composer, then the flags with bit 0 set to force the call.
                AuthScreensKt.HeadingText(text, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                AuthNavGraphKt.AuthTitle(text, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                AuthScreensKt.BodyText(text, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Covers kind 3 and every value outside 0–2.
            default:
                VerifyEmailScreenKt.MessageText(text, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
