/*
 * Carries a page's view and list settings across a Parcel, using nullable Integer, Boolean and
 * Locale fields so an unset value survives alongside set ones. writeToParcel writes the fields in
 * one fixed order, and any reader, such as the one CREATOR supplies, must mirror that order
 * exactly.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import parcelables.ModelComponent;

public final class SavedState implements Parcelable {

    public static final Parcelable.Creator<SavedState> CREATOR = new ModelComponent(2);

    /**
     * Under the no-argument constructor maxLength starts at 255, and widthMode, heightMode and
     * gravityMode start at -2.
     */
    public int stateId, flags, maxLength, widthMode, heightMode, gravityMode, viewMode;
    public Integer pageNumber, maxLines, endPadding, firstVisible, pageSize, lastVisible,
            totalCount, lineHeight, paddingStart, sortOrder, minWidth, iconTint, sortLocale,
            topOffset, spanCount, scrollOffset, bottomOffset;
    public String searchQuery;
    public CharSequence titleText, summaryText;
    public Boolean isVisible, isExpanded;
    public Locale displayLocale;
    // Constructor
    public SavedState() { maxLength = 255; widthMode = heightMode = gravityMode = -2; isVisible = Boolean.TRUE; }

    // Leaves every field at its Java default.
    public SavedState(int ignored) {}

    @Override
    public int describeContents() { return 0; }

    /**
     * The parameter flags shadows the field of the same name, so within this method flags means
     * the parameter.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(stateId);
        // Boxed values go through writeSerializable so a null is kept; a bare writeInt would unbox
        // and fail on null.
        out.writeSerializable(pageNumber);
        out.writeSerializable(maxLines);
        out.writeSerializable(endPadding);
        out.writeSerializable(firstVisible);
        out.writeSerializable(pageSize);
        out.writeSerializable(lastVisible);
        out.writeSerializable(totalCount);
        out.writeInt(maxLength);
        out.writeString(searchQuery);
        out.writeInt(widthMode);
        out.writeInt(heightMode);
        out.writeInt(gravityMode);
        // Text is flattened to a String, so any styling spans on titleText or summaryText are not
        // kept.
        out.writeString(titleText != null ? titleText.toString() : null);
        out.writeString(summaryText != null ? summaryText.toString() : null);
        out.writeInt(viewMode);
        out.writeSerializable(lineHeight);
        out.writeSerializable(paddingStart);
        out.writeSerializable(sortOrder);
        out.writeSerializable(minWidth);
        out.writeSerializable(iconTint);
        out.writeSerializable(sortLocale);
        out.writeSerializable(topOffset);
        out.writeSerializable(spanCount);
        out.writeSerializable(scrollOffset);
        out.writeSerializable(bottomOffset);
        out.writeSerializable(isVisible);
        out.writeSerializable(displayLocale);
        out.writeSerializable(isExpanded);
    }
} // Ends the class SavedState.
