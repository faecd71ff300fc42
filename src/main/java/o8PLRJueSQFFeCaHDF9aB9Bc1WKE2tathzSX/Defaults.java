/*
 * Holds a zero default constant; loading the class only fetches its class loader.
 */
package o8PLRJueSQFFeCaHDF9aB9Bc1WKE2tathzSX;

public abstract class Defaults {
    static {
        Defaults.class.getClassLoader();
    }

    public static final int DEFAULT_VALUE = 0;
}
