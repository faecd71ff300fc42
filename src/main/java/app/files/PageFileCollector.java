/*
 * Moves a list of page files out of place one by one as a resumable coroutine, then reports the
 * moved set. Each page is first announced to the mapper callback with its zero-based position, and
 * that call may suspend. After it, a file that exists and is readable and writable is optionally
 * copied to the cache as a trash entry and then deleted. Deleted pages go into validPages and
 * their cache copies into cacheEntries; both are passed through FileOps.scanPathsSuspend before
 * the pair is returned. The state field picks where invokeSuspend resumes: 0 at the start, 1 after
 * the mapper, 2 after the scan.
 */
package app.files;

import kotlin.Pair;
import core.ResultUtils;
import core.UnitValue;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.support.FileUtilsKt;
import app.support.StringDecoder;
import app.trash.TrashFile;

import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
/**
 * The mutable fields mirror the locals of invokeSuspend and are written just before each
 * suspension so a later call can restore them; inputPages, function and cacheEnabled are the fixed
 * arguments.
 */
public final class PageFileCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Iterator iterator;
    public FileData currentPage;
    public int savedIndex;
    public int state;
    public boolean useCache;
    public int index;
    public List cacheEntries;
    public Function2 mapper;
    public List validPages;
    public final List inputPages;
    public final Object function;
    public final boolean cacheEnabled;

    public PageFileCollector(List inputPages, Function2 mapper, boolean cacheEnabled, Continuation completion) {
        super(2, completion);
        this.inputPages = inputPages;
        this.function = mapper;
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a fresh instance with the same page list, mapper and cache flag, so each start
        // gets its own saved state.
        return new PageFileCollector(this.inputPages, (Function2) this.function, this.cacheEnabled, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the coroutine by binding a new instance to the given continuation and running it
        // from state 0 with Unit as the resume value.
        return ((PageFileCollector) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int label = this.state;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        List cacheEntries;
        List validPages;
        finished: {
            iterate: {
                int index;
                int savedIndex;
                boolean useCache;
                Iterator iterator;
                Object mapper;
                Exception exception;
                int proceed;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Only states 0, 1 and 2 exist; any other value means invokeSuspend
                            // was resumed out of sequence.
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // Resumed after the collected pages were handed to FileOps
                        cacheEntries = this.cacheEntries;
                        validPages = this.validPages;
                        // The scan's resumed value is checked before the saved lists are returned.
                        ResultUtils.checkFailure(obj);
                        break finished;
                    }
                    // Resumed after the mapper callback for the current page
                    index = this.index;
                    // Every local saved before the mapper call is restored here, then the same
                    // per-page work runs that the loop body does when the mapper returns without
                    // suspending.
                    savedIndex = this.savedIndex;
                    useCache = this.useCache;
                    FileData page = this.currentPage;
                    iterator = this.iterator;
                    mapper = this.mapper;
                    cacheEntries = this.cacheEntries;
                    validPages = this.validPages;
                        ResultUtils.checkFailure(obj);
                    // The page is only touched when its file exists and is both readable and
                    // writable; otherwise proceed stays 1 and the page is left out of validPages.
                    File file = new File(page.getFilePath());
                    if (file.exists() && file.canRead() && file.canWrite()) {
                        try {
                            TrashFile cacheEntry;
                            int cached;
                            // With caching on, a null result from copyFileToCache means the copy
                            // failed, so cached is 0 and the original is kept; with caching off
                            // there is nothing to copy and deletion goes ahead.
                            if (useCache) {
                                cacheEntry = AppUtils.copyFileToCache(FileUtilsKt.createTrashEntry(page));
                                cached = cacheEntry != null ? 1 : 0;
                            } else {
                                cached = 1;
                                cacheEntry = null;
                            }
                            // A page counts as moved only when deletion succeeds; with caching on,
                            // every added page also adds its entry, so the two lists match by
                            // position.
                            if (cached != 0 && TrashFile.delete(file)) {
                                validPages.add(page);
                                if (cacheEntry != null) {
                                    cacheEntries.add(cacheEntry);
                                    proceed = 1;
                                } else {
                                    proceed = 1;
                                }
                            } else if (cacheEntry != null) {
                                // Drop the cached copy when the original could not be removed
                                TrashFile.delete(new File(cacheEntry.getPath()));
                                proceed = 1;
                            } else {
                                proceed = 1;
                            }
                        } catch (Exception e) {
                            // An exception while copying or deleting skips only this page: proceed
                            // drops to 0, and the loop's else branch sets it back to 1 before the
                            // next element.
                            exception = e;
                            proceed = 0;
                        }
                    } else {
                        proceed = 1;
                    }
                } else {
                        ResultUtils.checkFailure(obj);
                    // On first entry empty result lists are built; a null inputPages skips the
                    // loop but still passes the empty lists to scanPathsSuspend.
                    ArrayList pageList = new ArrayList<>();
                    ArrayList entryList = new ArrayList<>();
                    Iterable pages = this.inputPages;
                    if (pages == null) {
                        validPages = pageList;
                        cacheEntries = entryList;
                        break iterate;
                    }
                    iterator = pages.iterator();
                    mapper = this.function;
                    useCache = this.cacheEnabled;
                    validPages = pageList;
                    index = 0;
                    cacheEntries = entryList;
                    savedIndex = 0;
                    proceed = 1;
                }
                while (true) {
                    if (proceed != 0) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // A negative index means the int counter wrapped past Integer.MAX_VALUE
                        // elements, which is reported through throwIndexOverflow.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FileData page = (FileData) next;
                        // The mapper receives the position before the increment, e.g. 0, 1, 2 for
                        // three pages; nextIndex is what gets saved, so a resumption continues
                        // counting from the right value.
                        Integer boxedIndex = new Integer(index);
                        // All locals are copied into fields before the call because a suspended
                        // return drops this frame, and state 1 tells the next invokeSuspend to
                        // resume at the per-page work.
                        this.validPages = validPages;
                        this.cacheEntries = cacheEntries;
                        this.mapper = (Function2) mapper;
                        this.iterator = iterator;
                        this.currentPage = page;
                        this.useCache = useCache;
                        this.savedIndex = savedIndex;
                        this.index = nextIndex;
                        this.state = 1;
                        if (((Function2) mapper).invoke(boxedIndex, this) == suspended) {
                            return suspended;
                        }
                        // The mapper finished without suspending, so processing continues inline
                        // under the same rules as the state-1 branch; for three pages where only
                        // the second is unwritable, validPages ends with the first and third.
                        index = nextIndex;
                        File file = new File(page.getFilePath());
                        if (file.exists() && file.canRead() && file.canWrite()) {
                            try {
                                TrashFile cacheEntry;
                                int cached;
                                if (useCache) {
                                    cacheEntry = AppUtils.copyFileToCache(FileUtilsKt.createTrashEntry(page));
                                    cached = cacheEntry != null ? 1 : 0;
                                } else {
                                    cached = 1;
                                    cacheEntry = null;
                                }
                                if (cached != 0 && TrashFile.delete(file)) {
                                    validPages.add(page);
                                    if (cacheEntry != null) {
                                        cacheEntries.add(cacheEntry);
                                        proceed = 1;
                                        continue;
                                    }
                                    proceed = 1;
                                    continue;
                                }
                                if (cacheEntry != null) {
                                    // Drop the cached copy when the original could not be removed
                                    TrashFile.delete(new File(cacheEntry.getPath()));
                                    proceed = 1;
                                    continue;
                                }
                                proceed = 1;
                                continue;
                            } catch (Exception e) {
                                exception = e;
                                proceed = 0;
                                continue;
                            }
                        }
                        proceed = 1;
                    } else {
                        proceed = 1;
                    }
                }
            }
            FileOps fileOps = FileOps.INSTANCE;
            this.validPages = validPages;
            this.cacheEntries = cacheEntries;
            // The iteration fields are cleared before the final suspension so the iterator, mapper
            // and last page are not kept reachable while scanPathsSuspend runs; state 2 resumes at
            // the return.
            this.mapper = null;
            this.iterator = null;
            this.currentPage = null;
            this.state = 2;
            if (fileOps.scanPathsSuspend(validPages, this) == suspended) {
                return suspended;
            }
        }
        // The first component lists the deleted pages and the second their cache copies, which
        // stays empty when caching is off.
        return new Pair(validPages, cacheEntries);
    }
}
