/*
 * BoxFactory built from an Argument whose type name is the fixed Kotlin ArrayList name.
 */
package app.tasks2;

import app.arguments.Argument;

public final class ArrayListSpec extends BoxFactory {
    @Override
    public final String getTypeName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListSpec(Argument argument) {
        super(argument);
    }
}
