/*
 * Wraps a callback as a java.util.function.Predicate whose test returns the callback's result
 * unboxed to a boolean. The int kind is stored, but test, and, or and negate behave the same for
 * every value of it, including values outside 0 to 5.
 */
package app.filemanager.ui;

import java.util.function.Predicate;

import callback.ActionCallback;

import app.sort.ui.FilterSettings;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final ActionCallback delegate;

    public FilterPredicate(ActionCallback callback, int i) {
        this.kind = i;
        this.delegate = callback;
    }

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        int i = this.kind;
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        // Every case, including the default, returns Predicate's standard complement, which
        // inverts this test.
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        int i = this.kind;
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The callback must return a Boolean: any other object fails the cast, and a null result
        // throws when unboxed.
        switch (this.kind) {
            case 0:
                return ((Boolean) this.delegate.invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) this.delegate.invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) this.delegate.invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) this.delegate.invoke(obj)).booleanValue();
            case 4:
                ActionCallback itemFilter = this.delegate;
                FilterSettings.Companion locator = FilterSettings.Companion;
                return ((Boolean) itemFilter.invoke(obj)).booleanValue();
            case 5:
                return ((Boolean) this.delegate.invoke(obj)).booleanValue();
            default:
                return ((Boolean) this.delegate.invoke(obj)).booleanValue();
        }
    }
}
