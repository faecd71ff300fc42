/*
 * Holds one event's timestamp, raw bytes, app id, extras bundle, flags, creation time and name,
 * and writes them into a Parcel as numbered fields inside one enclosing header.
 */
package app.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import writer.ParcelWriter;

public final class EventPacket extends safeparcel.AbstractParcelable {
    public static final Parcelable.Creator<EventPacket> CREATOR = new creators.IndexedCreator(7);
    public final long timestampMicros;
    public byte[] data;
    public final String appId;
    public final Bundle extras;
    public final int flags;
    public final long createdAt;
    public String name;

    public EventPacket(long timestamp, byte[] data, String appId, Bundle extras, int flags, long createdAt, String name) {
        this.timestampMicros = timestamp;
        this.data = data;
        this.appId = appId;
        this.extras = extras;
        this.flags = flags;
        this.createdAt = createdAt;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position must be passed to endHeader after the last field so the enclosing
        // header can be completed.
        int pos = ParcelWriter.beginHeader(out, 20293);
        // Primitive fields get an explicit header giving field number and byte size, 8 for a long
        // and 4 for an int, before the raw value is written.
        ParcelWriter.writeFieldHeader(out, 1, 8);
        out.writeLong(this.timestampMicros);
        ParcelWriter.writeByteArray(out, 2, this.data);
        ParcelWriter.writeString(out, 3, this.appId);
        ParcelWriter.writeBundle(out, 4, this.extras);
        ParcelWriter.writeFieldHeader(out, 5, 4);
        out.writeInt(this.flags);
        ParcelWriter.writeFieldHeader(out, 6, 8);
        out.writeLong(this.createdAt);
        ParcelWriter.writeString(out, 7, this.name);
        ParcelWriter.endHeader(out, pos);
    }
}
