package functions;

/** The two-argument Kotlin function of the decompiled suspend lambdas, under a third first-commit name (see {@link Function2}). */
public interface Continuation2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
