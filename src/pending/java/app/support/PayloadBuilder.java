package app.support;

import android.os.Bundle;

import app.actions.FileDetailFragment;
import app.clean.intent.BundleFactory;
import app.events.EventData;
import app.files.FileData;

public abstract class PayloadBuilder {

    public static FileDetailFragment buildPayload(FileData fileData) {
        FileDetailFragment fragment = new FileDetailFragment();
        EventData eventData = new EventData(StringDecoder.create(new byte[]{}, new byte[]{}), fileData);
        Bundle bundle = BundleFactory.create(eventData);
        fragment.setArguments(bundle);
        return fragment;
    }
}
