/*
 * Recomputes two search flags from six live values each time it is invoked; the argument is
 * ignored. If any of these values is null, including enabledState's own current value, nothing is
 * written, so enabledState needs an initial value before updates take effect.
 */
package com.mivalin.meldevel.feature.question;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.mivalin.meldevel.domain.entity.TabCategory;

import filter.FilterType;
import filter.SortOrder;
import filter.UserStage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SearchEnabledUpdater implements Function1 {

  public final QuestionViewModel3 viewModel;
  public final MediatorLiveData enabledState;
  public final MutableLiveData tabLive;
  public final MutableLiveData stageLive;
  public final MutableLiveData filterLive;
  public final MutableLiveData sortLive;
  public final MutableLiveData keywordLive;

  public SearchEnabledUpdater(MediatorLiveData mediatorLiveData, MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2, MutableLiveData mutableLiveData3, MutableLiveData mutableLiveData4, MutableLiveData mutableLiveData5, QuestionViewModel3 questionViewModel3) {
    this.enabledState = mediatorLiveData;
    this.tabLive = mutableLiveData;
    this.stageLive = mutableLiveData2;
    this.filterLive = mutableLiveData3;
    this.sortLive = mutableLiveData4;
    this.keywordLive = mutableLiveData5;
    this.viewModel = questionViewModel3;
  }

  @Override
  public Object invoke(Object value) {
    Boolean enabled = (Boolean) this.enabledState.getValue();
    TabCategory selectedTab = (TabCategory) this.tabLive.getValue();
    UserStage stage = (UserStage) this.stageLive.getValue();
    FilterType filter = (FilterType) this.filterLive.getValue();
    SortOrder sortOrder = (SortOrder) this.sortLive.getValue();
    String keyword = (String) this.keywordLive.getValue();
    // selectedTab is only null-checked; the category test below reads viewModel.selectedCategory
    // instead.
    if (enabled != null && selectedTab != null && stage != null && filter != null && sortOrder != null && keyword != null) {

        // ステージなし・並び替えなし・フィルターなし
        boolean isDefaultCondition = stage == UserStage.DEFAULT && sortOrder == SortOrder.DEFAULT && filter == FilterType.NONE && QuestionViewModel3.isChildCategory((TabCategory) viewModel.selectedCategory.getValue());
        ((MutableLiveData) viewModel.canSubmitFlagProvider.getValue()).setValue(isDefaultCondition);
        // Enabled needs a non-default condition and a keyword that is not blank after trimming.
        // With the sort changed from DEFAULT, a keyword of " abc " gives true and "   " gives
        // false. Stage DEFAULT, sort DEFAULT, filter NONE and a child category give false whatever
        // the keyword.
        enabledState.setValue(!isDefaultCondition && StringsKt.trim(keyword).toString().length() != 0);

    }
    return Unit.INSTANCE;
  }
}
