package app.coroutine.obf;

/** A two-argument callback (a Kotlin lambda (list, item) -> Unit). */
public interface ActionDispatcher extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
