package app.settings;

import android.content.Context;

import androidx.datastore.preferences.core.PreferencesKt;

import app.prefs.AppDataStores;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The launched body of setSync and setVoice: edits the preferences store with the given effect. */
public final class PreferenceWriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Context context;
    public final Function2 effect;

    public PreferenceWriteTask(Context context, Function2 effect, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.effect = effect;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PreferenceWriteTask(this.context, this.effect, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreferenceWriteTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (PreferencesKt.edit(AppDataStores.getAppDataStore(this.context), this.effect, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
