package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for uploadBelroTraImage; the single saved slot is never read in this class.
 */
public final class ImageUploadBelroTraImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   final ImageUploadRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      // Re-enters with a null argument, so the result stored above is handed over only through
      // this object.
      return this.repository.uploadBelroTraImage(null, this);
   }

   public ImageUploadBelroTraImageContinuation(ImageUploadRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
