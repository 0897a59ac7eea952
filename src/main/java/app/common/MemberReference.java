/*
 * Turns a boolean toggle callback into a setter call on a SettingsViewModel receiver. invoke
 * unboxes the argument and dispatches on id.
 */
package app.common;

import app.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function references to SettingsViewModel's setters, in one class; id picks the function.
 * 15 is SettingsViewModel::setSync, 16 SettingsViewModel::setVoice.
 */
public final class MemberReference extends FunctionReferenceImpl implements Function1 {
    public final int id;

    public MemberReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Boolean argument fails the cast, and a null one fails the unboxing.
        boolean enabled = ((Boolean) value).booleanValue();
        // Any id other than 15, not only 16, goes to setVoice.
        if (this.id == 15) {
            ((SettingsViewModel) this.receiver).setSync(enabled);
        } else {
            ((SettingsViewModel) this.receiver).setVoice(enabled);
        }
        return Unit.INSTANCE;
    }
}
