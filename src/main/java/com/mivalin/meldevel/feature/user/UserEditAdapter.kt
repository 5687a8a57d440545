/*
 * Feeds a RecyclerView with a user edit form: a header row bound to UserEditState, one editable
 * row per ChildEditFormState, and a footer whose text carries a terms link. The item list is
 * rebuilt from children on every count, type and bind call, so position 0 is always the header,
 * the last position is the footer, and a position n in between maps to children[n - 1]. The
 * header's subscriptions to the view model's subjects are tracked in headerDisposers, which each
 * header bind empties first. Child rows write birthday and gender picks straight into their
 * ChildEditFormState and reassign it to the binding to refresh the row.
 */
package com.mivalin.meldevel.feature.user

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ListFooterUserEditBinding
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import terms.TermsNavigator
import com.mivalin.meldevel.feature.question.QuestionClickListener

import date.DefaultDate
import date.MaxDate
import app.model3.MinDate
import app.ui.DateSetCallback

import java.util.Calendar

class UserEditAdapter(
    private val children: List<ChildEditFormState>
) : RecyclerView.Adapter<UserViewHolder>() {
    var adLoader: com.amazon.device.ads.u? = null
    /**
     * Read again each time the birthday spinner emits, so it may be set after binding; while null,
     * the header gets no region updates and birthday changes are dropped.
     */
    var viewModel: UserEditState? = null
    /**
     * Only one header exists, so one list is enough; each header bind runs and clears it before
     * subscribing again.
     */
    private val headerDisposers = mutableListOf<() -> Unit>()

    /**
     * 表示するアイテム一覧の生成（先頭がヘッダー、末尾がフッター）
     */
    private fun buildItems(): List<ChildEditFormState> {
        // Blank placeholders fill the header and footer slots so positions line up; with two
        // children the list has four items, the header at 0, the children at 1 and 2, and the
        // footer at 3.
        val emptyItem = listOf(ChildEditFormState(null))
        return listOf(ChildEditFormState(null)) + (children + emptyItem)
    }

    override fun getItemCount(): Int = buildItems().size

    /**
     * Position 0 is checked first, so with no children (two items) position 0 is the header and
     * position 1 the footer.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_HEADER
        buildItems().size - 1 -> VIEW_TYPE_FOOTER
        else -> VIEW_TYPE_CHILDREN_ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> ListHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_header_user_edit, parent, false)
            )

            VIEW_TYPE_FOOTER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_footer_user_edit, parent, false)
                SimpleViewHolder(view).also {
                    ListFooterUserEditBinding.bind(view)
                }
            }

            VIEW_TYPE_CHILDREN_ITEM -> ChildEditRowViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.table_row_child_edit, parent, false)
            )

            else -> throw IllegalArgumentException(
                "Unsupported type. viewType:$viewType"
            )
        }
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        when (holder) {
            is ListHeaderViewHolder -> {
                val context = holder.itemView.context
                // Without this step, each rebind of the header would add another subscription to
                // the same subjects, and every emission would update the binding several times.
                headerDisposers.forEach { it() }
                headerDisposers.clear()

                /* ViewModel の Subject を View とつなぐ */
                holder.binding.apply {
                    setUser(viewModel)

                    // Region updates are wired only when a view model is present; hide() gives the
                    // binding an observable that cannot be cast back to the subject to push
                    // values.
                    viewModel?.let { state ->
                        /* 地域表示の更新 */
                        state.regionSubject.hide().subscribe { regionDisplay ->
                            setDisplayData(regionDisplay)
                        }.also { headerDisposers.add(it::dispose) }
                        /* 地域名の更新 */
                        state.regionNameSubject.hide().subscribe { regionNameRes ->
                            setRegionName(context.getString(regionNameRes))
                        }.also { headerDisposers.add(it::dispose) }
                    }
                }

                val calendarMaxBirthDay = Calendar.getInstance().also {
                    it.time = MaxDate()
                }
                val calendarMinDate = Calendar.getInstance().also {
                    it.time = MinDate()
                }


                // 誕生日Spinnerの設定
                with(holder.binding.birthdaySpinner) {
                    maxDate = calendarMaxBirthDay
                    minDate = calendarMinDate
                    defaultDate = DefaultDate()

                    // 誕生日変更時に発火
                    dateSubject.hide().subscribe { date ->
                        viewModel?.birthdaySubject?.onNext(date)
                    }.also { headerDisposers.add(it::dispose) }
                }

                // 地域選択画面へ遷移
                // The activity opens region setting, after confirming unsaved edits (QuestionClickListener
                // kind 22, through adLoader).
                holder.binding.regionSettingButton.setOnClickListener(QuestionClickListener(this@UserEditAdapter, 22))
            }

            is SimpleViewHolder -> {
                val context = holder.itemView.context

                // 利用規約の文言をリンクにする
                val termsLink = Link(context.getString(R.string.terms))
                    .setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                    .setOnClickListener { TermsNavigator.open(context) }
                LinkBuilder.on(holder.itemView.findViewById<TextView>(R.id.privacyNote)!!)
                    .addLink(termsLink)
                    .build()
            }

            is ChildEditRowViewHolder -> {
                // Indexes the same header-first list, so position 1 gives children[0].
                val childFormState = buildItems()[position]

                // The upper bound is the bind time plus MAX_CHILDREN_AGE days, e.g. a row bound on
                // day D accepts dates up to D + 280; child rows set no minimum here.
                val calendarMaxBirthDay = Calendar.getInstance().also {
                    it.add(Calendar.DATE, MAX_CHILDREN_AGE)
                }

                (holder.binding).apply {
                    user = childFormState
                    with(dateSpinner) {
                        maxDate = calendarMaxBirthDay
                        // The picked date goes into the row's form state, which is then reassigned
                        // so the bound views refresh.
                        onDateChangeListener = DateSetCallback { date ->
                            childFormState.birthday = date
                            user = childFormState
                        }
                        date = childFormState.birthday
                    }

                    // 性別カードタップ時の挙動
                    val genderCards = listOf(
                        thirdCard,
                        firstCard,
                        secondCard
                    )
                    // A tap resets all three cards to the flat frame, marks only the tapped one
                    // selected, and records the choice through selectGender with that view's id.
                    genderCards.forEach {
                        it.setOnClickListener { view ->
                            genderCards.forEach { card ->
                                card.setBackgroundResource(R.drawable.frame_button_flat)
                            }
                            view.setBackgroundResource(R.drawable.frame_button_selected)
                            childFormState.selectGender(view.id)
                            user = childFormState
                        }
                    }

                    // Focus is dropped from the row's fields before notifyItemChanged rebinds the
                    // row from its form state.
                    saveButton.setOnClickListener {
                        holder.itemView.clearFocus()
                        notifyItemChanged(position)
                    }

                    // The position doubles as the child's ordinal because the header holds 0, so
                    // the first child row gets 1.
                    titleText.text = holder.itemView.context.getString(R.string.number_of_children_format, position)
                }
            }
        }

    }

    /**
     * getItemViewType returns these ids and onCreateViewHolder matches them; any other id makes it
     * throw.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_FOOTER = 2
        const val VIEW_TYPE_CHILDREN_ITEM = 3

        /**
         * 子どもの誕生日に設定できる上限（今日からの日数）
         */
        const val MAX_CHILDREN_AGE = 280
    }
}
