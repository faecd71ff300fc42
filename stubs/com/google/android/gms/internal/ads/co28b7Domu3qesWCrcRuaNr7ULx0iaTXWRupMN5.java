// Stand-in for a class the app's bundled SDK code shipped under an obfuscated name (not served here); R8
// merged several holders into it, so its slots are untyped. As the session lifecycle client of
// app/media/saver/MediaSaveCoroutine it sends nothing anywhere by itself: messages wait in its queue
// (DP2Iewn...) until a service messenger (xmOab...) is bound. Other users keep their own values in the slots.
package com.google.android.gms.internal.ads;

import android.os.Message;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5 {
    /** Messages waiting for the service (a LinkedBlockingDeque of Message). */
    public Object DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW = new LinkedBlockingDeque<Message>(20);
    /** The bound service's messenger (a Messenger), null while unbound. */
    public Object xmOabgaZEjax9X3mqXh7F;
    /** A further slot (a view, or a counter, for the other holders merged here). */
    public Object H1IEWpwWdDCmFc0Ys8J3;
    /** The scope the receiving loop runs in (a CoroutineScope, for users keeping one here). */
    public Object r4zUf3u9TDA8Y53jtkWJA31;

    /** The latest message of [what] among [messages], or null. */
    public static Message Dz0zEpdnhhXaF2BQ682Wtw8eLQ(co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5 client, List<?> messages, int what) {
        Message latest = null;
        for (Object item : messages) {
            if (item instanceof Message) {
                Message message = (Message) item;
                if (message.what == what && (latest == null || message.getWhen() >= latest.getWhen())) {
                    latest = message;
                }
            }
        }
        return latest;
    }
}
