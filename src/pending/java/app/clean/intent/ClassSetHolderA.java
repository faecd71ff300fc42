/*
 * Singleton Callbacks.Acceptor whose class initialization registers one nested TypeChain of
 * RegisteredType links with TypeRegistry.Entries, and whose apply callback throws instead of
 * returning.
 */
package app.clean.intent;

public final class ClassSetHolderA implements Callbacks.Acceptor {
    public static final ClassSetHolderA INSTANCE = new ClassSetHolderA();

    static {
        Class<RegisteredType> secondType = RegisteredType.class;
        Class<RegisteredType> thirdType = RegisteredType.class;
        Class<RegisteredType> fourthType = RegisteredType.class;
        Class<RegisteredType> fifthType = RegisteredType.class;
        Class<RegisteredType> sixthType = RegisteredType.class;
        Class<RegisteredType> seventhType = RegisteredType.class;
        // Built inside out: IndexNode(1) comes first, then each attach-and-withIndex pair adds the
        // next index, 2 through 7, and the outer attach makes seven RegisteredType links in all;
        // registration runs once, when the class is first initialized.
        TypeRegistry.Entries.register(TypeChain.Links.attach(RegisteredType.class,
                TypeChain.Links.withIndex(TypeChain.Links.attach(seventhType,
                TypeChain.Links.withIndex(TypeChain.Links.attach(sixthType,
                TypeChain.Links.withIndex(TypeChain.Links.attach(fifthType,
                TypeChain.Links.withIndex(TypeChain.Links.attach(fourthType,
                TypeChain.Links.withIndex(TypeChain.Links.attach(thirdType,
                TypeChain.Links.withIndex(TypeChain.Links.attach(secondType,
                new IndexNode(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void apply(Object target, Object argument) {
        throw TypeRegistry.Entries.failure(target);
    }
}
