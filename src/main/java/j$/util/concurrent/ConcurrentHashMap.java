package j$.util.concurrent;

/** Bridge for allaTia.Dispatcher: the desugared ConcurrentHashMap is the platform's. */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
