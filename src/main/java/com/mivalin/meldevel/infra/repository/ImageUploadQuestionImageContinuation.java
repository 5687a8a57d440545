package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for ImageUploadRepository.uploadQuestionImage: each resumption records its value
 * in result, flags label and re-enters the upload method with this object.
 */
public final class ImageUploadQuestionImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   final ImageUploadRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.repository.uploadQuestionImage(null, this);
   }

   /**
    * The completion passed here is the continuation that ContinuationImpl resumes when the upload
    * call returns its final value.
    */
   public ImageUploadQuestionImageContinuation(ImageUploadRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
