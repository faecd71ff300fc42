package app.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EventPacket extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventPacket> CREATOR = new creators.IndexedCreator(7);
    public final long timestampMicros;
    /**
     * Unlike the other fields, data and name are not final and may be replaced after construction.
     */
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
        // Field ids 1 to 7 and their sizes (8 bytes for longs, 4 for the int) make up the parcel
        // layout, so the reader must use the same ids. The object header is closed with the
        // position returned when it was opened.
        int pos = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 1, this.timestampMicros);
        SafeParcelWriter.writeByteArray(out, 2, this.data, false);
        SafeParcelWriter.writeString(out, 3, this.appId, false);
        SafeParcelWriter.writeBundle(out, 4, this.extras, false);
        // The field is written here, not the writeToParcel flags argument, which shadows it by
        // name.
        SafeParcelWriter.writeInt(out, 5, this.flags);
        SafeParcelWriter.writeLong(out, 6, this.createdAt);
        SafeParcelWriter.writeString(out, 7, this.name, false);
        SafeParcelWriter.finishObjectHeader(out, pos);
    }
}
