package app.scheme

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.url.customurlscheme.article.ArticleMeldevelSchemeUrl

class ArticleSchemeUrlCreator: Parcelable.Creator<ArticleMeldevelSchemeUrl> {
  /**
   * Parcel fields are read in the order they were written: the source string first, then the
   * Article.Id, using the class loader of ArticleMeldevelSchemeUrl.
   */
  override fun createFromParcel(parcel: Parcel): ArticleMeldevelSchemeUrl = ArticleMeldevelSchemeUrl(
    parcel.readString(),
    parcel.readParcelable<Article.Id>(ArticleMeldevelSchemeUrl::class.java.classLoader),
  )

  override fun newArray(size: Int): Array<ArticleMeldevelSchemeUrl?> = arrayOfNulls(size)
}
