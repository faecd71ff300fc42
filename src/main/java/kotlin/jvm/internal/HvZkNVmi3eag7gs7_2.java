package kotlin.jvm.internal;

/** A no-argument lambda (decompiled name of Kotlin's Function0 lambda base): ResultSupplier values are these. */
public interface HvZkNVmi3eag7gs7_2 extends kotlin.jvm.functions.Function0<Object> {
}
