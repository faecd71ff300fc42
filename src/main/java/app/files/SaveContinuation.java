/*
 * Holds the suspended state of FileOps.renameDuplicateSuspend between resumptions, keeping values
 * such as a map, the current file and a name in fields. Each resumption stores the incoming result
 * and re-enters that method with this object as its continuation.
 */
package app.files;

import java.io.File;
import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
public final class SaveContinuation extends ContinuationImpl {
    public LinkedHashMap cache;
    public File current;
    public Object listFilesRec;
    public String name;
    public Function2 result;
    // State bits; the sign bit marks a resumed call.
    public int stateBits;
    public final FileOps scanner;

    public SaveContinuation(FileOps scanner, Continuation continuation) {
        super(continuation);
        this.scanner = scanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is saved before re-entry so the re-entered method can read it here.
        this.listFilesRec = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.scanner.renameDuplicateSuspend(null, null, null, null, this);
    }
}
