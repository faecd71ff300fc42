package paging

/** The app manager's pager adapter under the name AppManagerPage imports it by. */
typealias CacheRecord = adapters.CacheRecord
