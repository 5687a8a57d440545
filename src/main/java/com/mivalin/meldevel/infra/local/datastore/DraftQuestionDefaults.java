/*
 * Holds one shared DraftQuestionResource that is built from an empty string and three null fields.
 */
package com.mivalin.meldevel.infra.local.datastore;

import app.local.resource.DraftQuestionResource;

public abstract class DraftQuestionDefaults {
    public static final DraftQuestionResource emptyDraft = new DraftQuestionResource("", null, null, null);
}
