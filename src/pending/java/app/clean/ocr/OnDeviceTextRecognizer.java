/*
 * Runs on-device text recognition through the action handler, one call at a time per instance, and
 * times each call. A success reports NO_ERROR. A RecognitionException is mapped to a status,
 * reported and rethrown. reportMetrics sends the status and latency three ways: a metrics task
 * posted to the detector, a helper run on the shared executor, and a telemetry batch. The batch is
 * logged only when the browser's last log time is unset or older than 30 minutes. The static
 * isFirstRun flag is shared by all instances and goes into each report.
 */
package app.clean.ocr;

import app.events.ActionScope;
import app.events.FallbackOptions;
import app.events.MetricsRunnable;

import app.model.ModelComponent;
import app.model.Task;

import app.reflect.ReflectionHelper;

import app.pages.InvocationRecord;
import app.pages.TelemetryBatch;

import app.media.ChoiceItemRef;
import app.media.FilterSettings;
import app.media.MediaHost;

import android.content.Context;
import android.os.SystemClock;

import app.stream.OnClickListener;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.telemetry.LogDetailsProvider;

import app.browser.FileBrowserFragment;

import app.clean.intent.ConstraintBinding;
import app.clean.intent.IntentFactory;
import app.clean.intent.Detector;
import app.clean.intent.ScriptType;
import app.clean.intent.OptionsWrapper;
import app.clean.intent.Feature;
import app.clean.intent.StatusCode;

import app.options.ModelOptions;

import app.config.ModelConfig;

import app.errors.RecognitionException;

import app.vision.RecognitionInput;

import app.logging.TelemetryClient;

public final class OnDeviceTextRecognizer
extends FilterSettings {
    /**
     * Stays true until any instance completes a recognition, so the reports before that are marked
     * as first runs.
     */
    public static boolean isFirstRun = true;
    public static final ModelOptions defaultModelOptions = ModelOptions.DEFAULT;
    /**
     * Assigned in the static block and handed to the superclass by every constructor.
     */
    public static final FallbackOptions fallbackOptions;
    public final Detector detector;
    public final ActionHandler handler;
    public final FileBrowserFragment browser;
    public final ModelComponent component;

    public OnDeviceTextRecognizer(Detector detector, ActionHandler actionHandler, ModelConfig modelConfig) {
        super(fallbackOptions);
        // getClass() makes a null config fail with NullPointerException before any field is set.
        modelConfig.getClass();
        this.detector = detector;
        this.handler = actionHandler;
        Context context = MediaHost.instance().getContext();
        // This object holds the telemetry client and the last log time that reportMetrics
        // rate-limits against.
        this.browser = new FileBrowserFragment(context, 2);
        // Stored as a ModelComponent; reportMetrics casts it back to ModelConfig to read
        // isEnabled.
        this.component = modelConfig;
    }

    @Override
    public final Task recognize(RecognitionInput options) {
        try {
            Task result;
            OnDeviceTextRecognizer onDeviceTextRecognizer = this;
            // Locking on this stops calls from overlapping, so each measured latency covers one
            // recognition.
            synchronized (onDeviceTextRecognizer) {
                long startTime = SystemClock.elapsedRealtime();
                try {
                    if (false) {
                        throw (RecognitionException)null;
                    }
                    result = onDeviceTextRecognizer.handler.process(options);
                    onDeviceTextRecognizer.reportMetrics(StatusCode.NO_ERROR, startTime, options);
                    // Cleared only after a success has been reported, so a failing first call
                    // still reports firstRun as true.
                    isFirstRun = false;
                } catch (RecognitionException e) {
                    // An exception with code 14 reports MODEL_NOT_DOWNLOADED; any other code, for
                    // example 3, reports UNKNOWN_ERROR.
                    StatusCode errorCode = e.code == 14 ? StatusCode.MODEL_NOT_DOWNLOADED : StatusCode.UNKNOWN_ERROR;
                    onDeviceTextRecognizer.reportMetrics(errorCode, startTime, options);
                    // Rethrowing after the report means a failure is both recorded and seen by the
                    // caller.
                    throw e;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow passes any throwable on unchanged, checked ones included, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public final void reportMetrics(StatusCode error, long startTime, RecognitionInput options) {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot distort the latency.
        long latency = SystemClock.elapsedRealtime() - startTime;
        MetricsRunnable metricsTask = new MetricsRunnable(this, latency, error, options);
        Detector detector = this.detector;
        Feature feature = Feature.ON_DEVICE_TEXT_DETECT;
        // The metrics task is filed under the on-device text-detect feature.
        detector.post(metricsTask, feature);
        ConstraintBinding binding = new ConstraintBinding();
        binding.status = error;
        binding.firstRun = isFirstRun;
        OnClickListener builder = new OnClickListener(14, false);
        this.component.getClass();
        builder.delegate = ScriptType.LATIN;
        binding.wrapper = new OptionsWrapper(builder);
        IntentFactory intentInfo = new IntentFactory(binding);
        LogDetailsProvider detailsProvider = new LogDetailsProvider(this);
        ChoiceItemRef executor = ChoiceItemRef.INSTANCE;
        // A second report with the same latency goes to the shared executor instead of the
        // caller's thread.
        executor.execute(new ReflectionHelper(this.detector, intentInfo, latency, detailsProvider));
        long end = System.currentTimeMillis();
        // The wall-clock start is rebuilt from now minus latency: an end of 1,000,000 ms with a
        // latency of 250 gives a start of 999,750.
        long start = end - latency;
        FileBrowserFragment onDeviceUsedRecord = this.browser;
        // The record's method key depends on whether the config is enabled.
        int methodKey = ((ModelConfig)this.component).isEnabled() ? 24317 : 24306;
        int code = error.code;
        // Locking on the browser object makes the check on its last log time atomic across
        // concurrent reporters.
        synchronized (onDeviceUsedRecord) {
            AtomicLong lastLogTime = (AtomicLong)onDeviceUsedRecord.lastLogTime;
            // A stored value of -1 means nothing has been logged yet, so the first report always
            // logs.
            long now = SystemClock.elapsedRealtime();
            // Skip logging while the last recorded time is less than 30 minutes ago.
            if (lastLogTime.get() == -1L || now - ((AtomicLong)onDeviceUsedRecord.lastLogTime).get() > TimeUnit.MINUTES.toMillis(30L)) {
                TelemetryClient client = (TelemetryClient)onDeviceUsedRecord.client;
                // The batch holds a single record that carries the status code and the rebuilt
                // start and end times.
                List list = Arrays.asList(new InvocationRecord[]{new InvocationRecord(methodKey, code, 0, start, end, null, null, 0, -1)});
                // The failure listener gets the same now value that passed the rate check.
                client.log(new TelemetryBatch(0, list)).addOnFailureListener(new ActionScope(onDeviceUsedRecord, now, 14));
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails at runtime; the RuntimeException return type only
        // lets callers write throw sneakyThrow(...).
        throw (T)thrown;
    }

    static {
        fallbackOptions = new FallbackOptions((byte)0, 2);
    }
}
