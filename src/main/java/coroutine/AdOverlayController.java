/*
 * Keeps an app list that can be filtered by a search query, and publishes its state through three
 * state flows: a loading flag, a count and the filtered list. The constructor wraps each flow in a
 * LiveData. setQuery always stores the query, but it only publishes once allItems has been
 * assigned. It then publishes either the whole list or the matching entries, and sets loading to
 * true when the published list is null or empty.
 */
package coroutine;

import androidx.lifecycle.ViewModel;

import app.lookup.AppInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import text.StringUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveData;
import flow.LiveDataFactory;

public final class AdOverlayController extends ViewModel {
    /**
     * Stays null until assigned from outside, and setQuery publishes nothing while it is null.
     */
    public List allItems;
    public final MutableStateFlow count;
    public final LiveData countLive;
    public final MutableStateFlow filtered;
    public final LiveData filteredLive;
    public final MutableStateFlow loading;
    public final LiveData loadingLive;
    public String query;

    public AdOverlayController() {
        MutableStateFlow mutableStateFlow = LiveDataFactory.create(Boolean.FALSE);
        this.loading = mutableStateFlow;
        this.loadingLive = new LiveData(mutableStateFlow);
        MutableStateFlow mutableStateFlow2 = LiveDataFactory.create(0);
        this.count = mutableStateFlow2;
        this.countLive = new LiveData(mutableStateFlow2);
        // Starts as null, so observers see no list until setQuery runs with allItems present.
        MutableStateFlow mutableStateFlow3 = LiveDataFactory.create(null);
        this.filtered = mutableStateFlow3;
        this.filteredLive = new LiveData(mutableStateFlow3);
    }

    public final void setQuery(String query) {
        this.query = query;
        // A query set before the list arrives is kept but not applied here; it is only used by a
        // later call.
        if (this.allItems == null) {
            return;
        }
        boolean z = true;
        // A null or blank query publishes allItems unfiltered; for example, an empty list gives
        // loading true.
        if (query == null || StringUtils.isBlank(query)) {
            this.filtered.setValue(this.allItems);
            List<AppInfo> allItems = this.allItems;
            Boolean bool = (allItems == null || allItems.isEmpty()) ? z : false;
            MutableStateFlow actionFlow = this.loading;
            actionFlow.getClass();
            actionFlow.setValue(bool);
            return;
        }
        MutableStateFlow actionFlow2 = this.filtered;
        List<AppInfo> list = this.allItems;
        ArrayList arrayList = null;
        if (list != null) {
            arrayList = new ArrayList();
            // Keeps the entries for which StringUtils.matches(name, query, false) holds, in their
            // original order.
            for (Object obj : list) {
                if (StringUtils.matches(((AppInfo) obj).name, query, false)) {
                    arrayList.add(obj);
                }
            }
        }
        actionFlow2.setValue(arrayList);
        // The flag is read back from the flow just set; for example, three items with no match
        // give an empty list and loading true.
        Collection collection = (Collection) actionFlow2.getValue();
        Boolean bool2 = (collection == null || collection.isEmpty()) ? z : false;
        MutableStateFlow actionFlow3 = this.loading;
        actionFlow3.getClass();
        actionFlow3.setValue(bool2);
    }
}
