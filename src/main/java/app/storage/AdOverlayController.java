/*
 * Runs as a resumable coroutine body that gathers file lists from three asynchronous loads and
 * turns them into a list of Child rows. invoke builds a fresh instance through create, which
 * stores the scope in savedInput, and then starts invokeSuspend, so each run has its own saved
 * fields. invokeSuspend works as a state machine. Before each suspending call (awaitAll,
 * Lookup.lookupFiles, FileOps.readFileSuspend, withContext) it copies its locals into the saved
 * fields and sets state, and on resumption it reads them back according to state. The loads run
 * concurrently, but lookups, size reads and title queries run one file at a time in list order.
 */
package app.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.files.FileData;
import app.files.FileOps;
import app.lookup.Lookup;
import app.lookup.PackageQuery;
import app.support.StringDecoder;
import app.tree.Child;
import kotlinx.coroutines.AwaitKt;
import error.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Deferred;
import storage.CacheRecord;
import error.DispatcherProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

/**
 * Holds the locals of one run between suspensions; the saved fields only mean something together
 * with the state value set beside them.
 */
public final class AdOverlayController extends SuspendLambda implements Function2 {
    public int savedFlag;
    public int savedIndex;
    public int savedInnerIndex;
    public Iterator savedInnerIterator;
    public Iterator savedOuterIterator;
    public int savedOuterIndex;
    public Collection savedCollection;
    public Object savedElement;
    public List savedList;
    public long savedCount;
    public Object savedInput;
    public Object savedResult;
    /**
     * Resume point: 0 means not started, 1 after awaitAll, 2 after a lookup, 3 after a size read
     * and 4 after a title query; any other value makes invokeSuspend throw.
     */
    public int state;

    /**
     * create always passes 2 as the arity, matching the two arguments of invoke.
     */
    public AdOverlayController(int arity, Continuation completion) { super(arity, completion); }

    /**
     * Returns a new instance instead of reusing this one, so the saved fields of different runs
     * never mix; input is the scope that invokeSuspend reads in state 0.
     */
    @Override
    public final Continuation create(Object input, Continuation completion) {
        AdOverlayController c = new AdOverlayController(2, completion);
        c.savedInput = input;
        return c;
    }

    /**
     * p1 must be a CoroutineScope and completion a Continuation, or the casts throw
     * ClassCastException; the return value is either the finished list or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object p1, Object completion) {
        return ((AdOverlayController) create((CoroutineScope) p1, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Loads files from three sources at once, drops those the lookup reports,
    // and adds a row for every remaining file whose size is not zero.
    @Override
    public final Object invokeSuspend(Object result) {
        // Only state 0 uses the scope, and savedInput is cleared once the loads are launched.
        CoroutineScope scope = (CoroutineScope) this.savedInput;
        int label = state;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int innerIndex = 0;
        int flag = 0;
        Collection target = null;
        FileData item = null;
        Iterator itemIterator = null;
        Iterator outerIterator = null;
        List resultList = null;
        long size = 0L;
        int outerIndex = 0;
        Object titleResult = null;
        int index = 0;
        int nextFlag = 0;
        FileData pendingItem = null;
        Object sizeResult = null;
        int filterIndex = 0;
        int filterInnerIndex = 0;
        int currentOuterIndex = 0;
        Object element = null;
        Iterator elementIterator = null;
        Collection filtered = null;
        Iterator currentOuterIterator = null;
        List currentResultList = null;
        Object existsResult = null;
        List results = null;
        Iterator listIterator = null;
        int listIndex = 0;
        List pendingResultList = null;
        int step;
        restore: {
            Object awaited;
            // Each branch below restores the locals saved before the matching suspension, rethrows
            // a failure carried in result, and picks the step at which the main loop resumes.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            if (label != 4) {
                                throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            // State 4: the title query finished, and the size, file, target list
                            // and iterators come back from the fields so that the default step can
                            // build the row.
                            size = savedCount;
                            innerIndex = savedInnerIndex;
                            flag = this.savedFlag;
                            outerIndex = savedOuterIndex;
                            target = (Collection) this.savedElement;
                            item = (FileData) savedResult;
                            itemIterator = this.savedInnerIterator;
                            outerIterator = this.savedOuterIterator;
                            resultList = this.savedList;
                            ResultKt.throwOnFailure(result);
                            titleResult = result;
                            step = 3;
                            break restore;
                        }
                        // State 3: the size read finished, and step 0 decides whether the file
                        // gets a row.
                        index = savedIndex;
                        innerIndex = savedInnerIndex;
                        nextFlag = this.savedFlag;
                        outerIndex = savedOuterIndex;
                        pendingItem = (FileData) savedResult;
                        itemIterator = this.savedInnerIterator;
                        outerIterator = this.savedOuterIterator;
                        pendingResultList = this.savedList;
                        ResultKt.throwOnFailure(result);
                        target = pendingResultList;
                        sizeResult = result;
                        step = 0;
                        break restore;
                    }
                    // State 2: the lookup for one element finished; in this state savedResult
                    // holds the element iterator, not a file.
                    filterIndex = savedIndex;
                    filterInnerIndex = savedInnerIndex;
                    nextFlag = this.savedFlag;
                    currentOuterIndex = savedOuterIndex;
                    element = this.savedElement;
                    elementIterator = (Iterator) savedResult;
                    filtered = savedCollection;
                    currentOuterIterator = this.savedOuterIterator;
                    currentResultList = this.savedList;
                    ResultKt.throwOnFailure(result);
                    existsResult = result;
                    step = 2;
                    break restore;
                }
                // State 1: awaitAll finished, and result is the list of loaded lists.
                ResultKt.throwOnFailure(result);
                awaited = result;
            } else {
                ResultKt.throwOnFailure(result);
                // The three loads differ only in the last CacheRecord argument, and all start
                // before any await, so they run concurrently.
                Deferred first = CoroutineLauncher.startAsync(scope,
                        null, new CacheRecord(2, null, 1), 3);
                Deferred third = CoroutineLauncher.startAsync(scope,
                        null, new CacheRecord(2, null, 3), 3);
                // The array order is 2, 1, 3, and awaitAll returns results in array order, so rows
                // from the load with argument 2 come first in the returned list.
                Deferred[] deferreds = {CoroutineLauncher.startAsync(scope,
                        null, new CacheRecord(2, null, 2), 3), first, third};
                savedInput = null;
                // state is set before the await so that a resume lands in the state 1 branch.
                state = 1;
                awaited = AwaitKt.awaitAll(deferreds, this);
                if (awaited == suspended) return suspended;
            }
            Iterable lists = (List) awaited;
            results = new ArrayList<>();
            listIterator = lists.iterator();
            listIndex = 0;
            step = 1;
        }
        // Steps: 0 checks a size that was read, 1 moves to the next loaded list, 2 applies a
        // lookup result, and any other value adds a row for a titled file. The code after the
        // switch runs the filter pass and then the size pass.
        while (true) {
            Iterator sizeIterator;
            int sizeIndex;
            collect: {
                switch (step) {
                    case 0:
                        {
                            item = pendingItem;
                            flag = nextFlag;
                            long fileSize = ((Number) sizeResult).longValue();
                            // A zero size skips the title query and the row and moves straight to
                            // the next kept file.
                            if (fileSize == 0L) {
                                currentOuterIndex = outerIndex;
                                sizeIndex = innerIndex;
                                sizeIterator = itemIterator;
                                currentResultList = pendingResultList;
                                nextFlag = flag;
                                currentOuterIterator = outerIterator;
                                break collect;
                            }
                            ArrayList lookupItems = Lookup.items;
                            String name = item.getFileName();
                            // Every local needed after the title query is stored here, because
                            // withContext may suspend and resume in a later invokeSuspend call.
                            savedInput = null;
                            savedList = pendingResultList;
                            savedOuterIterator = outerIterator;
                            savedInnerIterator = itemIterator;
                            savedCollection = null;
                            savedResult = item;
                            savedElement = target;
                            savedOuterIndex = outerIndex;
                            savedFlag = flag;
                            savedInnerIndex = innerIndex;
                            savedIndex = index;
                            savedCount = fileSize;
                            state = 4;
                            CoroutineDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                            // The title comes from running a PackageQuery for the file name on the
                            // given dispatcher; the default step casts its result to String.
                            titleResult = CoroutineLauncher.withContext(CoroutineContexts.RecycleBinState.dispatcher,
                                    new PackageQuery(name, null, 0), this);
                            if (titleResult == suspended) return suspended;
                            size = fileSize;
                            resultList = pendingResultList;
                            step = 3;
                            continue;
                        }
                    case 1:
                        // When every loaded list is processed, the collected rows are returned as
                        // the coroutine's result.
                        if (listIterator.hasNext()) {
                            Iterable files = (List) listIterator.next();
                            // A null list from a load is skipped; otherwise a fresh filtered list
                            // and element iterator start the filter pass for that list.
                            if (files != null) {
                                filtered = new ArrayList<>();
                                elementIterator = files.iterator();
                                currentOuterIterator = listIterator;
                                currentResultList = results;
                                filterIndex = 0;
                                filterInnerIndex = 0;
                                currentOuterIndex = listIndex;
                                nextFlag = 0;
                                break;
                            }
                            step = 1;
                            continue;
                        }
                        return results;
                    case 2:
                        // Only elements for which the lookup returned false are kept. For a list
                        // [a, b] where the lookup returns true for a and false for b, only b
                        // reaches the size pass.
                        if (!(Boolean) existsResult) {
                            filtered.add(element);
                        }
                        break;
                    default:
                        {
                            String title = (String) titleResult;
                            String path = item.getFilePath();
                            String name = item.getFileName();
                            // Example: a kept file whose size reads 2048 gets Child(title, path,
                            // 2048, false, name, 4, 144) appended to results; false, 4 and 144 are
                            // the same for every row.
                            target.add(new Child(title,
                                    path, size, false, name, 4, 144));
                            // Copies the loop variables back so that the size pass continues with
                            // the next kept file.
                            currentOuterIndex = outerIndex;
                            sizeIndex = innerIndex;
                            sizeIterator = itemIterator;
                            currentResultList = resultList;
                            currentOuterIterator = outerIterator;
                            nextFlag = flag;
                            break collect;
                        }
                }
                // Filter pass: one lookup per element, in list order.
                if (elementIterator.hasNext()) {
                    element = elementIterator.next();
                    FileData candidate = (FileData) element;
                    ArrayList lookupItems = Lookup.items;
                    String name = candidate.getFileName();
                    savedInput = null;
                    savedList = currentResultList;
                    savedOuterIterator = currentOuterIterator;
                    savedInnerIterator = null;
                    savedCollection = filtered;
                    savedResult = elementIterator;
                    savedElement = element;
                    savedOuterIndex = currentOuterIndex;
                    savedFlag = nextFlag;
                    savedInnerIndex = filterInnerIndex;
                    savedIndex = filterIndex;
                    state = 2;
                    existsResult = Lookup.lookupFiles(name, this);
                    // A suspended lookup breaks out of the while loop and returns
                    // COROUTINE_SUSPENDED, and the state 2 branch resumes later; an immediate
                    // result goes straight to step 2.
                    if (existsResult == suspended) {
                        break;
                    }
                    step = 2;
                    continue;
                }
                // After filtering, the kept files of this list are walked for their sizes.
                Iterable kept = (List) filtered;
                if (kept == null) {
                    listIndex = currentOuterIndex;
                    listIterator = currentOuterIterator;
                    results = currentResultList;
                    step = 1;
                    continue;
                }
                sizeIterator = kept.iterator();
                sizeIndex = 0;
            }
            // Size pass: each kept file's path is read through FileOps.readFileSuspend; when the
            // iterator is exhausted, control returns to step 1 for the next loaded list.
            if (sizeIterator.hasNext()) {
                pendingItem = (FileData) sizeIterator.next();
                File file = new File(pendingItem.getFilePath());
                savedInput = null;
                savedList = currentResultList;
                savedOuterIterator = currentOuterIterator;
                savedInnerIterator = sizeIterator;
                savedCollection = null;
                savedResult = pendingItem;
                savedElement = null;
                savedOuterIndex = currentOuterIndex;
                savedFlag = nextFlag;
                savedInnerIndex = sizeIndex;
                savedIndex = 0;
                state = 3;
                sizeResult = FileOps.readFileSuspend(file, this);
                // Suspension here exits the loop, and the state 3 branch later restores the same
                // iterator and index.
                if (sizeResult == suspended) {
                    break;
                }
                // An immediate result moves the locals into the names that step 0 reads.
                innerIndex = sizeIndex;
                outerIndex = currentOuterIndex;
                outerIterator = currentOuterIterator;
                pendingResultList = currentResultList;
                target = pendingResultList;
                itemIterator = sizeIterator;
                index = 0;
                step = 0;
            } else {
                listIndex = currentOuterIndex;
                listIterator = currentOuterIterator;
                results = currentResultList;
                step = 1;
            }
        }
        // Reached only through a break taken after a suspending call returned COROUTINE_SUSPENDED.
        return suspended;
    }
}
