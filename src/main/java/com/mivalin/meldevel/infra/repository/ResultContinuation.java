package com.mivalin.meldevel.infra.repository;

final public class ResultContinuation extends ql.c {
    int state;
    final ChildRepository childRepository;
    Object result;

    public ResultContinuation(ChildRepository repository, ql.c completion) {
        super(completion);
        this.childRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is saved before re-entering fetchChildren, which receives this same object
        // rather than a new one.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.childRepository.fetchChildren(this);
    }
}
