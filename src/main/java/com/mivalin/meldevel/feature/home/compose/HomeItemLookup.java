package com.mivalin.meldevel.feature.home.compose;

import com.mivalin.meldevel.feature.home.Loaded;

public final class HomeItemLookup implements kotlin.jvm.functions.Function1<Integer, Object> {

  public final int kind;
  public final Loaded viewModel;

  public HomeItemLookup(Loaded vm, int i) {
    this.kind = i;
    this.viewModel = vm;
  }

  /**
   * Maps a list index to that item's key. kind 0 to 2 each pick one list; any other value reads
   * recommendedArticles. index must be a non-null Integer within that list's bounds, or unboxing
   * or get throws.
   */
  @Override
  public Object invoke(Integer index) {
    switch (this.kind) {
      case 0:
        return this.viewModel.recommendCircles.get(((Integer) index).intValue()).d.a;
      case 1:
        return this.viewModel.recommendSearchQueries.get(((Integer) index).intValue()).value;
      case 2:
        return this.viewModel.recommendCoupons.get(((Integer) index).intValue()).a;
      default:
        return this.viewModel.recommendedArticles.get(((Integer) index).intValue()).getId();
    }
  }
}
