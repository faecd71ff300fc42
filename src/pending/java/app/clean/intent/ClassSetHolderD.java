/*
 * Singleton acceptor that registers a single RegisteredType link on IndexNode(1) at class
 * initialization; its apply always throws the result of failure(target).
 */
package app.clean.intent;

public final class ClassSetHolderD implements Callbacks.Acceptor {
    public static final ClassSetHolderD INSTANCE = new ClassSetHolderD();

    static {
        TypeRegistry.Entries.register(TypeChain.Links.attach(RegisteredType.class,
                new IndexNode(1)));
    }

    @Override
    public final void apply(Object target, Object argument) {
        throw TypeRegistry.Entries.failure(target);
    }
}
