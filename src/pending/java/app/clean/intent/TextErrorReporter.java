package app.clean.intent;

import app.codec.ByteCodec;
import iaxoce44QRrA9ShlA94X7T7M1GZvwqCJPGRTy86L7tfkp.EventLogger;
import app.revenue.AnalyticsEvent;

import java.util.Map;

public abstract class TextErrorReporter {
    public static void reportError(String s) {
        ByteCodec.decode(new byte[]{}, new byte[]{});
        reportErrorWithTags(s, null);
    }

    public static void reportErrorWithTags(String s, Map map) {
        ByteCodec.decode(new byte[]{}, new byte[]{});
        AnalyticsEvent event = new AnalyticsEvent(s, map);
        ByteCodec.decode(new byte[]{}, new byte[]{});
        EventLogger.logEvent(event);
    }
}
