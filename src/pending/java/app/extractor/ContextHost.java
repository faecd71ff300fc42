/*
 * Bundles several unrelated callbacks in one class, with the int given to the constructor choosing
 * what getExtractorConstructor, provideComponent and then return, while apply and onSuccess act
 * the same for every value. The static helpers read Insets edges, cast to AutofillManager and
 * expose WindowInsets.CONSUMED. A variant that no case handles falls to each method's default
 * branch.
 */
package app.extractor;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.autofill.AutofillManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.binding.Bindings;
import app.clean.intent.HeadlessLogger;
import app.components.ComponentSource;
import app.components.ItemViewHolder;
import app.lifecycle.ViewModelLazy;
import app.loader.ExtractorConstructorProvider;
import app.media.ContainerExtractor;
import app.payload.Payload;
import app.shared.SharedInstance;
import app.tasks.AppTaskHandler;
import app.tasks.TaskEntry;
import app.tasks.TaskPublisher;
import app.theme.FooterBinding;
import app.ui.click.ClickCallback;

/**
 * Shared callback implementation; {@code variant} selects which behaviour each method performs.
 */
public final class ContextHost implements OnSuccessListener, ClickCallback, Continuation, ExtractorConstructorProvider, ComponentSource {
    /**
     * Fixed at construction; read by getExtractorConstructor, provideComponent and then, and
     * ignored by apply and onSuccess.
     */
    public final int variant;

    public ContextHost(int n) {
        this.variant = n;
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static AutofillManager asAutofillManager(Object object) {
        return (AutofillManager) object;
    }

    public static WindowInsets consumedWindowInsets() {
        return WindowInsets.CONSUMED;
    }

    public static Class getAutofillManagerClass() {
        return AutofillManager.class;
    }

    public static int getLeft(Insets insets) {
        return insets.left;
    }

    /**
     * Reflection failures propagate to the caller as the declared checked exceptions.
     */
    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor = null;
        int n = this.variant;
        switch (n) {
            case 7: {
                // The FLAC extractor is only offered when its native library is available.
                if (!Boolean.TRUE.equals(Class.forName((String)"androidx.media3.decoder.flac.FlacLibrary").getMethod((String)"isAvailable",new Class[0]).invoke(null,new Object[0]))) break;
                // The FLAC constructor takes one int argument, unlike the no-argument MIDI
                // constructor in the default branch.
                return Class.forName((String)"androidx.media3.decoder.flac.FlacExtractor").asSubclass(ContainerExtractor.class).getConstructor(Integer.TYPE);
            }
            default: {
                return Class.forName((String)"androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class).getConstructor(new Class[0]);
            }
        }
        // Reached only when variant 7 finds the native library unavailable, so the caller receives
        // null rather than a fallback constructor.
        return constructor;
    }

    @Override
    public Object provideComponent(ViewModelLazy viewModelLazy) {
        // Variants 14, 15 and 16 each return the scheduled executor from a different
        // ExecutorsRegistrar holder, 17 returns SharedInstance.INSTANCE, 22 leaves the switch to
        // build a TaskPublisher, and any other value takes the default branch.
        switch (this.variant) {
            default: {
                return TransportRegistrar.fP1SCRtQHroQm3EhG1WUFsC68(viewModelLazy);
            }
            case 14: {
                ItemViewHolder itemViewHolder = ExecutorsRegistrar.Dz0zEpdnhhXaF2BQ682Wtw8eLQ;
                return (ScheduledExecutorService)((Object)itemViewHolder.get());
            }
            case 15: {
                ItemViewHolder itemViewHolder = ExecutorsRegistrar.fP1SCRtQHroQm3EhG1WUFsC68;
                return (ScheduledExecutorService)((Object)itemViewHolder.get());
            }
            case 16: {
                ItemViewHolder itemViewHolder = ExecutorsRegistrar.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E;
                return (ScheduledExecutorService)((Object)itemViewHolder.get());
            }
            case 17: {
                ItemViewHolder itemViewHolder = ExecutorsRegistrar.Dz0zEpdnhhXaF2BQ682Wtw8eLQ;
                return SharedInstance.INSTANCE;
            }
            case 22: 
        }
        // Every TaskEntry registered in the container is gathered and paired with a single handler
        // kept in a static field.
        Set set = viewModelLazy.getAllOf(TaskEntry.class);
        // Lazily create the shared handler with double-checked locking.
        AppTaskHandler appTaskHandler = AppTaskHandler.instance;
        if (appTaskHandler == null) {
            synchronized (AppTaskHandler.class) {
                // The second read inside the lock stops two racing threads from each creating and
                // publishing a handler.
                appTaskHandler = AppTaskHandler.instance;
                if (appTaskHandler == null) {
                    appTaskHandler = new AppTaskHandler(0);
                    AppTaskHandler.instance = appTaskHandler;
                }
            }
        }
        return new TaskPublisher(set, appTaskHandler);
    }

    @Override
    public Object apply(Object object) {
        // The argument must be a Payload or the cast throws ClassCastException.
        Payload payload = (Payload) object;
        FooterBinding footerBinding = Bindings.DEFAULT;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // An IOException is swallowed, so whatever bytes were written before it are returned,
        // possibly an empty array.
        try {
            footerBinding.writeTo(payload, byteArrayOutputStream);
        }
        catch (IOException iOException) {
            // empty catch block
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public void onSuccess(Object object) {
        // The value must be a String or the cast throws, yet it is never handed to the logger.
        String string = (String)object;
        HeadlessLogger.logInfo();
    }

    @Override
    public Object then(Task task) {
        int n;
        // The task is not inspected: variant 10 yields 403 and every other variant -1, returned
        // boxed as an Integer.
        switch (this.variant) {
            default: {
                n = -1;
                break;
            }
            case 10: {
                n = 403;
            }
        }
        return n;
    }
}
