package app.settings;

import R2.o_2;

import V2.d_2;

import X2.i;

import app.prefs.PreferenceKeys;
import h3.SharedUtils;

import f1.b_2;

/**
 * Writes the captured enabled flag under PreferenceKeys.voiceEnabled into whatever preferences
 * object it is invoked with.
 */
public final class VoicePreferenceEffect extends i implements e3.d_2 {
    public Object value;
    public final boolean enabled;

    @Override
    public final d_2 create(Object value, d_2 completion) {
        VoicePreferenceEffect voicePreferenceEffect = new VoicePreferenceEffect(this.enabled, completion);
        // Each call gets a fresh copy bound to its own receiver, so concurrent invocations do not
        // share value.
        voicePreferenceEffect.value = value;
        return voicePreferenceEffect;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        VoicePreferenceEffect voicePreferenceEffect = (VoicePreferenceEffect)this.create((b_2)preferences, (d_2)completion);
        o_2 unit = o_2.a;
        // The body writes and returns without suspending, so its result is not checked here.
        voicePreferenceEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedUtils.throwIfFailure(result);
        ((b_2) this.value).d(PreferenceKeys.voiceEnabled, this.enabled);
        return o_2.a;
    }

    public VoicePreferenceEffect(boolean enabled, d_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }
}
