package com.mivalin.meldevel.feature.question.add

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.domain.model.question.Question
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.repository.ImageRepository
import app.repository.QuestionRepository
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl

class QuestionAddViewModel(
    private val questionRepository: QuestionRepository,
    private val imageRepository: ImageRepository,
) : ViewModel() {
    /**
     * Starts with empty content, the Chat category and no image.
     */
    private val mutable =
        MutableStateFlow(
            QuestionAddUiState(
                "",
                Question.Category.Chat.id,
                null,
            ),
        )
    val uiStateFlow = mutable.asStateFlow()
    internal var cachedImage: Question.Image? by mutableStateOf(null)

    /**
     * A non-null result is reused for every later call, even with another uri. A null result is
     * not cached, so the next call uploads again.
     */
    fun updateContent(content: String) {
        mutable.update { it.copy(content = content) }
    }

    /** A newly chosen image replaces the uploaded one, which is uploaded again when posting. */
    fun updateImage(uri: Uri) {
        cachedImage = null
        mutable.update { it.copy(imageUri = uri) }
    }

    fun deleteImage() {
        cachedImage = null
        mutable.update { it.copy(imageUri = null) }
    }

    suspend fun loadImage(uri: Uri): Question.Image? {
        return cachedImage ?: imageRepository.uploadQuestionImage(uri)
            .also { cachedImage = it }
    }

    /** Uploads the chosen image (once, see [loadImage]); the name the add API takes, or null. */
    suspend fun postImage(uri: Uri): String? = loadImage(uri)?.name?.value

    /**
     * Posts the question with the image uploaded by [postImage] when none is passed; true when the
     * post earned points.
     */
    suspend fun postQuestion(content: String, categoryId: Question.Category.Id?, image: Question.Image?): Boolean {
        val response = (questionRepository as QuestionRepositoryImpl).questionApi.add(
            content,
            (categoryId ?: uiStateFlow.value.categoryId).value,
            (image ?: cachedImage)?.name?.value ?: "",
        )
        return response.getPoint != null
    }
}
