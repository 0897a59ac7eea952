/*
 * Lets Compose re-run SharedUtils.Waveform with the same enabled value it was first called with.
 * invoke takes the Composer and a boxed Integer, and forwards enabled and the adjusted changed
 * flags to Waveform.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.common.SharedUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls SharedUtils.Waveform again with the stored enabled and changed values.
 */
public final class WaveformRestartLambda implements Function2 {
    public final int changed;
    public final boolean enabled;

    public WaveformRestartLambda(int changed, boolean enabled) {
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed, but its value is not used; only the stored changed flags
        // feed the call.
        Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        // The low bit is set on the stored flags before they are re-derived for the restarted
        // call.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SharedUtils.Waveform(enabled, c, updated);
        return Unit.INSTANCE;
    }
}
