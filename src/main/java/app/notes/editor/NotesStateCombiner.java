/*
 * Builds a NotesListState from a pinned list, a recent list and a count, exposed as a suspend
 * function that takes those three values plus a continuation.
 */
package app.notes.editor;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

// Combines the pinned list, the recent list and the total count into a NotesListState.
public final class NotesStateCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List L$0;
    public List L$1;
    public int I$0;

    /**
     * invoke passes 4 as the arity, counting the three values and the continuation.
     */
    public NotesStateCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object pinnedObj, Object recentObj, Object totalObj, Object continuationObj) {
        List pinned = (List) pinnedObj;
        List recent = (List) recentObj;
        int total = ((Number) totalObj).intValue();
        Continuation continuation = (Continuation) continuationObj;
        // Each call makes a fresh instance that holds the arguments in its fields, so separate
        // calls share no state, and then runs the body at once.
        NotesStateCombiner combiner = new NotesStateCombiner(4, continuation);
        combiner.L$0 = pinned;
        combiner.L$1 = recent;
        combiner.I$0 = total;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the incoming result is a failure; invoke passes Unit, so execution
        // continues.
        ResultKt.throwOnFailure($result);
        List pinned = this.L$0;
        List recent = this.L$1;
        int total = this.I$0;
        // Null lists make the NotesListState constructor throw.
        return new NotesListState(pinned, recent, total);
    }
}
