package functions;

/**
 * A two-argument Kotlin function with Object types: what the decompiled suspend lambdas implement
 * next to SuspendLambda (whose Function<Object> base a raw kotlin Function2 would clash with).
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
