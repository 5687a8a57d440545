package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for ImageUploadRepository.uploadUserIcon, which invokeSuspend calls again with
 * null and this object after storing the value it was resumed with.
 */
public final class ImageUploadUserIconContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   final ImageUploadRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.repository.uploadUserIcon(null, this);
   }

   /**
    * Keeps the repository so invokeSuspend can re-enter it; completion goes to ContinuationImpl.
    */
   public ImageUploadUserIconContinuation(ImageUploadRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
