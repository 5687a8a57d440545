/*
 * Maps an index to an id from one of four HomeStateLoaded recommendation lists, picked by kind.
 */
package com.mivalin.meldevel.feature.home.compose;

import com.mivalin.meldevel.feature.home.HomeStateLoaded;

public final class HomeItemLookup implements kotlin.jvm.functions.Function1<Integer, Object> {

  public final int kind;
  public final HomeStateLoaded viewModel;

  public HomeItemLookup(HomeStateLoaded vm, int i) {
    this.kind = i;
    this.viewModel = vm;
  }

  @Override
  public Object invoke(Integer index) {
    // Kind 0 reads circles, 1 search queries, 2 coupons, and any other value articles. For
    // example, kind 2 with index 0 returns the first coupon's id, and a null index throws at
    // intValue.
    switch (this.kind) {
      case 0:
        return this.viewModel.getRecommendCircles().get(index.intValue()).getId().getValue();
      case 1:
        return this.viewModel.getRecommendSearchQueries().get(index.intValue()).getValue();
      case 2:
        return this.viewModel.getRecommendCoupons().get(index.intValue()).getId();
      default:
        return this.viewModel.getRecommendedArticles().get(index.intValue()).getId();
    }
  }
}
