/*
 * Pairs a query's fixed argument with a results list that starts empty and is filled in place.
 */
package app.billing.task;

import java.util.ArrayList;
import java.util.List;

/** A purchase query: its argument (the product type) and what it returned. */
public class QueryRequest {
    public final Object argument;
    public final List<Object> results = new ArrayList<>();

    public QueryRequest(Object argument) {
        this.argument = argument;
    }
}
