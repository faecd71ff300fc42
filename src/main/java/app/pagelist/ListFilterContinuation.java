/*
 * Runs as a coroutine body that narrows the view model's item list and then refreshes the search
 * results. It copies the current items and removes every entry the built predicate matches. It
 * then stores the copy back, or null when there were no items. Finally it reapplies the stored
 * query, so the selection and empty state follow the new list.
 */
package app.pagelist;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import core.ResultUtils;
import core.UnitValue;
import app.coroutine.obf.SwitchLambda;

import app.filemanager.ui.FilterPredicate;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import functions.Function2;

public final class ListFilterContinuation extends SuspendLambda implements Function2 {
    public final SearchViewModel viewModel;

    public ListFilterContinuation(SearchViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListFilterContinuation(viewModel,
                continuation);
    }

    @Override 
    public final Object invoke(Object receiver, Object completion) {
        // Builds a fresh instance for this scope and starts it at once with Unit as the resume
        // value.
        return ((ListFilterContinuation) create((CoroutineScope) receiver, (Continuation) completion))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultUtils.throwOnFailure(result);

        List list = viewModel.items;

        ArrayList filteredItems = null;

        if (list != null) {
            // Filtering a copy leaves the previous list object itself untouched.
            filteredItems = new ArrayList(list);

            filteredItems.removeIf(
                    new FilterPredicate(
                        new SwitchLambda(12, viewModel),
                            5));
        }

        viewModel.items = filteredItems;

        // With items null, applyQuery only records the query and returns.
        viewModel.applyQuery(viewModel.query);

        return UnitValue.INSTANCE;
    }
}
