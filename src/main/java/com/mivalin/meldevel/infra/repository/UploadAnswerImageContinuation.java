/*
 * Paused state of ImageUploadRepository.uploadAnswerImage: each resume stores the delivered value
 * and re-enters the upload with this same object.
 */
package com.mivalin.meldevel.infra.repository;

public final class UploadAnswerImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ImageUploadRepository owner;
    public UploadAnswerImageContinuation(ImageUploadRepository imageUploadRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = imageUploadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is ORed in over the step, so 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.uploadAnswerImage(null, this);
    }
}
