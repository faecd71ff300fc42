/*
 * Holds the saved locals of FileOps.copyAllSuspend across suspensions; invokeSuspend records the
 * resumed value and re-enters that method with null arguments, passing this object as the
 * continuation.
 */
package app.files;

import java.io.Closeable;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;

public final class PageCollectorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public ZipFile currentItem;
    public int savedIndex;
    public int state;
    public ZipParameters source;
    public FileData cacheFile;
    public int index;
    public Closeable stream;
    public Function2 mapper;
    public Object result;
    public int resumeFlags;
    public final FileOps owner;

    public PageCollectorContinuation(FileOps owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resumeFlags follows the Kotlin coroutine convention that marks
        // this call as a resumption rather than a fresh start.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.copyAllSuspend(null, null, null, null, this);
    }
}
