/*
 * Implements a no-argument function whose result is chosen by the index held in $arity. invoke
 * switches on that index and returns one of several things: a collection serializer, a singleton,
 * a reflected SQLiteDatabase method, the current time, a serial descriptor, a wrapped empty list
 * or Unit. The index never changes after construction. Both reflective branches catch every
 * Throwable and return null, so callers of those indexes must accept null.
 */
package ad.data;

import app.actions.EventRouter;
import app.actions.FileDataFragment;
import app.config.NotifyItemSerializer;
import app.io.ByteWriter;
import app.support.StringDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import app.tasks2.ListWrapper;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import kotlin.Lazy;
import kotlin.Unit;
import java.lang.reflect.Method;
import java.util.ArrayList;

import error.CoroutineLauncher;
import loading.JsonSerializer;
import loading.LoadException;
import loading.LoadResult;
import loading.LoadState;

/**
 * Supplies the value selected by the index given at construction.
 */
public final class DescriptorFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Read by invoke: indexes 0 to 19 each have a case, and any other value, such as the 20 set by
     * the three-argument constructor, reaches default.
     */
    public final int $arity;

    /**
     * None of the arguments is kept, so invoke on this instance always takes the default branch.
     */
    public DescriptorFactory(String packageName, app.ads3.AdFillData constructor, DescriptorFactory constructorDescriptor) {
        this.$arity = 20;
    }

    @Override
    public final Object invoke() {
        int adDescriptor = this.$arity;
        switch (adDescriptor) {
            case 0:
                // Index 0 yields a list serializer whose elements use AdConfigSerializer; index 1
                // yields a map serializer with Int keys and NotifyItemSerializer values.
                return new ArrayListSerializer(AdConfigSerializer.INSTANCE);
            case 1:
                return new LinkedHashMapSerializer(IntSerializer.INSTANCE, NotifyItemSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 3:
                // Reading a static field initializes its declaring class if that has not happened
                // yet; the value is discarded and Unit is returned, and case 4 does the same with
                // EventRouter.
                Object cacheContext = FileDataFragment.cache;
                return Unit.INSTANCE;
            case 4:
                Object adSettings = EventRouter.cacheSlots;
                return Unit.INSTANCE;
            case 5:
                try {
                    // Looks up getThreadSession declared on SQLiteDatabase itself and makes it
                    // accessible; if it is absent on the running platform, the catch returns null.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                    return method;
                } catch (Throwable throwable) {
                    return null;
                }
            case 6:
                try {
                    // The lazy value is cast to a Method, and the class it returns is searched for
                    // beginTransaction taking int, SQLiteTransactionListener, int and
                    // CancellationSignal.
                    Method method = (Method)((Lazy)ByteWriter.lazyMethod).getValue();
                    if (method == null) return null;

                    Class<?> returnClazz = method.getReturnType();
                    if (returnClazz == null) return null;

                    return returnClazz.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                } catch (Throwable throwable) {
                    return null;
                }
            case 7:
                return LoadResult.INSTANCE;
            case 8:
                return LoadException.INSTANCE;
            case 9:
                return LoadState.INSTANCE;
            case 10:
                return loading.JsonObjectElement.INSTANCE;
            case 11:
                return JsonSerializer.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                // Index 13 gives the wall-clock time in milliseconds, boxed as a Long.
                return System.currentTimeMillis();
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Boolean.TRUE;
            case 16:
                // The descriptor of kotlin.Unit: an object kind with no elements (buildSerialDescriptor
                // rejects a blank name and the CLASS kind itself).
                return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE,
                        new SerialDescriptor[0], builder -> Unit.INSTANCE);
            case 17:
                return ListWrapper.wrap(new ArrayList(0));
            case 18:
                // Indexes 18, 19 and default pass two empty arrays to StringDecoder.decode, ignore
                // any result and return Unit.
                byte[] adKey1 = new byte[0];
                byte[] adData1 = new byte[0];
                StringDecoder.decode(adKey1, adData1);
                return Unit.INSTANCE;
            case 19:
                byte[] adKey = new byte[0];
                byte[] adData = new byte[0];
                StringDecoder.decode(adKey, adData);
                return Unit.INSTANCE;
            default:
                byte[] filterKey = new byte[0];
                byte[] filterData = new byte[0];
                StringDecoder.decode(filterKey, filterData);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the index as given; the two-argument form below ignores its second argument.
     */
    public DescriptorFactory(int arity) {
        this.$arity = arity;
    }

    public DescriptorFactory(int arity, Object unused) {
        this.$arity = arity;
    }
}
