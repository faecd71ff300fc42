/*
 * Acceptor whose handle always throws whatever Reflection.error returns for the given object; its
 * static block binds a ten-level pair chain, every key being AppState.class, with CacheRecord(1)
 * innermost.
 */
package app.support;

public final class ClassRefChainC
        implements Callbacks.Acceptor {

    /**
     * Created before the static block's binding runs, since static initializers execute in textual
     * order.
     */
    public static final ClassRefChainC instance = new ClassRefChainC();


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
        Class<AppState> seventhType = AppState.class;
        Class<AppState> eighthType = AppState.class;
        Class<AppState> ninthType = AppState.class;
        // Built inside out: pair(firstType, CacheRecord(1)) gets index 2, each enclosing pair up
        // to ninthType takes the next index, reaching 10, and the outermost AppState pair is bound
        // without an index.
        Reflection.bind(Reflection.pair(AppState.class,
                Reflection.indexed(Reflection.pair(ninthType,
                Reflection.indexed(Reflection.pair(eighthType,
                Reflection.indexed(Reflection.pair(seventhType,
                Reflection.indexed(Reflection.pair(sixthType,
                Reflection.indexed(Reflection.pair(fifthType,
                Reflection.indexed(Reflection.pair(fourthType,
                Reflection.indexed(Reflection.pair(thirdType,
                Reflection.indexed(Reflection.pair(secondType,
                Reflection.indexed(Reflection.pair(firstType,
                new CacheRecord(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }
}
