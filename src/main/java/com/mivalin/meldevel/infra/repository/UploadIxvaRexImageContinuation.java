package com.mivalin.meldevel.infra.repository;

/**
 * Suspended state for uploadIxvaRexImage; invokeSuspend keeps the resumed value in result,
 * then re-enters the upload method.
 */
public final class UploadIxvaRexImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ImageUploadRepository owner;
    public UploadIxvaRexImageContinuation(ImageUploadRepository imageUploadRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = imageUploadRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        return owner.uploadIxvaRexImage(null, this);
    }
}
