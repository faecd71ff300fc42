/*
 * Broadcast receiver that reads an integer extra from the received intent, wraps it in a
 * one-parameter analytics event and logs it. If the intent is null, nothing is logged.
 */
package com.dramevio.rich.filemanager.notification.receiver;

import app.revenue.AnalyticsEvent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

import iaxoce44QRrA9ShlA94X7T7M1GZvwqCJPGRTy86L7tfkp.EventLogger;

import app.support.StringDecoder;

public final class NotificationDeleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Integer num;
        if (intent != null) {
            // The fallback of -1 applies when the extra is absent, so a missing extra still
            // produces a logged event carrying -1.
            num = Integer.valueOf(intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
        } else {
            num = null;
        }
        // num is null only when the intent itself was null.
        if (num != null) {
            int intValue = num.intValue();
            String string = StringDecoder.decode(new byte[]{}, new byte[]{});
            String key = StringDecoder
                    .decode(new byte[]{}, new byte[]{});
            // The parameter map has exactly one entry, which pairs the decoded key with the
            // extra's boxed int value.
            Map params = MapsKt.mapOf(new Pair(key,
                    intValue));
            AnalyticsEvent event = new AnalyticsEvent(string, params);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            EventLogger.logEvent(event);
        }
    }
}
