package base;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services' SafeParcelable base (describeContents 0); subclasses write their fields in writeToParcel. */
public abstract class AbstractParcelable extends AbstractSafeParcelable {
}
