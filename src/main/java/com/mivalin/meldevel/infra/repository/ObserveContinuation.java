package com.mivalin.meldevel.infra.repository;

final public class ObserveContinuation extends ql.c {
    int state;
    final DraftQuestionRepository draftQuestionRepository;
    Object result;

    public ObserveContinuation(DraftQuestionRepository repository, ql.c completion) {
        super(completion);
        this.draftQuestionRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored ahead of the call because fetchDraftQuestion's only argument is this
        // object, which must already hold it.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.draftQuestionRepository.fetchDraftQuestion(this);
    }
}
