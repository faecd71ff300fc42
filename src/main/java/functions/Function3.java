package functions;

/** A three-argument Kotlin function with Object types, for the decompiled suspend lambdas of arity 3 (see {@link Function2}). */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
