/*
 * Immutable HomeEvent carrying one article id. equals, hashCode and toString all derive from that
 * id alone, so two instances with the same id compare equal and hash alike.
 */
package com.mivalin.meldevel.feature.home.compose;

public final class ArticleClick implements HomeEvent {

  public final int articleId;

  public ArticleClick(int articleId) {
    this.articleId = articleId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ArticleClick)) {
      return false;
    }
    ArticleClick other = (ArticleClick) o;
    return articleId == other.articleId;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(articleId);
  }

  @Override
  public String toString() {
    return "ArticleClick(articleId=" + articleId + ")";
  }
}
