package callback;

import kotlin.jvm.functions.Function1;

/** A one-argument callback: the Kotlin function type the app's merged lambda classes implement. */
public interface ActionCallback extends Function1<Object, Object> {
}
