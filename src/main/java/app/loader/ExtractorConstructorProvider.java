/*
 * Implementations return a reflected constructor. Callers must handle the declared reflection
 * exceptions, for example ClassNotFoundException when the class is absent.
 */
package app.loader;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Supplies the constructor of an optional media3 extension extractor, looked up by reflection. */
public interface ExtractorConstructorProvider {
    Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
