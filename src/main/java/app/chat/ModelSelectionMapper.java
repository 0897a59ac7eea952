/*
 * Pairs the current License with a SelectedLicense built from the signed-in UserSession, or with
 * null when there is no session. invoke makes a fresh instance for each call, stores both inputs
 * in its fields and runs invokeSuspend at once. invokeSuspend never suspends and returns the Pair
 * directly.
 */
package app.chat;

import account.SelectedLicense;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import licensing.License;

import app.state.UserSession;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ModelSelectionMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public License license;
    public UserSession model;

    @Override
    public final Object invoke(Object license, Object model, Object o) {
        ModelSelectionMapper mapper = new ModelSelectionMapper(3, (Continuation) o);
        mapper.license = (License) license;
        mapper.model = (UserSession) model;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result it was resumed with is a failure.
        ResultKt.throwOnFailure(result);
        License license = this.license;

        UserSession user = this.model;
        SelectedLicense sel = null;
        if (user != null) {
            String email = user.getEmail();

            // the part of the e-mail address before "@", or all of it
            int at = StringsKt.indexOf(email, "@", 0, false);
            String handle;
            // For example, an address whose "@" is at index 4 yields its first four characters.
            if (at == -1) {
                handle = email;
            } else {
                handle = email.substring(0, at);
                Intrinsics.checkNotNullExpressionValue(handle, "substring(...)");
            }
            // license must be non-null here, because its tier is read whenever a session exists.
            sel = new SelectedLicense(null, email, handle, true, license.getTier(), 0L);
        }

        return new Pair(license, sel);
    }

    public ModelSelectionMapper(int i, Continuation continuation) {
        super(i, continuation);
    }
}
