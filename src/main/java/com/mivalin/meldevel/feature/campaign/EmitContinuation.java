/*
 * Saves the locals of a suspended AttachmentImageMappingFlow.emit call and re-enters emit when the
 * coroutine resumes.
 */
package com.mivalin.meldevel.feature.campaign;

/** Continuation state of {@link AttachmentImageMappingFlow#emit}. */
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final AttachmentImageMappingFlow this$0;

    public EmitContinuation(AttachmentImageMappingFlow attachmentImageMappingFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = attachmentImageMappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit that it is resuming this continuation rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
