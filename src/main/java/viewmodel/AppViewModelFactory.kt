package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.mivalin.meldevel.ContextResources
import com.mivalin.meldevel.ServiceComponent
import common.ApplicationHelper
import entrypoint.EntryPointLookup

/**
 * Every request gets the same view-model type, whatever class is asked for.
 */
class AppViewModelFactory(@JvmField val context: Context) : ViewModelProvider.Factory {

    /**
     * アプリケーションのコンポーネントから依存を取り出し、ViewModel インスタンスを生成します。
     *
     * 要求されたクラスに関わらず、常に [BelroTraSendAction] を返します。
     *
     * @param modelClass 生成対象の ViewModel クラス。
     * @param extras     Jetpack が供給する追加データを含む `CreationExtras`。
     * @return 生成した ViewModel インスタンス。
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val extrasHolder = CreationExtrasHolder(extras)
        // Resolving through the application context ties the dependencies to the application, not
        // to the calling screen.
        val resources = (EntryPointLookup.get(
            ApplicationHelper.getApplication(context.applicationContext),
            AppEntryPoint::class.java,
        ) as ContextResources).root
        // The unchecked cast only holds when the caller asked for BelroTraSendAction or one of
        // its supertypes.
        return BelroTraSendAction(
            ServiceComponent(resources),
            extrasHolder,
        ) as T
    }
}
