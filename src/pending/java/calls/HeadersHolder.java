/*
 * Holds a PageContainer of extra headers; a null argument fails the precondition check.
 */
package calls;

import rpc.PageContainer;

import util.Preconditions;

public final class HeadersHolder {
    public final PageContainer headers;

    public HeadersHolder(PageContainer headers) {
        Preconditions.checkNotNull(headers, "extraHeaders");
        this.headers = headers;
    }
}
