package app.pagelist;

import androidx.lifecycle.ViewModel;

import app.lookup.AppInfo;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveData;
import flow.LiveDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchViewModel extends ViewModel {


    public final MutableStateFlow isEmpty = LiveDataFactory.create(Boolean.FALSE);
    public final LiveData isEmptyView = new LiveData(this.isEmpty);


    public final MutableStateFlow position = LiveDataFactory.create(Integer.valueOf(0));
    public final LiveData positionView = new LiveData((MutableStateFlow)this.position);


    public final MutableStateFlow selection = LiveDataFactory.create(null);
    public final LiveData selectionView = new LiveData((MutableStateFlow)this.selection);
    
    // The same flows under the names the page's collectors read them by
    public final MutableStateFlow loadState = this.position;
    public final LiveData statusData = this.positionView;
    public final LiveData visibilityData = this.isEmptyView;
    public final LiveData pageData = this.selectionView;

    public List items;
    public String label;
    public String query;

    // The search box's query, under the name the page's collector sets it by
    public final void setSearchQuery(String newQuery) {
        applyQuery(newQuery);
    }

    public final void applyQuery(String newQuery) {

        // The query is stored before the null check, so a later applyQuery(query) reuses it once
        // items is set.
        this.query = newQuery;

        // Until items is set, selection and isEmpty keep their previous values.
        if (items == null)
            return;

        MutableStateFlow selection = this.selection;
        MutableStateFlow isEmpty = this.isEmpty;

        ArrayList newSelected;

        // A null or blank query shows every item
        if (newQuery == null || StringsKt.isBlank(newQuery)) {
            selection.setValue(items);

            Collection collection = items;

            // isEmpty is true when there is nothing to show
            if (collection == null || collection.isEmpty())
                isEmpty.setValue(true);
            else
                isEmpty.setValue(false);

            return;
        }

        Iterable iterable = this.items;
        if (iterable != null) {
            newSelected = new ArrayList();
            for (Object i : iterable) {

                // Every item must be an AppInfo, or the cast throws ClassCastException.
                AppInfo app = (AppInfo) i;
                // Keep items whose name contains the query (case-sensitive)
                if (StringsKt.contains(app.name, newQuery, false)) {
                    newSelected.add(i);
                }

            }
        } else {
            newSelected = null;
        }

        // Set selection's value to this new list
        selection.setValue(newSelected);

        // Read the stored value back to compute the empty state
        Collection collection = (Collection) selection.getValue();

        // Starts true so that a null or empty selection reports empty.
        boolean stateValue = true;

            if (collection != null && !collection.isEmpty()) {
                stateValue = false;
            }

        isEmpty.setValue(stateValue);
    }
}
