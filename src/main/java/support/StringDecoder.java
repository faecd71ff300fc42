package support;

/** The hidden-string decoder (app.support.StringDecoder) under the package some decompiled files import it from. */
public abstract class StringDecoder extends app.support.StringDecoder {
}
