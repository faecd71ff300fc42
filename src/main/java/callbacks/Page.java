package callbacks;

import kotlin.jvm.functions.Function3;

/** A three-argument callback: the Kotlin function type the app's merged lambda classes implement. */
public interface Page extends Function3<Object, Object, Object, Object> {
}
