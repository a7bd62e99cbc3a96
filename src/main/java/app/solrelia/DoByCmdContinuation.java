/*
 * Carries state for NetworkScanner2.pollNeighbors between suspensions. invokeSuspend stores the
 * value it was resumed with in result, sets the sign bit of label with Integer.MIN_VALUE, and
 * re-enters pollNeighbors with its owning scanner and this same object. this$0 ties the
 * continuation to that scanner instance.
 */
package app.solrelia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: NbScanTask.kt */
@DebugMetadata(c = "com.privevex.server.ctsunion.function.networkevaluation.scan.NbScanTask", f = "NbScanTask.kt", l = {183}, m = "doByCmd")
public final class DoByCmdContinuation extends ContinuationImpl {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final /* synthetic */ NetworkScanner2 this$0;

    public DoByCmdContinuation(NetworkScanner2 nbScanTask, Continuation<? super DoByCmdContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = nbScanTask;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NetworkScanner2.pollNeighbors(this.this$0, this);
    }
}
