/*
 * unwrap hands back the platform stream behind the view.
 */
package j$.util.stream;

/** The desugared library's IntStream (a view of java.util.stream.IntStream). */
public interface IntStream {
    java.util.stream.IntStream unwrap();
}
