package com.mivalin.meldevel.infra.repository;

final public class RemoveContinuation extends ql.c {
    Object objArg0;
    Object objArg1;
    int state;
    final VideoRepositoryImpl videoRepository;
    Object result;

    public RemoveContinuation(VideoRepositoryImpl repository, ql.c completion) {
        super(completion);
        this.videoRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // getVideoList is re-entered with a literal null; the resumed result travels only inside
        // this object.
        return this.videoRepository.getVideoList(null, this);
    }
}
