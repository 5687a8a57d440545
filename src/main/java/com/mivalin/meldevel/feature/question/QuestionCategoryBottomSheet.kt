/*
 * Bottom sheet that lets the user pick a question category by hand. onCreateDialog inflates a list
 * layout and fills a RecyclerView with the categories, with chat names, taken from categoryModel.
 * When a row is picked, the category is written to the activity-scoped QuestionViewModel3 with the
 * MANUAL method, and the sheet closes. Because the view model belongs to the activity, other
 * screens of that activity see the choice.
 */
package com.mivalin.meldevel.feature.question

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CategoryListBinding
import app.model3.AnswerPostMethod
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.model.TabCategoryProvider
import com.google.android.material.bottomsheet.BottomSheetDialog

class QuestionCategoryBottomSheet : HiltQuestionFragment() {
   val viewModel: QuestionViewModel3 by activityViewModels()
   /**
    * Must be assigned before onCreateDialog runs; reading a lateinit property earlier throws
    * UninitializedPropertyAccessException.
    */
   lateinit var categoryModel: TabCategoryProvider
   lateinit var binding: CategoryListBinding

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      // The cast throws unless the superclass returns a BottomSheetDialog.
      val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
      binding = DataBindingUtil.inflate(
         requireActivity().layoutInflater,
         R.layout.fragment_question_category_bottom_sheet, null, false
      )
      binding.recyclerView.apply {
         // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
         setHasFixedSize(true)
         layoutManager = LinearLayoutManager(context)
         val categories = categoryModel.loadCategoriesWithChatName()

         adapter = CategoryAdapter(categories).apply {
            // The chosen category is picked by hand; the sheet closes.
            adView = { category ->
               viewModel.setCategory(category, AnswerPostMethod.MANUAL)
               dismiss()
            }
         }
      }

      // The inflated list becomes the sheet's whole content.
      dialog.setContentView(binding.root)
      return dialog
   }
}
