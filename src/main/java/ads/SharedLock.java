package ads;

import android.os.Handler;
import android.os.Looper;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import handlers.ActivityOwner;

import app.support.StringDecoder;

/** Holds either a lock object tied to a main thread handler or a table of numbered entries, depending on the kind it is built with */
public final class SharedLock
{
	public static SharedLock instance;

	public final Object lock;

	/** Kind 1 creates a lock and a main thread handler; any other kind builds the table of numbered entries */
	public SharedLock(final int kind)
	{
		switch (kind)
		{
			case 1:
				this.lock = new Object();
				new Handler(Looper.getMainLooper(), new ActivityOwner(1, this));
				return;
			default:
			{
				final Pair first = new Pair(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
				final Pair second = new Pair(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
				final Pair third = new Pair(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
				final Pair fourth = new Pair(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
				final String fifthName = StringDecoder.decode(new byte[]{}, new byte[]{});
				this.lock = MapsKt.mapOf(first, second, third, fourth, new Pair(4, fifthName));
				return;
			}
		}
	}

	public void awaitLock()
	{
		synchronized (this.lock)
			{ }
	}
}
