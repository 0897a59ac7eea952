package refs;

import app.chat.AiProvider;
import app.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound references ChatScreenContent makes to one-argument ChatViewModel members, as the
 * compiler generates them for vm::switchModel (id 8) and vm::setInput (id 9).
 */
public final class ChatSetterRef extends FunctionReferenceImpl implements Function1 {
    public final int id;

    public ChatSetterRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1) {
        ChatViewModel vm = (ChatViewModel) this.receiver;
        if (id == 8) {
            vm.switchModel((AiProvider) p1);
        } else {
            vm.setInput((String) p1);
        }
        return Unit.INSTANCE;
    }
}
