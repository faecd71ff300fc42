package ad.data;

import app.actions.EventRouter;
import app.actions.FileDataFragment;
import app.config.SplashConfigSerializer;
import app.io.ByteWriter;
import app.support.StringDecoder;
import app.tasks2.ActionHandler;
import app.tasks2.ImageSetTask;
import app.tasks2.KeyMarker;
import app.tasks2.ListWrapper;
import app.tasks2.StringSerializer;

import ListUtils.FileBrowserFragment;
import StringUtils.SerialNames;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import values.LazyValue;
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
public final class DescriptorFactory implements functions.ResultSupplier {

    public final int $arity;

    public DescriptorFactory(String packageName, app.ads3.AdFillData constructor, DescriptorFactory constructorDescriptor) {
        this.$arity = 20;
    }

    @Override
    public final Object invoke() {
        int adDescriptor = this.$arity;
        switch (adDescriptor) {
            case 0:
                return new ActionHandler(AdConfigSerializer.INSTANCE);
            case 1:
                return new KeyMarker(ImageSetTask.INSTANCE, SplashConfigSerializer.INSTANCE);
            case 2:
                return new ActionHandler(StringSerializer.INSTANCE);
            case 3:
                dispatch.DispatcherHolder cacheContext = FileDataFragment.cache;
                return values.UnitValue.INSTANCE;
            case 4:
                adunits.AdUnitSettings adSettings = EventRouter.cacheSlots;
                return values.UnitValue.INSTANCE;
            case 5:
                try {
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                    return method;
                } catch (Throwable throwable) {
                    return null;
                }
            case 6:
                try {
                    Method method = (Method)((LazyValue)ByteWriter.lazyMethod).getValue();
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
                return CoroutineLauncher.INSTANCE;
            case 11:
                return JsonSerializer.INSTANCE;
            case 12:
                return values.UnitValue.INSTANCE;
            case 13:
                return System.currentTimeMillis();
            case 14:
                return values.UnitValue.INSTANCE;
            case 15:
                return Boolean.TRUE;
            case 16:
                structure.CoroutineDriver relation = structure.CoroutineDriver.OBJECT;
                structure.FilterSettings[] typeArgs = new structure.FilterSettings[0];
                if (SerialNames.isKnownSerialName("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                } else if (relation.equals(structure.CoroutineDriver.CLASS)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    structure.CacheRecord builder = new structure.CacheRecord("kotlin.Unit");
                    return new structure.AdOverlayController("kotlin.Unit", relation, builder.elements.size(), FileBrowserFragment.fromTypeArgs(typeArgs), builder);
                }
            case 17:
                return ListWrapper.wrap(new ArrayList(0));
            case 18:
                byte[] adKey1 = new byte[0];
                byte[] adData1 = new byte[0];
                StringDecoder.check(adKey1, adData1);
                return values.UnitValue.INSTANCE;
            case 19:
                byte[] adKey = new byte[0];
                byte[] adData = new byte[0];
                StringDecoder.check(adKey, adData);
                return values.UnitValue.INSTANCE;
            default:
                byte[] filterKey = new byte[0];
                byte[] filterData = new byte[0];
                StringDecoder.check(filterKey, filterData);
                return values.UnitValue.INSTANCE;
        }
    }

    public DescriptorFactory(int arity) {
        this.$arity = arity;
    }

    public DescriptorFactory(int arity, Object unused) {
        this.$arity = arity;
    }
}
