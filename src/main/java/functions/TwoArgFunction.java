package functions;

/** The two-argument Kotlin function of the decompiled suspend lambdas, under its other name (see {@link Function2}). */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
