/*
 * Serializes an Interval by writing its start and end through a JsonWriter as the fields startMs
 * and endMs. The static initializer builds both field descriptors once, from TimingSpan annotation
 * maps, and write reuses them on every call.
 */
package timing;

import annotations.FieldOrdinal;
import annotations.TimingSpan;
import encoding.Acceptor;
import encoding.JsonWriter;
import encoding.SerializedField;
import java.io.IOException;
import java.util.HashMap;
import app.model.data.Interval;
import util.FieldMaps;

public final class SpanTypeAdapter implements Acceptor {
    /**
     * The adapter holds no instance state, so this one shared instance can serve every write.
     */
    public static final SpanTypeAdapter INSTANCE = new SpanTypeAdapter();

    public static final SerializedField startMsField;
    public static final SerializedField endMsField;

    // Field descriptors carry ordinals 1 and 2 in write order
    static {
        HashMap start = FieldMaps.fieldMap(TimingSpan.class, new FieldOrdinal(1));
        startMsField = new SerializedField("startMs", FieldMaps.bindingOf(start));
        HashMap end = FieldMaps.fieldMap(TimingSpan.class, new FieldOrdinal(2));
        endMsField = new SerializedField("endMs", FieldMaps.bindingOf(end));
    }

    @Override
    public final void write(Object value, Object out) throws IOException {
        // Both casts throw ClassCastException unless value is an Interval and out is a JsonWriter.
        Interval span = (Interval) value;
        JsonWriter writer = (JsonWriter) out;
        writer.writeField(startMsField, span.start);
        writer.writeField(endMsField, span.end);
    }
}
