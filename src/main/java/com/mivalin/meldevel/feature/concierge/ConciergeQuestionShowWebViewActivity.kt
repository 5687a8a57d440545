/*
 * Shows one concierge question in a hosted web view fragment, with a native answer form bound to
 * ConciergeQuestionShowWebViewViewModel. The view model comes from a ViewModelLazy built on the
 * activity's store, creation extras and a factory producer. Every edit in the text field goes into
 * viewModel.answer, and the view model's LiveData streams set the field text, hint, form
 * visibility and send button state. Back presses from the toolbar or the system go through one
 * callback, which steps back through web view history before finishing. A page view is tracked on
 * every resume.
 */
package com.mivalin.meldevel.feature.concierge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ActivityConciergeQuestionShowWebViewBinding
import com.mivalin.meldevel.util.extension.androidx.ActivityCreationExtrasProvider
import com.mivalin.meldevel.util.extension.androidx.ActivityViewModelStoreProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util2.AppUtils.setGone

@AndroidEntryPoint
class ConciergeQuestionShowWebViewActivity : ConciergeQuestionShowBaseActivity() {

    @Inject
    lateinit var viewModelFactory: com.mivalin.meldevel.ConciergeQuestionShowWebViewViewModelFactory

    val viewModel: ConciergeQuestionShowWebViewViewModel by ViewModelLazy(
        ConciergeQuestionShowWebViewViewModel::class,
        ActivityViewModelStoreProvider(this),
        ConciergeQuestionShowViewModelFactoryProducer(this),
        ActivityCreationExtrasProvider(this),
    )

    internal lateinit var binding: ActivityConciergeQuestionShowWebViewBinding

    private val backPressedCallback = ConciergeBackPressedCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires on each ON_RESUME, so coming back from another screen logs the page view again.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The page path of the question (ConciergeQuestionShowUrl's path).
                viewModel.tracker.trackPageView("/concierge_question/${viewModel.initialValue.questionId}", "")
            }
        })
        binding = ActivityConciergeQuestionShowWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)

            setNavigationOnClickListener {
                backPressedCallback.handleOnBackPressed()
            }
        }
        binding.sendButton.apply {
            // Stays disabled until canSubmit or canSubmitDistinct emits true.
            isEnabled = false

            setOnClickListener {
                // Runs in lifecycleScope, so the submit coroutine is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch { viewModel.submitAnswer(viewModel.answer.value) }
            }
        }
        // Stays hidden until showAnswerInput, answerLabel or answerInputVisible emits; all three
        // write the same layout's visibility, so the latest emission wins.
        setGone(binding.inputFormLayout)
        binding.answer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string.
                viewModel.answer.value = s?.toString().orEmpty()
            }
        })

        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment into R.id.content, and adding another would stack a second one.
        if (savedInstanceState == null) {
            ConciergeQuestionShowWebViewFragment().also { fragment ->
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.content, fragment)
                    .commit()
            }
        }

        viewModel.answerTextSource.observe(this) { text ->
            binding.answer.setText(text)
            // Puts the cursor after the new text; setting "abc" leaves the caret at index 3.
            binding.answer.setSelection(text.length)
        }

        viewModel.canSubmit.observe(this) { canSubmit ->
            binding.sendButton.isEnabled = canSubmit
        }

        viewModel.showAnswerInput.observe(this) { show ->
            binding.inputFormLayout.isVisible = show
        }

        viewModel.answerInputLiveData.observe(this) { hint ->
            binding.answer.hint = hint
        }

        viewModel.suggestions.observe(this) { suggestion ->
            binding.answer.setText(suggestion)
        }

        // Besides toggling the enabled state, this replaces the send listener, so later taps call
        // updatedUserAnswer instead of submitAnswer.
        viewModel.canSubmitDistinct.observe(this) { canSubmit ->
            binding.sendButton.apply {
                isEnabled = canSubmit
                setOnClickListener {
                    viewModel.updatedUserAnswer()
                }
            }
        }

        viewModel.navigateBack.observe(this) {
            val intent = Intent()
            // Reports RESULT_OK with an empty intent to the starting activity before finishing.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        viewModel.answerLabel.observe(this) { label ->
            binding.inputFormLayout.apply {
                if (label != null) {
                    visibility = View.VISIBLE
                    binding.answer.hint = label
                } else visibility = View.GONE
            }
        }

        viewModel.showToast.observe(this) { succeeded ->
            if (succeeded == false) {
                Toast.makeText(this, R.string.failed_edit_user_answer, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.answerInputVisible.observe(this) { visible ->
            binding.inputFormLayout.isVisible = visible
        }

    }

    /**
     * Created enabled, so the dispatcher sends back presses here instead of finishing by default.
     */
    private inner class ConciergeBackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Requires the fragment in R.id.content to be the show fragment; the cast throws if it
            // is missing or of another type.
            val fragment = supportFragmentManager
                .findFragmentById(R.id.content) as ConciergeQuestionShowWebViewFragment
            if (fragment.canGoBack()) {
                fragment.webView.goBack()
            } else {
                finish()
            }
        }
    }

}
