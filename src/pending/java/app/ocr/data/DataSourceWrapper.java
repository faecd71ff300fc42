/*
 * Wraps another data source and passes every call through to it, except that load first wraps the
 * given transform in an ActionHandler.
 */
package app.ocr.data;

import flow.DataFlow;

import functions.Transform;

import store.DataSource;

import suspend.Continuation;

public final class DataSourceWrapper implements DataSource {

    public final DataSource delegate;

    public DataSourceWrapper(DataSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object load(Transform transform, Continuation continuation) {
        return delegate.load(new ActionHandler(transform, null, 0), continuation);
    }

    @Override
    public DataFlow getData() {
        return delegate.getData();
    }
}
