/*
 * Handles one value for the nickname register dialog according to the kind fixed at construction,
 * so this one class can serve as several observers with different value types. Each kind casts the
 * value to the type it expects and then updates the input text, the confirm button, the progress
 * dialog, the error display or a toast. Any kind above 4 dismisses the dialog and ignores the
 * value, and Unit is always returned.
 */
package com.mivalin.meldevel.feature.question

import android.graphics.PorterDuff
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.mivalin.meldevel.R
import network.api.showError

class NicknameRegisterObserver(val owner: NicknameRegisterDialogFragment, val kind: Int) :
    (Any?) -> Any {
    override fun invoke(candidate: Any?): Any {
        when (kind) {
            0 -> {
                candidate as String
                // setText runs only when the field's text differs, so echoing the same string back
                // leaves the field untouched.
                if (owner.binding.input.text.toString() != candidate) {
                    owner.binding.input.setText(candidate)
                }
            }

            1 -> {
                owner.binding.confirmButton.isEnabled = candidate as Boolean
            }

            2 -> {
                if (candidate as Boolean) {
                    // The progress dialog is built lazily, so a false value still creates it
                    // before calling dismiss if it was never shown.
                    owner.progressDialogLazy.value.show()
                } else {
                    owner.progressDialogLazy.value.dismiss()
                }
            }

            3 -> {
                val throwable = candidate as Throwable
                showError(throwable, owner.requireActivity(), null)
            }

            4 -> {
                owner.apply {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.nickname_registered),
                        Toast.LENGTH_LONG,
                    ).apply {
                        // The toast's view can be null, and then only gravity and show apply;
                        // otherwise its background is tinted main_secondary with SRC_IN, which
                        // keeps the shape and replaces the colour.
                        view?.let {
                            it.background?.apply {
                                setColorFilter(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.main_secondary,
                                    ),
                                    PorterDuff.Mode.SRC_IN,
                                )
                            }
                        }
                        // Anchors the toast to the top with no horizontal offset, pushed down by
                        // the dimension resource in pixels.
                        setGravity(
                            Gravity.TOP,
                            0,
                            resources.getDimensionPixelSize(R.dimen.nickname_register_popup_registered_toast_top_offset),
                        )
                        show()
                    }
                }
            }

            else -> owner.dismiss()
        }

        return Unit
    }
}
