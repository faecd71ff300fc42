/*
 * Abstract class implementing TextSource without adding any fields or methods.
 */
package app.clean.intent;

import app.text.TextSource;

public abstract class TextSourceBase implements TextSource {
}
