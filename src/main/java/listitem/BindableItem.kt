package listitem

import androidx.databinding.ViewDataBinding

/**
 * A list row bound through its data binding: [layoutRes] is the row's layout, [bind] fills it. The rows of
 * the login setting list (header and one per provider) are of this kind.
 */
abstract class BindableItem<T : ViewDataBinding> : com.xwray.groupie.databinding.BindableItem<T>() {
    abstract val layoutRes: Int

    abstract fun bind(binding: T)

    override fun getLayout(): Int = layoutRes

    override fun bind(viewBinding: T, position: Int) = bind(viewBinding)
}
