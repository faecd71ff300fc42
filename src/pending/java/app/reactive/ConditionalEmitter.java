/*
 * Sends each value on to a LoadState: if the gate accepts it, the gate's own value goes out in a
 * ClearCacheContinuation, otherwise the EmptyValue singleton.
 */
package app.reactive;

import option.ClearCacheContinuation;
import option.EmptyValue;
import option.OptionalValue;

import state.LoadState;
import state.RadioSettingsBinding;

public final class ConditionalEmitter {
    public final ValueGate handler;
    public final RadioSettingsBinding target;

    public ConditionalEmitter(ValueGate valueGate, RadioSettingsBinding radioSettingsBinding) {
        this.handler = valueGate;
        this.target = radioSettingsBinding;
    }

    public final void emit(Object obj) {
        ValueGate valueGate = this.handler;
        OptionalValue ClearCacheEffect = valueGate.check(obj) ? new ClearCacheContinuation(valueGate.value()) : EmptyValue.INSTANCE;
        // Each emit fails with ClassCastException unless the target is a LoadState.
        LoadState loadState = (LoadState) this.target;
        loadState.send(ClearCacheEffect);
    }
}
