/*
 * Creates a FileDetailFragment whose arguments Bundle, made by BundleFactory, carries a Pair of a
 * StringDecoder value and the given FileData.
 */
package app.support;

import android.os.Bundle;

import app.actions.FileDetailFragment;
import app.clean.intent.BundleFactory;
import kotlin.Pair;
import app.files.FileData;

public abstract class PayloadBuilder {

    public static FileDetailFragment buildPayload(FileData fileData) {
        FileDetailFragment fragment = new FileDetailFragment();
        Pair eventData = new Pair(StringDecoder.create(new byte[]{}, new byte[]{}), fileData);
        Bundle bundle = BundleFactory.create(eventData);
        // Arguments are attached before returning the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }
}
