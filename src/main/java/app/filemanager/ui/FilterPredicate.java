package app.filemanager.ui;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import functions.ActionCallback;

import filters.FilterFunction;

import app.sort.ui.ModeSelectFragment;

import app.sort.ui.ServiceLocator;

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
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        int i = this.kind;
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Boolean) ((ItemFilter) this.delegate).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((ItemFilter) this.delegate).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((EntryFilter) this.delegate).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((FilterFunction) this.delegate).invoke(obj)).booleanValue();
            case 4:
                ItemFilter itemFilter = (ItemFilter) this.delegate;
                ServiceLocator locator = ModeSelectFragment.instance;
                return ((Boolean) itemFilter.invoke(obj)).booleanValue();
            case 5:
                return ((Boolean) ((FilterFunction) this.delegate).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((EntryFilter) this.delegate).invoke(obj)).booleanValue();
        }
    }
}
