/*
 * Singleton acceptor that registers a three-link RegisteredType chain with TypeRegistry.Entries
 * when the class initializes; apply always throws.
 */
package app.clean.intent;

public final class ClassSetHolderB implements Callbacks.Acceptor {
    public static final ClassSetHolderB INSTANCE = new ClassSetHolderB();

    static {
        Class<RegisteredType> secondType = RegisteredType.class;
        Class<RegisteredType> thirdType = RegisteredType.class;
        TypeRegistry.Entries.register(TypeChain.Links.attach(RegisteredType.class,
                TypeChain.Links.withIndex(TypeChain.Links.attach(thirdType,
                TypeChain.Links.withIndex(TypeChain.Links.attach(secondType,
                new IndexNode(1)), 2)), 3)));
    }

    @Override
    public final void apply(Object target, Object argument) {
        // The argument is ignored; the thrown value comes from failure applied to target, so apply
        // never returns normally.
        throw TypeRegistry.Entries.failure(target);
    }
}
