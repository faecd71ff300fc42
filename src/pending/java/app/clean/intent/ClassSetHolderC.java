/*
 * Singleton acceptor that registers a five-link RegisteredType chain, indexed 1 through 5, with
 * TypeRegistry.Entries during class initialization; apply always throws.
 */
package app.clean.intent;

public final class ClassSetHolderC implements Callbacks.Acceptor {
    public static final ClassSetHolderC INSTANCE = new ClassSetHolderC();

    static {
        Class<RegisteredType> secondType = RegisteredType.class;
        Class<RegisteredType> thirdType = RegisteredType.class;
        Class<RegisteredType> fourthType = RegisteredType.class;
        Class<RegisteredType> fifthType = RegisteredType.class;
        // Nesting order: IndexNode(1) is innermost, withIndex adds 2, 3, 4 and 5 outward, and the
        // outermost attach uses RegisteredType.class directly.
        TypeRegistry.Entries.register(TypeChain.Links.attach(RegisteredType.class,
                TypeChain.Links.withIndex(TypeChain.Links.attach(fifthType,
                TypeChain.Links.withIndex(TypeChain.Links.attach(fourthType,
                TypeChain.Links.withIndex(TypeChain.Links.attach(thirdType,
                TypeChain.Links.withIndex(TypeChain.Links.attach(secondType,
                new IndexNode(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void apply(Object target, Object argument) {
        throw TypeRegistry.Entries.failure(target);
    }
}
