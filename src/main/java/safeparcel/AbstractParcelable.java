package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services' SafeParcelable base under the name the bundled measurement and ads classes use. */
public abstract class AbstractParcelable extends AbstractSafeParcelable {
}
