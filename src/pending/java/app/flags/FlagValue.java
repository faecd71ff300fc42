package app.flags;

import browser.FileBrowserFragment;

import events.LocaleListUtil;
import events.CleanupAction;
import events.ReflectionHelper;

import loading.LoadState;
import loading.BooleanDialog;
import loading.SimpleBuffer;
import loading.KeyMarker;

import scroll.ScrollListener;

import app.keys.Token;

import app.media.CleanupReference;
import app.media.ReferenceTracker;

import tasks.ImageSetTask;
import tasks.ClearCacheContinuation;

import settings.RadioSettingsBinding;

import com.google.android.gms.internal.measurement.EY1TIYFfPMcpO2um3_2;
import com.google.android.gms.internal.measurement.EbiMd9bcWZsleregga_2;
import com.google.android.gms.internal.measurement.FgiebqY9rgTSRTWUr1pgQ5wAXRDA_2;
import com.google.android.gms.internal.measurement.GNutuhDp7Phhccm26jHb_2;
import com.google.android.gms.internal.measurement.Hca3o7h0yTOp83T4c5zSfzTucX;
import com.google.android.gms.internal.measurement.JuIDM25dsnJFIkjnDDeFdpywsxRz785VB9jq_2;
import com.google.android.gms.internal.measurement.OuRfn7Xrt6KicvD3WctntSNqHBL3qMMjB6ZP3XIc_2;
import com.google.android.gms.internal.measurement.TZudhZkJ1kc6cNO5Pg_2;
import com.google.android.gms.internal.measurement.XqlyvN3Z1uZKDTV6D32QOip0lCRT4_2;
import com.google.android.gms.internal.measurement.ZxyDG0Xkd8UgaD_2;
import com.google.android.gms.internal.measurement.aTTyb09SpJybAoXcgmmhK;
import com.google.android.gms.internal.measurement.bRpLTs1ru0KjknW_2;
import com.google.android.gms.internal.measurement.d1wO2IKmEhrHMWAv5vb1aH94E47vR0c6w9cEZbIAhXkoaW_2;
import com.google.android.gms.internal.measurement.ekHfTVqDcohLNAEbcSz4_2;
import com.google.android.gms.internal.measurement.fI83KkUul09ZU5IECjKGlmXZQF8A6rOjXPiWW;
import com.google.android.gms.internal.measurement.gkABS7TYRefmFHa5tly7hQC4D3QYgU2WMx_2;
import com.google.android.gms.internal.measurement.hPDSSVl2hHLZ7n3X6HOhLwhuOpAqO0RiJP_2;
import com.google.android.gms.internal.measurement.m2ZofntRU1tNlSIol3dtbgbKXrTJX82NXTVe7lNuMhG_2;
import com.google.android.gms.internal.measurement.qCfLWXVuh9xDQEFWVjgQFBhDQXjE3tI6tnchpW0h_2;
import com.google.android.gms.internal.measurement.qYeFn1t1UPx1HVEx_2;
import com.google.android.gms.internal.measurement.qiVEeUoF55VXG3VFhC_2;
import com.google.android.gms.internal.measurement.vocVp5cBUiQoVKcfoga0VuLcnGZv_2;
import com.google.android.gms.internal.measurement.vvp0zsGJglrKS15tgNBLZDJKzrTBak7t1f7jng8mB_2;
import com.google.android.gms.internal.measurement.zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC;

import data.EventData;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.ArrayUtils;
import util.StringDecoder;

import filters.FilterSettings;

import state.AppState;

import config.VersionConfig;

import app.revenue.AnalyticsEvent;

import iaxoce44QRrA9ShlA94X7T7M1GZvwqCJPGRTy86L7tfkp.EventLogger;

import cleanup.CleanerTask;

public final class FlagValue implements ReflectionHelper, LoadState, FilterSettings, ScrollListener, AppState, ClearCacheContinuation {
    public static final FlagValue BOOLEAN_TRUE = new FlagValue(2);
    public static final FlagValue BOOLEAN_FALSE = new FlagValue(3);
    public static final FlagValue VALUE_4 = new FlagValue(4);
    public static final FlagValue VALUE_5 = new FlagValue(5);
    public static final FlagValue VALUE_6 = new FlagValue(6);
    public static final FlagValue VALUE_7 = new FlagValue(7);
    public static final FlagValue VALUE_8 = new FlagValue(8);
    public static final FlagValue VALUE_9 = new FlagValue(9);
    public static final FlagValue VALUE_10 = new FlagValue(10);
    public static final FlagValue VALUE_11 = new FlagValue(11);
    public static final FlagValue VALUE_12 = new FlagValue(12);
    public static final FlagValue VALUE_13 = new FlagValue(13);
    public static final FlagValue VALUE_14 = new FlagValue(14);
    public static final FlagValue VALUE_15 = new FlagValue(15);
    public static final FlagValue VALUE_16 = new FlagValue(16);
    public static final FlagValue VALUE_17 = new FlagValue(17);
    public static final FlagValue VALUE_18 = new FlagValue(18);
    public final int kind;

    public FlagValue(int i) {
        this.kind = i;
    }

    public static void reportValue(Token token, int flagValue) {
        if (VersionConfig.instance.config.lastKey.value == 0) return;

        EventData key = new EventData(StringDecoder.decode(new byte[]{}, new byte[]{}),
                token != null ? token.text : StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventData value = new EventData(StringDecoder.decode(new byte[]{}, new byte[]{}), flagValue);
        Map params = RadioSettingsBinding.mapOf(key, value);
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        EventLogger.logEvent(analyticsEvent);
    }

    @Override
    public void setLogger(KeyMarker keyMarker) {
    }

    @Override
    public Object startReferenceCleaner(FileBrowserFragment fileBrowserFragment) {
        ReferenceTracker tracker = new ReferenceTracker();
        CleanupAction action = new CleanupAction(1);
        ReferenceQueue queue = tracker.queue;
        Set references = tracker.references;
        references.add(new CleanupReference(tracker, queue, references, action));
        // Daemon thread that drains the reference queue.
        CleanerTask cleanerTask = new CleanerTask(queue, references, 21, false);
        Thread thread = new Thread(cleanerTask, "");
        thread.setDaemon(true);
        thread.start();
        return tracker;
    }

    @Override
    public BooleanDialog createBuffer(int i, int i2) {
        return new SimpleBuffer();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    // Base-256 encodes the pending characters behind a length field and scrambles each written byte.
    @Override
    public void encodeMessage(ImageSetTask imageSetTask) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        sb.append('\u0000');
        StringBuilder sb2;
        while (true) {
            boolean hasNext = imageSetTask.hasNext();
            sb2 = imageSetTask.builder;
            if (!hasNext) {
                break;
            }
            sb.append(imageSetTask.next());
            int position = ++imageSetTask.position;
            if (ArrayUtils.lookAhead(imageSetTask.data, position, 5) != 5) {
                imageSetTask.mode = 0;
                break;
            }
        }
        int dataCount = sb.length() - 1;
        int length = sb2.length() + dataCount + 1;
        imageSetTask.updateCapacity(length);
        int remainingCharacters = imageSetTask.symbol.capacity - length > 0 ? 1 : 0;
        if (imageSetTask.hasNext() || remainingCharacters != 0) {
            if (dataCount <= 249) {
                sb.setCharAt(0, (char) dataCount);
            } else if (dataCount <= 1555) {
                sb.setCharAt(0, (char) ((dataCount / 250) + 249));
                sb.insert(1, (char) (dataCount % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + dataCount);
            }
        }
        int length2 = sb.length();
        while (i < length2) {
            int charAt = sb.charAt(i) + (((sb2.length() + 1) * 149) % 255) + 1;
            if (charAt > 255) {
                charAt -= 256;
            }
            imageSetTask.writeChar((char) charAt);
            i++;
        }
    }

    @Override
    public int sizeOf(byte[] bArr, int i, int i2) {
        return i2;
    }

    // Reads the measurement flag selected by kind.
    @Override
    public Object resolveValue() {
        switch (this.kind) {
            case 2: {
                ekHfTVqDcohLNAEbcSz4_2 flags = (ekHfTVqDcohLNAEbcSz4_2) m2ZofntRU1tNlSIol3dtbgbKXrTJX82NXTVe7lNuMhG_2.r4zUf3u9TDA8Y53jtkWJA31.yWvV13TXvkybPlIJ7t.yWvV13TXvkybPlIJ7t;
                boolean booleanValue = (Boolean) TZudhZkJ1kc6cNO5Pg_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
                return new Boolean(booleanValue);
            }
            case 3: {
                List list = LocaleListUtil.LIST;
                OuRfn7Xrt6KicvD3WctntSNqHBL3qMMjB6ZP3XIc_2 flags = (OuRfn7Xrt6KicvD3WctntSNqHBL3qMMjB6ZP3XIc_2) vvp0zsGJglrKS15tgNBLZDJKzrTBak7t1f7jng8mB_2.r4zUf3u9TDA8Y53jtkWJA31.yWvV13TXvkybPlIJ7t.yWvV13TXvkybPlIJ7t;
                return (Boolean) gkABS7TYRefmFHa5tly7hQC4D3QYgU2WMx_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
            }
            case 4: {
                List list = LocaleListUtil.LIST;
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get();
                return Integer.valueOf((int) ((Long) ZxyDG0Xkd8UgaD_2.lxSXgKZY148j45.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E()).longValue());
            }
            case 5: {
                List list = LocaleListUtil.LIST;
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get();
                return (Long) ZxyDG0Xkd8UgaD_2.YmUPv2nwwvF0O6uMj43t.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
            }
            case 6: {
                List list = LocaleListUtil.LIST;
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get();
                return (Long) ZxyDG0Xkd8UgaD_2.iQNI4VgoOOcQzMUJw3MJ.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
            }
            case 7: {
                List list = LocaleListUtil.LIST;
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get();
                return (Long) ZxyDG0Xkd8UgaD_2.yWvV13TXvkybPlIJ7t.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
            }
            case 8: {
                List list = LocaleListUtil.LIST;
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get();
                return (String) ZxyDG0Xkd8UgaD_2.YSztUOuwC9CXKM7TZFni4wjvD.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
            }
            case 9: {
                List list = LocaleListUtil.LIST;
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get();
                return (Long) ZxyDG0Xkd8UgaD_2.xmOabgaZEjax9X3mqXh7F.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
            }
            case 10: {
                List list = LocaleListUtil.LIST;
                bRpLTs1ru0KjknW_2.r4zUf3u9TDA8Y53jtkWJA31.get();
                return Integer.valueOf((int) ((Long) d1wO2IKmEhrHMWAv5vb1aH94E47vR0c6w9cEZbIAhXkoaW_2.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E()).longValue());
            }
            case 11: {
                List list = LocaleListUtil.LIST;
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get();
                return (Long) ZxyDG0Xkd8UgaD_2.Uj3NHjMM01EimEDaNiWg69q.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
            }
            case 12: {
                List list = LocaleListUtil.LIST;
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get();
                return (Long) ZxyDG0Xkd8UgaD_2.ELkbvXPqHGD4jJkPY6fI.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
            }
            case 13: {
                List list = LocaleListUtil.LIST;
                zQgusR8AG5WDKNWvzNsaPpn2t61Vz6Xi1keHC.r4zUf3u9TDA8Y53jtkWJA31.get();
                return Integer.valueOf((int) ((Long) ZxyDG0Xkd8UgaD_2.uR3LdD1HICifKHulEXHb3ptlDMRmr.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E()).longValue());
            }
            case 14: {
                List list = LocaleListUtil.LIST;
                JuIDM25dsnJFIkjnDDeFdpywsxRz785VB9jq_2 flags = (JuIDM25dsnJFIkjnDDeFdpywsxRz785VB9jq_2) vocVp5cBUiQoVKcfoga0VuLcnGZv_2.r4zUf3u9TDA8Y53jtkWJA31.yWvV13TXvkybPlIJ7t.yWvV13TXvkybPlIJ7t;
                return (Boolean) EY1TIYFfPMcpO2um3_2.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
            }
            case 15: {
                List list = LocaleListUtil.LIST;
                Hca3o7h0yTOp83T4c5zSfzTucX flags = (Hca3o7h0yTOp83T4c5zSfzTucX) qCfLWXVuh9xDQEFWVjgQFBhDQXjE3tI6tnchpW0h_2.r4zUf3u9TDA8Y53jtkWJA31.yWvV13TXvkybPlIJ7t.yWvV13TXvkybPlIJ7t;
                return Integer.valueOf((int) ((Long) EbiMd9bcWZsleregga_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E()).longValue());
            }
            case 16: {
                List list = LocaleListUtil.LIST;
                FgiebqY9rgTSRTWUr1pgQ5wAXRDA_2.r4zUf3u9TDA8Y53jtkWJA31.get();
                return (Boolean) fI83KkUul09ZU5IECjKGlmXZQF8A6rOjXPiWW.Dz0zEpdnhhXaF2BQ682Wtw8eLQ.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
            }
            case 17: {
                List list = LocaleListUtil.LIST;
                GNutuhDp7Phhccm26jHb_2 flags = (GNutuhDp7Phhccm26jHb_2) qYeFn1t1UPx1HVEx_2.r4zUf3u9TDA8Y53jtkWJA31.yWvV13TXvkybPlIJ7t.yWvV13TXvkybPlIJ7t;
                return (Boolean) hPDSSVl2hHLZ7n3X6HOhLwhuOpAqO0RiJP_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
            }
            default: {
                aTTyb09SpJybAoXcgmmhK flags = (aTTyb09SpJybAoXcgmmhK) qiVEeUoF55VXG3VFhC_2.r4zUf3u9TDA8Y53jtkWJA31.yWvV13TXvkybPlIJ7t.yWvV13TXvkybPlIJ7t;
                boolean booleanValue = (Boolean) XqlyvN3Z1uZKDTV6D32QOip0lCRT4_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
                return new Boolean(booleanValue);
            }
        }
    }
}
