/*
 * Wraps a ChatViewModel receiver as a no-argument function. invoke casts the receiver given at
 * construction and calls send when id is 4, otherwise stop, then returns Unit. The other
 * constructor arguments go unchanged to FunctionReferenceImpl.
 */
package actions;

import app.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound references ChatScreenContent makes to ChatViewModel members without arguments, as the
 * compiler generates them for vm::send (id 4) and vm::stop (id 5).
 */
public final class ChatCommandRef extends FunctionReferenceImpl implements Function0 {
    public final int id;

    public ChatCommandRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        ChatViewModel vm = (ChatViewModel) this.receiver;
        // Only 4 selects send; 5 and every other id fall through to stop.
        if (id == 4) {
            vm.send();
        } else {
            vm.stop();
        }
        return Unit.INSTANCE;
    }
}
