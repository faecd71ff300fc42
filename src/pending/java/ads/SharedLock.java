package ads;

import ListUtils.Analytics;

import android.os.Handler;
import android.os.Looper;

import base.ValuePair;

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
				final ValuePair first = new ValuePair(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
				final ValuePair second = new ValuePair(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
				final ValuePair third = new ValuePair(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
				final ValuePair fourth = new ValuePair(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
				final String fifthName = StringDecoder.decode(new byte[]{}, new byte[]{});
				this.lock = Analytics.fromPairs(first, second, third, fourth, new ValuePair(4, fifthName));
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
