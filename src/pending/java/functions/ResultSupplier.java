package functions;

import kotlin.jvm.functions.Function0;

/** A no-argument supplier: the Kotlin function type the app's merged lambda classes implement. */
public interface ResultSupplier extends Function0<Object> {
}
