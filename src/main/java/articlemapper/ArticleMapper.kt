/*
 * Converts network article resources into domain articles, choosing the sponsored or normal
 * variant for each item and wrapping its id, title and image URLs in their domain value types.
 */
package articlemapper

import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.article.ArticleAuthor
import app.network.resource.ArticleResource

fun List<ArticleResource>.toArticles(): ArrayList<Article> {
    // Each element is converted in order, so the result keeps the input order; an empty list gives
    // an empty ArrayList.
    return ArrayList(map { it.toArticle() })
}

fun ArticleResource.toArticle(): Article {
    val articleId = Article.Id(id.toLong())
    val articleTitle = Article.Title(title)
    // Both URLs use the same Url wrapper, with the image URL first and the cover URL second, so
    // swapping them would go unnoticed by the compiler.
    val image = Article.Image(
        Article.Image.Url(imageUrl),
        Article.Image.Url(coverImageUrl),
    )
    // Sponsored articles use sponsor and user and ignore isPremium; all other articles use only
    // isPremium.
    if (isSponsored) {
        val sponsoredSponsor = Article.Sponsored.Sponsor(
            Article.Sponsored.Sponsor.Name(sponsor)
        )
        val author = ArticleAuthor(
            user.id,
            user.name,
        )
        return Article.Sponsored(
            articleId,
            articleTitle,
            image,
            sponsoredSponsor,
            author,
        )
    }
    return Article.Normal(
        articleId,
        articleTitle,
        image,
        isPremium,
    )
}
