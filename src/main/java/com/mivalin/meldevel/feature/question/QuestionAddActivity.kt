/*
 * Runs the screen where a user writes a question, picks a category and may attach an uploaded
 * image, then previews the draft or moves on through the next button. onCreate inflates the
 * binding, hands QuestionViewModel3 the current user read synchronously from userRepository, and
 * wires the toggle groups, spinner, buttons and the event bus to the view model. The form is
 * filled from several sources in turn: intent parameters for a repost, a saved draft through
 * applyDraft, and saved instance state on recreation. Image name, image URL and category id live
 * in properties that onSaveInstanceState writes under the companion keys and
 * onRestoreInstanceState reads back.
 */
package com.mivalin.meldevel.feature.question

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.AdapterView
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.counter.EventBusHolder
import com.mivalin.meldevel.feature.question.submitQuestionAdd
import coil.load
import coil.size.Scale
import com.mivalin.meldevel.R
import app.binding.AbstractQuestionBinding as ActivityQuestionAddBinding
import com.mivalin.meldevel.domain.model.question.DraftQuestion
import com.mivalin.meldevel.domain.model.question.DraftQuestionFactory
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import app.resource.UserActionResource
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.BundleProvider
import com.mivalin.meldevel.util.BundleStore
import com.mivalin.meldevel.util.extension.applyInsetsTo
import com.mivalin.meldevel.util.model.TabCategoryProvider
import com.google.android.material.button.MaterialButtonToggleGroup
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import dagger.hilt.android.AndroidEntryPoint
import delegate.BundleDelegate
import app.state.ImagePickerContract
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.repository.QuestionRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl as UserRepository
import dateconversion.toJavaDate
import answer.ParentingStatus
import app.logging2.BaseUtils
import app.repository.ImageRepository
import ui.TooltipPosition
import ui.showTooltip
import app.model3.AnswerPostMethod as CategorySetOperation

@AndroidEntryPoint
class QuestionAddActivity :
    HiltQuestionAddActivityBase(),
    BundleProvider {

    /**
     * Assigned in onCreate before anything else touches it; as a lateinit, any access before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityQuestionAddBinding

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var questionRepository: QuestionRepository

    @Inject
    lateinit var userActionDataStore: ReplaceFileDataStore

    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var categoryModel: TabCategoryProvider

    @Inject
    lateinit var imageRepository: ImageRepository

    /**
     * Merged from the restored bundle, appended to outState on save, and returned through
     * getBundle for BundleProvider callers.
     */
    val stateBundleHolder: BundleStore = BundleStore()

    /**
     * Set by the image picker, applyDraft, repost parameters and state restore; read by
     * buildDraftQuestion and submitQuestion.
     */
    internal var imageName: String? by BundleDelegate(null, 21)

    internal var imageUrl: String? by BundleDelegate(null, 21)

    /**
     * Kept equal to the selected category's id by the observer in onCreate, so onSaveInstanceState
     * can store it without querying the view model.
     */
    private var categoryId: Int? by BundleDelegate(null, 21)

    /**
     * Resolved on first use, which is the page-show event in onCreate; an intent without a
     * "referrer" extra makes the non-null assertion throw there.
     */
    internal val referrer: ReferrerType by lazy {
        intent.getParcelableExtra<ReferrerType>("referrer")!!
    }

    internal val viewModel: QuestionViewModel3 by viewModels()

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. A null uri means nothing was picked, and the current image is
     * left as it was.
     */
    internal val imagePicker =
        registerForActivityResult(ImagePickerContract(this)) { uri ->
            uri ?: return@registerForActivityResult

            // The picked image is uploaded first; the question is posted with its name and URL.
            lifecycleScope.launch {
                // Any exception from the upload is caught, so a failed upload only shows the error
                // snackbar and leaves imageName and imageUrl unchanged.
                runCatching { imageRepository.uploadQuestionImage(uri) }
                    .onSuccess { image ->
                        imageName = image.name.value
                        // Both fields are written before the load call, so the preview and
                        // updateImageVisibility see the new URL.
                        imageUrl = image.url.value
                        binding.preview.load(imageUrl) {
                            scale(Scale.FILL)
                        }
                        updateImageVisibility()
                    }
                    .onFailure { BaseUtils.showErrorSnackbar(this@QuestionAddActivity, null) }
            }
        }

    companion object {
        /**
         * CATEGORY_ID is written only when a category is selected, so onRestoreInstanceState can
         * use its presence to tell "no category" apart from a real id.
         */
        private const val CATEGORY_ID = "CATEGORY_ID"
        private const val CATEGORY_SET_OPERATION_KEY = "CATEGORY_SET_OPERATION_KEY"
        private const val IMAGE_NAME_KEY = "IMAGE_NAME_KEY"
        private const val IMAGE_URL_KEY = "IMAGE_URL_KEY"

        /**
         * Read from the "params" extra in onCreate to prefill the content, category and image; the
         * image is applied only when both imageUrl and imageName are non-empty.
         */
        @Parcelize
        internal data class IntentParameter(
            val category: Question.Category,
            val content: String,
            val imageUrl: String?,
            val imageName: String?,
        ) : Parcelable
    }

    override fun getBundle(): Bundle = stateBundleHolder.getBundle()

    // 回答リクエストを選んだときは選択を解除し、プロフィール編集へ遷移する
    internal fun onAnswerRequestChecked(group: MaterialButtonToggleGroup) {
        group.clearChecked()
        navigator.openUserEdit(this)
    }

    /**
     * Reads the current form state without validating it. With no category selected the draft gets
     * Question.Category.Unknown, and a missing image passes null name and URL to
     * DraftQuestionFactory.
     */
    internal fun buildDraftQuestion(): DraftQuestion {
        val question = binding.inputText.text.toString()
        val selectedId = viewModel.selectedCategory.value?.id
        val category = if (selectedId != null) {
            QuestionCategoryResolver.categoryOf(selectedId)
        } else {
            Question.Category.Unknown
        }
        return DraftQuestionFactory.create(category, question, imageUrl, imageName)
    }

    // The saved draft fills the form the way a reposted question's parameters do in onCreate.
    internal fun applyDraft(draft: DraftQuestion) {
        viewModel.content.set(draft.content.value)
        // If the draft's category id is not among loadCategories, firstOrNull yields null and
        // setCategory receives null.
        viewModel.setCategory(categoryModel.loadCategories().firstOrNull { it.id == draft.category.id.value }, CategorySetOperation.DRAFT)
        // An image is applied only when both URL and name are non-empty; otherwise the image
        // already on screen is kept.
        if (draft.image.url.value.isNotEmpty() && draft.image.name.value.isNotEmpty()) {
            imageUrl = draft.image.url.value
            imageName = draft.image.name.value
            binding.preview.load(imageUrl) { scale(Scale.FILL) }
            updateImageVisibility()
        }
    }

    /**
     * Does nothing while no category is selected. The post runs in lifecycleScope, so it is
     * cancelled if the activity is destroyed first.
     */
    internal fun submitQuestion() {
        val question = binding.inputText.text.toString()
        // A blank image name is sent as "", which marks a post without an image (submitQuestionAdd's rule).
        val postImageName = if (imageName.isNullOrBlank()) "" else imageName!!
        val category = viewModel.selectedCategory.value
        if (category != null) {
            val id = category.id
            lifecycleScope.launch {
                submitQuestionAdd(question, id, postImageName)
            }
        }
    }

    internal fun setupChildAgeSpinner() {
        // blockingFirst blocks the main thread until userObservable emits, and the non-null
        // assertion throws if the emitted value is null.
        val user = userRepository.userObservable.blockingFirst().value!!
        // 出産前の子どもは出産予定日を使う
        viewModel.pregnancyDueDate = user.children
            .filter { !it.isBorn }
            .firstOrNull()
            ?.birthday
            ?.toJavaDate()
        // Sorted by ascending birthday, so index 0 is the oldest child and each spinner position
        // equals an index into this list.
        val bornChildren = user.children
            .filter { it.isBorn }
            .sortedBy { it.birthday.toJavaDate() }
        val childNames = bornChildren.map { it.displayBirthday }
        // Defaults to the oldest born child before the user picks anything; this stays null when
        // there is no born child.
        viewModel.childBirthdayDate = bornChildren.firstOrNull()?.birthday?.toJavaDate()

        binding.childAgeSpinner.setAdapterWithHint(
            childNames,
            getString(R.string.question_add_answer_request_child_status_child_age_hint),
        )
        // 末尾のヒント項目を選択状態にする
        binding.childAgeSpinner.setSelection(binding.childAgeSpinner.adapter.count)
        binding.childAgeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // A position past the last child, such as the trailing hint, gives null from
                    // getOrNull and clears the date. With two children, positions 0 and 1 set a
                    // date and position 2 clears it.
                    viewModel.childBirthdayDate = bornChildren.getOrNull(position)?.birthday?.toJavaDate()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
    }

    // 画像があるときはプレビューを表示し、画像追加ボタンを隠す
    private fun updateImageVisibility() {
        // An empty URL counts the same as null, so "" hides the preview.
        if (!imageUrl.isNullOrEmpty()) {
            binding.uploadedImageLayout.visibility = View.VISIBLE
            binding.addImageButton.visibility = View.GONE
        } else {
            binding.uploadedImageLayout.visibility = View.GONE
            binding.addImageButton.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQuestionAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()
        binding.root.applyInsetsTo(binding.appBar, binding.bottomLayout)

        binding.setViewModel(viewModel)

        binding.toolbar.apply {
            title = getString(R.string.screen_question_add)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }

        binding.chooseCategory.setOnClickListener {
            // The sheet sets the picked category on the shared view model.
            QuestionCategoryBottomSheet().show(supportFragmentManager, QuestionCategoryBottomSheet::class.java.simpleName)
        }
        binding.addImageButton.setOnClickListener { imagePicker.launch(Unit) }
        // Each edit launches a new coroutine with the current text; a null Editable is sent as "".
        binding.inputText.doAfterTextChanged { lifecycleScope.launch(block = questionTextEmitter(it ?: "")) }
        binding.root.apply {
            // The root takes initial focus, so the input field is not focused when the screen
            // opens.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        // Blocks until userObservable emits; the non-null assertion throws on a null user value.
        viewModel.setUser(
            userRepository.userObservable.blockingFirst().value!!,
        )

        // An answer request needs the user's own birthday: the notice shows while one is requested and it is missing.
        viewModel.answererStatus.observe(this) {
            // Recomputed only when answererStatus changes; isBirthdayMissing is read at that
            // moment and not observed here.
            binding.requiredMyBirthday.isVisible = it != null && it != ParentingStatus.DEFAULT && viewModel.isBirthdayMissing.get() == true
        }

        // Each group's change goes to its ToggleGroupListener kind: a free user's check navigates, and the
        // unchecked callback that clearChecked fires writes nothing, so clearing the group cannot loop back into navigation.
        binding.answerGroupA.addOnButtonCheckedListener { group, _, isChecked ->
            ToggleGroupListener(this, 2).onCheckedChanged(group, isChecked)
        }
        binding.answerGroupB.addOnButtonCheckedListener { group, _, isChecked ->
            ToggleGroupListener(this, 0).onCheckedChanged(group, isChecked)
        }
        binding.answerGroupC.addOnButtonCheckedListener { group, _, isChecked ->
            ToggleGroupListener(this, 4).onCheckedChanged(group, isChecked)
        }
        binding.answerGroupD.addOnButtonCheckedListener { group, _, isChecked ->
            ToggleGroupListener(this, 3).onCheckedChanged(group, isChecked)
        }
        binding.answerGroupE.addOnButtonCheckedListener { group, _, isChecked ->
            ToggleGroupListener(this, 1).onCheckedChanged(group, isChecked)
        }

        // Must run before the childAgeSpinner.isEnabled line below, which reads the
        // childBirthdayDate this call sets.
        setupChildAgeSpinner()

        // Makes the link text inside requiredMyBirthday clickable, colors it with md_error, and
        // opens profile editing on click.
        LinkBuilder.on(binding.requiredMyBirthday)
            .addLink(
                Link(getString(R.string.question_add_answer_request_required_my_birthday_link))
                    .setTextColor(ContextCompat.getColor(this, R.color.md_error))
                    .setOnClickListener {
                        navigator.openUserEdit(this@QuestionAddActivity)
                    },
            )
            .build()

        binding.submitButton.apply {
            // The span covers the whole label, from 0 to the text length, so the entire button
            // text is underlined.
            val underLine = SpannableString(binding.submitButton.text)
            underLine.setSpan(UnderlineSpan(), 0, binding.submitButton.text.length, 0)
            text = underLine
        }
        // This button opens the question-guide FAQ page; it does not post the question.
        binding.submitButton.setOnClickListener { navigator.openFaq(this, "faq-question-guide") }
        binding.actionButton.setOnClickListener {
            // The preview gets a draft built from the form at click time, including a category of
            // Unknown when none is selected.
            navigator.openQuestionPreview(this, buildDraftQuestion())
        }

        // Enabled only by the canSubmitFlagProvider subscription below. That subscription follows
        // every value, so the button is disabled again when the form stops being submittable.
        binding.nextButton.isEnabled = false

        binding.nextButton.setOnClickListener(QuestionAddClickListener(this, 8))
        binding.backButton.setOnClickListener { viewModel.onBackButtonClicked() }
        binding.skipButton.setOnClickListener { viewModel.onSkipButtonClicked() }
        binding.retryButton.setOnClickListener { viewModel.fetchCategories() }

        // Keeps categoryId in step with the selection, including null when the selection is
        // cleared.
        viewModel.selectedCategory.observe(this) { category ->
            categoryId = category?.id
        }

        // Set by setupChildAgeSpinner: without a born child's birthday there is nothing to pick.
        binding.childAgeSpinner.isEnabled = viewModel.childBirthdayDate != null

        // A second answererStatus observer, separate from the notice above: the spinner is shown
        // only for PARENTING.
        viewModel.answererStatus.observe(this) { binding.childAgeSpinner.isVisible = it == ParentingStatus.PARENTING }

        // The retry button calls the same fetchCategories for a later attempt.
        lifecycleScope.launch {
            viewModel.fetchCategories()
        }
        lifecycleScope.launch { ShowDraftDialogCoroutine(this@QuestionAddActivity)() }

        // The tooltip is shown once. The flag is read synchronously here and then written back as
        // true asynchronously, so it appears again only if that write does not complete.
        if (!(userActionDataStore.readDataBlocking() as UserActionResource).isLookedSybeLiaTooltip) {
            binding.chooseCategory.showTooltip(
                getString(R.string.question_add_tooltip_category_analogy),
                TooltipPosition.TOP,
                4000L,
            )
            lifecycleScope.launch {
                userActionDataStore.updateDataSafely { (it as UserActionResource).copy(isLookedSybeLiaTooltip = true) }
            }
        }
        tracker.trackEvent(
            "QuestionAddShow",
            mapOf("referrer" to referrer.name),
        )
        // Applied after setUser and after the category fetch is launched; the category is looked
        // up in loadCategories and set with the REPOST operation.
        val intentParams = intent.getParcelableExtra<IntentParameter>("params")
        if (intentParams != null) {
            val paramImageName = intentParams.imageName
            val paramImageUrl = intentParams.imageUrl
            viewModel.content.set(intentParams.content)
            val categoryItem = categoryModel.loadCategories().firstOrNull {
                it.id == intentParams.category.id.value
            }
            viewModel.setCategory(categoryItem, CategorySetOperation.REPOST)
            if (!paramImageUrl.isNullOrEmpty() && !paramImageName.isNullOrEmpty()) {
                imageUrl = paramImageUrl
                imageName = paramImageName
                binding.preview.load(imageUrl) {
                    scale(Scale.FILL)
                }
                updateImageVisibility()
            }
        }

        // The tag lookup stops a second dialog on recreation, because the fragment manager
        // restores a dialog that is already showing.
        if (referrer is ReferrerType.Repost) {
            val fragmentTag = RepostQuestionDialogFragment::class.java.simpleName
            if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
                RepostQuestionDialogFragment().show(supportFragmentManager, fragmentTag)
            }
        }

        // 画面トラッキング
        tracker.trackPageView("/question/add", "質問投稿画面")

        // Every bus event reaches viewModel.onEvent while lifecycleProvider lets the stream
        // through. An error ends the subscription without any visible effect.
        EventBusHolder.eventBus
            .compose(lifecycleProvider<Any>())
            .subscribeBy(
                onError = {},
                onNext = { viewModel.onEvent(it) },
            )

        // DataBinding Setting
        binding.lifecycleOwner = this
        // Blocks on fetchUser until it emits, then starts the view model with that user; a null
        // user value throws.
        viewModel.start(
            userRepository.fetchUser().blockingSingle().value!!,
        )
        // The subscription is bound to this activity's lifecycle, so it ends with this activity
        // rather than following the view model.
        viewModel.canSubmitFlagProvider
            .compose(lifecycleProvider<Boolean>())
            .subscribe { binding.nextButton.isEnabled = it }

        // Back with a typed question or a photo asks first (QuestionAddActionHandler's back-press branch).
        onBackPressedDispatcher.addCallback(this, onBackPressed = QuestionAddActionHandler(this, 8))
    }

    /**
     * Runs after onCreate, so the values restored here replace any that the intent parameters set
     * there.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        stateBundleHolder.mergeBundle(savedInstanceState)
        imageName = savedInstanceState.getString(IMAGE_NAME_KEY)
        imageUrl = savedInstanceState.getString(IMAGE_URL_KEY)
        // Preview and visibility are updated only when a URL was saved; otherwise the layout keeps
        // its initial state.
        if (!imageUrl.isNullOrEmpty()) {
            binding.preview.load(imageUrl) {
                scale(Scale.FILL)
            }
            updateImageVisibility()
        }
        // containsKey is checked because getInt returns 0 for a missing key, which would look like
        // a real category id.
        categoryId = if (savedInstanceState.containsKey(CATEGORY_ID)) savedInstanceState.getInt(CATEGORY_ID) else null
        if (categoryId != null) {
            val category = categoryModel.loadCategories().firstOrNull { it.id == categoryId }
            // The saved operation is cast with as?, so a missing or mismatched value reaches
            // setCategory as null.
            viewModel.setCategory(
                category,
                savedInstanceState.getSerializable(CATEGORY_SET_OPERATION_KEY) as? CategorySetOperation,
            )
        }
    }

    /**
     * Saves the image name and URL even when they are null; putString accepts null values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(IMAGE_NAME_KEY, imageName)
        outState.putString(IMAGE_URL_KEY, imageUrl)
        if (categoryId != null) {
            outState.putInt(CATEGORY_ID, categoryId!!)
            // Saved together with the id so that restore can call setCategory with the same
            // operation.
            outState.putSerializable(CATEGORY_SET_OPERATION_KEY, viewModel.pendingCategoryInfo)
        }
        // Added last, so any key in stateBundleHolder's bundle that matches one written above
        // replaces that value.
        outState.putAll(stateBundleHolder.getBundle())
    }
}
