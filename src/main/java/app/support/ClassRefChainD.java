/*
 * Same throwing acceptor pattern; at class initialization it binds a seven-level chain of
 * AppState-keyed pairs around CacheRecord(1).
 */
package app.support;

public final class ClassRefChainD
        implements Callbacks.Acceptor {

    /**
     * Constructed before the binding in the static block, as static initializers run in textual
     * order.
     */
    public static final ClassRefChainD instance = new ClassRefChainD();


    @Override
    public final void handle(final Object actual, final Object arg) {
        throw Reflection.error(actual);
    }

    static {
        Class<AppState> firstType = AppState.class;
        Class<AppState> secondType = AppState.class;
        Class<AppState> thirdType = AppState.class;
        Class<AppState> fourthType = AppState.class;
        Class<AppState> fifthType = AppState.class;
        Class<AppState> sixthType = AppState.class;
        // Indices grow outward: the firstType pair gets 2, each enclosing pair one more up to 7
        // for sixthType, and the outer AppState.class pair carries none.
        Reflection.bind(Reflection.pair(AppState.class,
                Reflection.indexed(Reflection.pair(sixthType,
                Reflection.indexed(Reflection.pair(fifthType,
                Reflection.indexed(Reflection.pair(fourthType,
                Reflection.indexed(Reflection.pair(thirdType,
                Reflection.indexed(Reflection.pair(secondType,
                Reflection.indexed(Reflection.pair(firstType,
                new CacheRecord(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
