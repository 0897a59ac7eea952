/*
 * Applies voice input events to four Compose states and a message callback. Partial text updates
 * streamText, final text updates it and also goes to onMessage, an error fills errorText and
 * raises showError, and the end of input clears loading. Every event gets its own instance through
 * create, so instances never share the event field, and invoke runs that instance at once.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

import events.FinalInput;
import events.InputEnded;
import events.InputError;
import events.InputEvent;
import events.PartialInput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Handles one InputEvent per run. create copies the captured states and stores the event in a
 * fresh instance.
 */
public final class VoiceEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create is the only code that sets event. An instance built by the constructor alone would
     * read null, which fails every instanceof check and ends in NoWhenBranchMatchedException.
     */
    public Object event;
    public final Function1 onMessage;
    /**
     * This class only ever sets loading to false; it never sets it to true.
     */
    public final MutableState loading;
    public final MutableState streamText;
    public final MutableState errorText;
    public final MutableState showError;

    public VoiceEventCollector(Function1 onMessage, MutableState loading, MutableState streamText, MutableState errorText, MutableState showError, Continuation continuation) {
        super(2, continuation);
        this.onMessage = onMessage;
        this.loading = loading;
        this.streamText = streamText;
        this.errorText = errorText;
        this.showError = showError;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VoiceEventCollector collector = new VoiceEventCollector(onMessage, loading, streamText, errorText, showError, continuation);
        collector.event = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not an InputEvent fails this cast with ClassCastException before any
        // state changes.
        VoiceEventCollector collector = (VoiceEventCollector) create((InputEvent) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs straight through with no suspension point, so Unit is returned directly.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the event is read.
        ResultKt.throwOnFailure(result);
        InputEvent e = (InputEvent) event;
        // InputEnded only clears loading, and streamText keeps its last value.
        if (e instanceof InputEnded) {
            loading.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (e instanceof PartialInput) {
            // A partial result replaces streamText rather than adding to it: partials "he" and
            // then "hello" leave "hello".
            streamText.setValue(((PartialInput) e).text);
            return Unit.INSTANCE;
        }
        // An event type not handled here throws instead of being ignored.
        if (!(e instanceof FinalInput)) {
            if (!(e instanceof InputError)) {
                throw new NoWhenBranchMatchedException();
            }
            // The message is stored before showError is raised, and this class never sets
            // showError back to false.
            errorText.setValue(((InputError) e).message);
            showError.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        FinalInput done = (FinalInput) e;
        // streamText is set before onMessage, so the final text shows even if the callback throws.
        streamText.setValue(done.text);
        onMessage.invoke(done.text);
        return Unit.INSTANCE;
    }
}
