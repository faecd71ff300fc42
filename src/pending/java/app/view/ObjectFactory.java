/*
 * Returns a new object on each get call, with the type chosen by the kind code fixed at
 * construction. Kind 0 gives an EmptyHolder, 1 gives a SystemBarInsets, 2 gives cache settings
 * with a one-day time to live, and any other value gives a CacheRecord. The Options argument of
 * the second constructor is not stored.
 */
package app.view;

import app.billing.task.StringUtils;
import app.config.Options;
import app.core.CacheSettings;
import app.function.ValueProvider;
import app.storage.CacheRecord;

import java.util.concurrent.TimeUnit;

public final class ObjectFactory implements ValueProvider {
    public final int kind;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    public ObjectFactory(Options options, int i) {
        this.kind = i;
    }

    @Override // app.function.ValueProvider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new EmptyHolder();
            case 1:
                return new SystemBarInsets();
            case 2: {
                // One day equals 86,400,000 milliseconds.
                long timeToLiveMillis = TimeUnit.DAYS.toMillis(1L);
                // Bit 1 marks "limit" as set, bit 2 marks "timeToLiveMillis" as set
                byte setProperties = (byte) ((byte) 1 | 2);
                // With both bits set, 1 | 2 equals 3, so the settings are built here with the
                // one-day value.
                if (setProperties == 3) {
                    return new CacheSettings(timeToLiveMillis);
                }
                // Otherwise each clear bit adds its property name; with only bit 1 set, the
                // appended text would be " timeToLiveMillis".
                StringBuilder missing = new StringBuilder();
                if ((setProperties & 1) == 0) {
                    missing.append(" limit");
                }
                if ((setProperties & 2) == 0) {
                    missing.append(" timeToLiveMillis");
                }
                throw new IllegalStateException(StringUtils.concat("Missing required properties:", missing));
            }
            default:
                return new CacheRecord();
        }
    }
}
