/*
 * Builds the one default Registry when the class initializes, giving it a RecentFileItemBinding as
 * its pool. Registry.INSTANCE is read from DEFAULT, so this block runs first.
 */
package app.registry;

import app.bindings.RecentFileItemBinding;
import ad.data.DescriptorFactory;
import app.support.StringDecoder;

public abstract class Defaults {
    public static final Registry DEFAULT;

    static {
        Registry registry = new Registry();
        RecentFileItemBinding recentFileItemBinding = new RecentFileItemBinding(3);
        recentFileItemBinding.decoder = StringDecoder.of(new byte[0], new byte[0]);
        recentFileItemBinding.factory = new DescriptorFactory(12);
        registry.pool = recentFileItemBinding;
        DEFAULT = registry;
    }
}
