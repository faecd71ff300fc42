/*
 * Declares an abstract class with no fields or methods of its own.
 */
package app.clean.intent;

public abstract class RecognitionBase {
}
