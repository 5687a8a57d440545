package common

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets (the question category sheet through HiltQuestionFragment): the
 * material bottom-sheet dialog fragment, whose onCreateDialog gives a BottomSheetDialog.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
