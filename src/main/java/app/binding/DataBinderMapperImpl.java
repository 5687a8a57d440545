/*
 * Turns a layout resource id into the binding for that layout. getDataBinder walks one chain of
 * if-tests, and the first branch whose layout id matches usually calls ViewDataBinding.mapBindings
 * to collect the layout's views into an Object array sized for that layout. It then casts chosen
 * slots in the order the binding's constructor expects, calls invalidateAll and returns the
 * binding. Several branches instead hand the view straight to a constructor. A layout id that
 * matches no test yields null, and getLayoutId turns a layout tag into its id through
 * LayoutFileMap, giving 0 when there is no match.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.LayoutFileMap;
import com.mivalin.meldevel.R;

/**
 * The app's data-binding mapper: turns an inflated binding layout into its binding (mapping the
 * layout's views into the slots of the binding's id table and passing them to its constructor, as the
 * data-binding compiler's mapper does), and a layout tag into its layout id through LayoutFileMap.
 * Layouts without an entry here give no binding (null).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The first matching test wins. Each slot index cast below must agree with the id table named
     * in the same branch, because mapBindings stores a view at the index that table gives its id.
     * If a table entry moves, the cast here has to move with it, or the binding receives the wrong
     * view or the cast fails at inflation.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Five slots are mapped. Slot 0 becomes appWebViewRoot, and slots 2, 4 and 3 become the
        // drawer, the content layout and the toolbar in constructor order; slot 1 is mapped but
        // passed to nothing.
        if (layoutId == R.layout.activity_app_web_view) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, MainWebBinding.viewIdMap);
            final MainWebBinding binding = new MainWebBinding(bindingComponent, view, (android.widget.FrameLayout) bindings[0], (androidx.drawerlayout.widget.DrawerLayout) bindings[2], (android.widget.LinearLayout) bindings[4], (com.google.android.material.appbar.MaterialToolbar) bindings[3]);
            // invalidateAll marks every expression dirty and requests a rebind. Every branch that
            // calls it therefore returns a binding whose expressions are evaluated on the first
            // pass, rather than leaving the views as inflated.
            binding.invalidateAll();
            return binding;
        }
        // Three slots. The constructor takes the FrameLayout from slot 2 before the toolbar from
        // slot 1, the reverse of their index order, and many toolbar-plus-container branches below
        // repeat this shape.
        if (layoutId == R.layout.activity_app_web_view_custom) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ContentToolbarBinding.viewIdMap);
            final ContentToolbarBinding binding = new ContentToolbarBinding(bindingComponent, view, (android.widget.FrameLayout) bindings[2], (com.google.android.material.appbar.MaterialToolbar) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Ten slots feed nine constructor arguments in the order 1, 6, 7, 9, 5, 2, 3, 4, 8, so the
        // list must be read against SocialShareBinding2.VIEW_IDS rather than assumed to ascend.
        // Slots 6, 7 and 8 are all cast to Chip and would accept each other's views without a cast
        // error, so a swapped table entry would not surface as an exception.
        if (layoutId == R.layout.activity_article) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, SocialShareBinding2.VIEW_IDS);
            final SocialShareBinding2 binding = new SocialShareBinding2(bindingComponent, view, (android.widget.LinearLayout) bindings[1], (com.google.android.material.chip.Chip) bindings[6], (com.google.android.material.chip.Chip) bindings[7], (com.google.android.material.button.MaterialButton) bindings[9], (android.widget.LinearLayout) bindings[5], (com.google.android.material.appbar.MaterialToolbar) bindings[2], (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[4], (com.google.android.material.chip.Chip) bindings[8]);
            binding.invalidateAll();
            return binding;
        }
        // Same shape as the custom web view branch: three slots, container from slot 2 and toolbar
        // from slot 1, with ContentToolbarBinding2.viewIds as the id table.
        if (layoutId == R.layout.activity_article_search_list) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ContentToolbarBinding2.viewIds);
            final ContentToolbarBinding2 binding = new ContentToolbarBinding2(bindingComponent, view, (android.widget.FrameLayout) bindings[2], (com.google.android.material.appbar.MaterialToolbar) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Four slots. The app bar, toolbar and container sit at 1, 2 and 3, but the constructor
        // wants them as app bar (1), container (3), toolbar (2).
        if (layoutId == R.layout.activity_article_search_result) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, SearchResultAppBarBindingImpl.sViewsWithIds);
            final SearchResultAppBarBindingImpl binding = new SearchResultAppBarBindingImpl(bindingComponent, view, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.FrameLayout) bindings[3], (com.google.android.material.appbar.MaterialToolbar) bindings[2]);
            binding.invalidateAll();
            return binding;
        }
        // Two slots, and only slot 1, the FrameLayout, is passed on.
        if (layoutId == R.layout.activity_campaign) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, CampaignContentBinding.sViewsWithIds);
            final CampaignContentBinding binding = new CampaignContentBinding(bindingComponent, view, (android.widget.FrameLayout) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Slot 1 is cast to ImageView and slot 2 to FrameLayout, both placed by
        // CloseContainerBinding.VIEW_IDS.
        if (layoutId == R.layout.activity_concierge_coach_mark) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, CloseContainerBinding.VIEW_IDS);
            final CloseContainerBinding binding = new CloseContainerBinding(bindingComponent, view, (android.widget.ImageView) bindings[1], (android.widget.FrameLayout) bindings[2]);
            binding.invalidateAll();
            return binding;
        }
        // ToolbarContainerBinding's constructor takes the root view first and the binding
        // component last, unlike the component-first order of most constructors here. Its
        // arguments must not be reordered to match the neighbouring branches. Slot 1 here is an
        // AppCompat Toolbar, not a MaterialToolbar.
        if (layoutId == R.layout.activity_concierge_landing_page) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ToolbarContainerBinding.sViewsWithIds);
            final ToolbarContainerBinding binding = new ToolbarContainerBinding(view, (android.widget.FrameLayout) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], bindingComponent);
            binding.invalidateAll();
            return binding;
        }
        // Component-first constructor with a MaterialToolbar in slot 1. The view-first branches on
        // either side cast slot 1 to the AppCompat Toolbar instead, and each cast type has to
        // match the class of the inflated view.
        if (layoutId == R.layout.activity_concierge_question_add_web_view) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ToolbarContentBinding2.viewsWithIds);
            final ToolbarContentBinding2 binding = new ToolbarContentBinding2(bindingComponent, view, (android.widget.FrameLayout) bindings[2], (com.google.android.material.appbar.MaterialToolbar) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // View-first, component-last again. Slot 2 is the FrameLayout and slot 1 an AppCompat
        // Toolbar.
        if (layoutId == R.layout.activity_concierge_question_edit) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ToolbarLayoutBinding.viewsWithIds);
            final ToolbarLayoutBinding binding = new ToolbarLayoutBinding(view, (android.widget.FrameLayout) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], bindingComponent);
            binding.invalidateAll();
            return binding;
        }
        // Same argument order as the view-first branches above, with
        // ToolbarContainerBinding3.sViewsWithIds as the id table.
        if (layoutId == R.layout.activity_contact) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ToolbarContainerBinding3.sViewsWithIds);
            final ToolbarContainerBinding3 binding = new ToolbarContainerBinding3(view, (android.widget.FrameLayout) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], bindingComponent);
            binding.invalidateAll();
            return binding;
        }
        // Eight slots. Four MaterialButtons come from slots 4, 5, 6 and 7, with the FrameLayout
        // (2), LinearLayout (3) and Toolbar (1) among them in constructor order. The buttons share
        // one type, so only the constructor's parameter order keeps them apart.
        if (layoutId == R.layout.activity_feature_article) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, SocialShareBinding.viewIdMap);
            final SocialShareBinding binding = new SocialShareBinding(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[4], (android.widget.FrameLayout) bindings[2], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.button.MaterialButton) bindings[6], (android.widget.LinearLayout) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1], (com.google.android.material.button.MaterialButton) bindings[7]);
            binding.invalidateAll();
            return binding;
        }
        // No views are mapped for this layout. The binding is built from the component and the
        // root view alone, with the trailing 0 passed as given.
        if (layoutId == R.layout.activity_force_update) {
            final NavHostBinding binding = new NavHostBinding(bindingComponent, view, 0);
            binding.invalidateAll();
            return binding;
        }
        // Three slots: container from slot 2 and MaterialToolbar from slot 1.
        if (layoutId == R.layout.activity_kenkolab_web_view) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, KenkolabWebViewBindingImpl.viewIdMap);
            final KenkolabWebViewBindingImpl binding = new KenkolabWebViewBindingImpl(bindingComponent, view, (android.widget.FrameLayout) bindings[2], (com.google.android.material.appbar.MaterialToolbar) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Five slots. The RecyclerView (3), app bar (1), progress indicator (4) and toolbar (2)
        // reach the constructor in that order.
        if (layoutId == R.layout.activity_login_setting) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, AccountListBinding.viewIds);
            final AccountListBinding binding = new AccountListBinding(bindingComponent, view, (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4], (com.google.android.material.appbar.MaterialToolbar) bindings[2]);
            binding.invalidateAll();
            return binding;
        }
        // Three slots are mapped, but only slot 2, the MaterialButton, goes to the constructor.
        if (layoutId == R.layout.activity_login_setting_done) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, StartButtonBindingImpl.sViewsWithIds);
            final StartButtonBindingImpl binding = new StartButtonBindingImpl(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[2]);
            binding.invalidateAll();
            return binding;
        }
        // View-first, component-last constructor. Slots 2 and 1 hold the FrameLayout and the
        // AppCompat Toolbar.
        if (layoutId == R.layout.activity_point_campaign) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, PointCampaignBinding.sViewsWithIds);
            final PointCampaignBinding binding = new PointCampaignBinding(view, (android.widget.FrameLayout) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], bindingComponent);
            binding.invalidateAll();
            return binding;
        }
        // Component-first constructor with a MaterialToolbar in slot 1, unlike the view-first
        // ToolbarContainerBinding and ToolbarContainerBinding3 branches above despite the similar
        // names.
        if (layoutId == R.layout.activity_premium_subscribe_one_month_campaign) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ToolbarContainerBinding2.viewsWithIds);
            final ToolbarContainerBinding2 binding = new ToolbarContainerBinding2(bindingComponent, view, (android.widget.FrameLayout) bindings[2], (com.google.android.material.appbar.MaterialToolbar) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // View-first constructor with the same slot pair as the point campaign branch.
        if (layoutId == R.layout.activity_premium_subscribe_webview) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, SubscriptionBinding.sViewsWithIds);
            final SubscriptionBinding binding = new SubscriptionBinding(view, (android.widget.FrameLayout) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], bindingComponent);
            binding.invalidateAll();
            return binding;
        }
        // This branch maps no views and calls no invalidateAll. QuestionFormBinding receives only
        // the view and the component and is returned as built.
        if (layoutId == R.layout.activity_question_add) {
            return new QuestionFormBinding(view, bindingComponent);
        }
        // Four slots in the same arrangement as the article search result branch: app bar from 1,
        // container from 3, toolbar from 2.
        if (layoutId == R.layout.activity_question_detail) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, QuestionDetailBinding.sViewsWithIds);
            final QuestionDetailBinding binding = new QuestionDetailBinding(bindingComponent, view, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.FrameLayout) bindings[3], (com.google.android.material.appbar.MaterialToolbar) bindings[2]);
            binding.invalidateAll();
            return binding;
        }
        // Three slots: container from slot 2, toolbar from slot 1.
        if (layoutId == R.layout.activity_question_search_result) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, QuestionSearchResultBinding.VIEW_IDS);
            final QuestionSearchResultBinding binding = new QuestionSearchResultBinding(bindingComponent, view, (android.widget.FrameLayout) bindings[2], (com.google.android.material.appbar.MaterialToolbar) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Sixteen slots are mapped for this layout, yet the constructor takes only slot 1, cast to
        // a plain View. mapBindings fills the other slots, but nothing here passes them on.
        if (layoutId == R.layout.activity_region_setting) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16, null, RegistrationFormBinding.viewIds);
            final RegistrationFormBinding binding = new RegistrationFormBinding(bindingComponent, view, (android.view.View) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Twelve slots, six of which reach the constructor: app bar (1), ScrollView (3), TextView
        // (4), LinearLayout (6), MaterialSwitch (5) and toolbar (2).
        if (layoutId == R.layout.activity_sleep_mode_setting) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, null, SettingsBinding.sViewsWithIds);
            final SettingsBinding binding = new SettingsBinding(bindingComponent, view, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.ScrollView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[6], (com.google.android.material.materialswitch.MaterialSwitch) bindings[5], (com.google.android.material.appbar.MaterialToolbar) bindings[2]);
            binding.invalidateAll();
            return binding;
        }
        // Five slots: app bar (1), RecyclerView (4), Button (3) and toolbar (2).
        if (layoutId == R.layout.activity_user_edit) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ChildListBinding.VIEW_IDS);
            final ChildListBinding binding = new ChildListBinding(bindingComponent, view, (com.google.android.material.appbar.AppBarLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.Button) bindings[3], (com.google.android.material.appbar.MaterialToolbar) bindings[2]);
            binding.invalidateAll();
            return binding;
        }
        // Eight slots. Two TextViews (3, 4) and two MaterialButtons (6, 7) are passed, alternating
        // TextView, button, TextView, button. Slots 1, 2 and 5 go to nothing.
        if (layoutId == R.layout.activity_user_transfer_verify) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, TransferAccountBinding.VIEW_IDS);
            final TransferAccountBinding binding = new TransferAccountBinding(bindingComponent, view, (android.widget.TextView) bindings[3], (com.google.android.material.button.MaterialButton) bindings[6], (android.widget.TextView) bindings[4], (com.google.android.material.button.MaterialButton) bindings[7]);
            binding.invalidateAll();
            return binding;
        }
        // View-first constructor taking a FrameLayout from slot 2 and an AppCompat Toolbar from
        // slot 1.
        if (layoutId == R.layout.activity_violation_report) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ViolationReportBinding.viewsWithIds);
            final ViolationReportBinding binding = new ViolationReportBinding(view, (android.widget.FrameLayout) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], bindingComponent);
            binding.invalidateAll();
            return binding;
        }
        // The binding class comes from the databinding package rather than app.binding and is
        // built from the component and the view only; no slots are mapped here.
        if (layoutId == R.layout.articles) {
            final databinding.ArticlesBinding binding = new databinding.ArticlesBinding(bindingComponent, view);
            binding.invalidateAll();
            return binding;
        }
        // Seven slots. The RecyclerView (4), MaterialButton (5) and LinearProgressIndicator (6)
        // are passed, and the lower slots are not.
        if (layoutId == R.layout.diagnosis_child_data) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ChildListBinding2.sViewsWithIds);
            final ChildListBinding2 binding = new ChildListBinding2(bindingComponent, view, (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]);
            binding.invalidateAll();
            return binding;
        }
        // Four slots passed in ascending order: TextView 1, ImageView 2, MaterialButton 3.
        if (layoutId == R.layout.diagnosis_child_data_guidance) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ActionBindingBaseImpl.sViewsWithIds);
            final ActionBindingBaseImpl binding = new ActionBindingBaseImpl(bindingComponent, view, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (com.google.android.material.button.MaterialButton) bindings[3]);
            binding.invalidateAll();
            return binding;
        }
        // Seven slots. The constructor takes the progress indicator from the highest used slot (6)
        // first, then the buttons at 4 and 5, then the Chip at 3.
        if (layoutId == R.layout.diagnosis_confirm_selected_region) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, RegionRegisterBinding.viewIdMap);
            final RegionRegisterBinding binding = new RegionRegisterBinding(bindingComponent, view, (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6], (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.chip.Chip) bindings[3]);
            binding.invalidateAll();
            return binding;
        }
        // Eleven slots. The TextView at 7, progress indicator at 8, buttons at 9 and 10 and text
        // field at 5 are passed in that order; the text field comes last although its slot is
        // lowest.
        if (layoutId == R.layout.diagnosis_search_region) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null, ZipCodeSearchBindingImpl.viewIdMap);
            final ZipCodeSearchBindingImpl binding = new ZipCodeSearchBindingImpl(bindingComponent, view, (android.widget.TextView) bindings[7], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8], (com.google.android.material.button.MaterialButton) bindings[9], (com.google.android.material.button.MaterialButton) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[5]);
            binding.invalidateAll();
            return binding;
        }
        // Nine slots, passed in this order: progress indicator 7, button 5, linear indicator 8,
        // button 6, RecyclerView 4. The two buttons are ordered by the constructor and not by the
        // index table.
        if (layoutId == R.layout.diagnosis_select_interest_topic) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, TopicSelectionBindingImpl.sViewsWithIds);
            final TopicSelectionBindingImpl binding = new TopicSelectionBindingImpl(bindingComponent, view, (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8], (com.google.android.material.button.MaterialButton) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
            binding.invalidateAll();
            return binding;
        }
        // Sixteen slots, nine of them passed. The first ChipGroup (6) is followed by chips 7 and
        // 8, then the button from 14 and chip 9. The second ChipGroup (11) comes next with chips
        // 12 and 13, and the progress indicator from 15 is last. Slot 10 is passed to nothing.
        if (layoutId == R.layout.diagnosis_user_status) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16, null, PregnancyQuestionBinding.VIEW_IDS);
            final PregnancyQuestionBinding binding = new PregnancyQuestionBinding(bindingComponent, view, (com.google.android.material.chip.ChipGroup) bindings[6], (com.mivalin.meldevel.util.view.chip.CheckableChip) bindings[7], (com.mivalin.meldevel.util.view.chip.CheckableChip) bindings[8], (com.google.android.material.button.MaterialButton) bindings[14], (com.mivalin.meldevel.util.view.chip.CheckableChip) bindings[9], (com.google.android.material.chip.ChipGroup) bindings[11], (com.mivalin.meldevel.util.view.chip.CheckableChip) bindings[12], (com.mivalin.meldevel.util.view.chip.CheckableChip) bindings[13], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[15]);
            binding.invalidateAll();
            return binding;
        }
        // Built without slot mapping, as are the header, premium footer and primary item below;
        // the trailing 0 is passed as given.
        if (layoutId == R.layout.drawer_au_primary_item) {
            final DrawerPrimaryItemBinding2 binding = new DrawerPrimaryItemBinding2(bindingComponent, view, 0);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.drawer_header) {
            final DrawerHeaderBinding binding = new DrawerHeaderBinding(bindingComponent, view, 0);
            binding.invalidateAll();
            return binding;
        }
        // The binding type for this layout is BaseWebViewActivity, constructed and invalidated the
        // same way as the drawer items around it.
        if (layoutId == R.layout.drawer_premium_footer) {
            final BaseWebViewActivity binding = new BaseWebViewActivity(bindingComponent, view, 0);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.drawer_primary_item) {
            final DrawerPrimaryItemBinding binding = new DrawerPrimaryItemBinding(bindingComponent, view, 0);
            binding.invalidateAll();
            return binding;
        }
        // Unlike the other drawer layouts, this one takes the view before the component and gets
        // no invalidateAll call here.
        if (layoutId == R.layout.drawer_section_item) {
            return new DrawerItemBinding(view, bindingComponent);
        }
        // Three slots. The constructor order is view, TextView from slot 1, component, then
        // MaterialButton from slot 2, so the component sits in the middle of the argument list.
        if (layoutId == R.layout.force_update) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, UpdateDescriptionBinding.sViewsWithIds);
            final UpdateDescriptionBinding binding = new UpdateDescriptionBinding(view, (android.widget.TextView) bindings[1], bindingComponent, (com.google.android.material.button.MaterialButton) bindings[2]);
            binding.invalidateAll();
            return binding;
        }
        // Seven slots with an includes table. mapBindings puts an included layout's own binding
        // into its slot, which is why slot 3 is cast to ActionCardBinding rather than to a view
        // class. The LinearLayout (6), the two buttons (1, 2), the refresh layout (4) and the
        // NestedWebView (5) are ordinary views.
        if (layoutId == R.layout.fragment_base_web_view) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, WebViewBinding2.includedLayouts, WebViewBinding2.idToIndex);
            final WebViewBinding2 binding = new WebViewBinding2(bindingComponent, view, (android.widget.LinearLayout) bindings[6], (com.google.android.material.button.MaterialButton) bindings[1], (com.google.android.material.button.MaterialButton) bindings[2], (ActionCardBinding) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4], (com.mivalin.meldevel.ui.webview.NestedWebView) bindings[5]);
            binding.invalidateAll();
            return binding;
        }
        // Six slots: ConstraintLayout 1, MaterialButton 2, RecyclerView 4 and TextView 3.
        if (layoutId == R.layout.fragment_concierge_sample_questions_bottom_sheet) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, BottomSheetListBinding.VIEW_IDS);
            final BottomSheetListBinding binding = new BottomSheetListBinding(bindingComponent, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.google.android.material.button.MaterialButton) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[3]);
            binding.invalidateAll();
            return binding;
        }
        // Eleven slots. TextView 5, ImageView 7, button 9, ConstraintLayout 8 and button 10 are
        // passed; slots 1 to 4 and 6 are not.
        if (layoutId == R.layout.fragment_confirm_answer_dialog) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null, AnswerDialogBindingImpl.viewIdMap);
            final AnswerDialogBindingImpl binding = new AnswerDialogBindingImpl(bindingComponent, view, (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[7], (com.google.android.material.button.MaterialButton) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (com.google.android.material.button.MaterialButton) bindings[10]);
            binding.invalidateAll();
            return binding;
        }
        // Eleven slots. The RecyclerView from the last slot (10) is the first argument, and the
        // nine other views follow in the parameter order of DailyMessageBaseBinding's constructor.
        if (layoutId == R.layout.fragment_daily_message) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null, DailyMessageBinding.viewIds);
            final DailyMessageBinding binding = new DailyMessageBinding(bindingComponent, view, (androidx.recyclerview.widget.RecyclerView) bindings[10], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]);
            binding.invalidateAll();
            return binding;
        }
        // Seven slots: button 5, text field 3, button 6, with the field between the two buttons.
        if (layoutId == R.layout.fragment_default_nickname_edit_dialog) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, NicknameDialogBindingImpl.sViewsWithIds);
            final NicknameDialogBindingImpl binding = new NicknameDialogBindingImpl(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.button.MaterialButton) bindings[6]);
            binding.invalidateAll();
            return binding;
        }
        // Eight slots: button 6, DateSpinner 5, button 7, so the spinner sits between the two
        // buttons in argument order.
        if (layoutId == R.layout.fragment_user_birthday_add_dialog) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, BirthdayDialogBinding.sViewIds);
            final BirthdayDialogBinding binding = new BirthdayDialogBinding(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[6], (com.mivalin.meldevel.util.view.DateSpinner) bindings[5], (com.google.android.material.button.MaterialButton) bindings[7]);
            binding.invalidateAll();
            return binding;
        }
        // Built from the view and the component only, with no slot mapping and no invalidateAll
        // here.
        if (layoutId == R.layout.list_header_user_edit) {
            return new UserSettingsFormBinding(view, bindingComponent);
        }
        // The whole ten-slot array goes to ChildEditRowBinding's constructor. The casts happen
        // there, against ChildEditRowBinding.viewIds, rather than in this mapper.
        if (layoutId == R.layout.table_row_child_edit) {
            final ChildEditRowBinding binding = new ChildEditRowBinding(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, ChildEditRowBinding.viewIds));
            binding.invalidateAll();
            return binding;
        }
        // Seven slots: CardView 1, DateSpinner 4, HintSpinner 5 and Button 6.
        if (layoutId == R.layout.list_item_child_birthday_add) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, EditFormBinding.viewIds);
            final EditFormBinding binding = new EditFormBinding(bindingComponent, view, (androidx.cardview.widget.CardView) bindings[1], (com.mivalin.meldevel.util.view.DateSpinner) bindings[4], (com.mivalin.meldevel.util.view.HintSpinner) bindings[5], (android.widget.Button) bindings[6]);
            binding.invalidateAll();
            return binding;
        }
        // Seven slots. The button from 6 comes before those from 4 and 5, so the first argument is
        // the highest slot.
        if (layoutId == R.layout.fragment_draft_question_save_dialog) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, DialogBinding2.sViewsWithIds);
            final DialogBinding2 binding = new DialogBinding2(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[6], (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[5]);
            binding.invalidateAll();
            return binding;
        }
        // Six slots, and only the buttons at 4 and 5 are passed on.
        if (layoutId == R.layout.fragment_first_question_guide_dialog) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, UpdateDialogBinding.VIEW_IDS);
            final UpdateDialogBinding binding = new UpdateDialogBinding(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[5]);
            binding.invalidateAll();
            return binding;
        }
        // Ten slots, of which two MaterialButtons, from 5 and 9, are passed; the rest go to
        // nothing.
        if (layoutId == R.layout.fragment_linked_accounts_promotion_dialog) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, OnboardingBinding.VIEW_IDS);
            final OnboardingBinding binding = new OnboardingBinding(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.button.MaterialButton) bindings[9]);
            binding.invalidateAll();
            return binding;
        }
        // Four slots in descending index order: MaterialButton 3, PhotoView 2, plain View 1.
        if (layoutId == R.layout.fragment_photo_viewer) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, PhotoPopupBinding.viewsWithIds);
            final PhotoPopupBinding binding = new PhotoPopupBinding(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[3], (com.github.chrisbanes.photoview.PhotoView) bindings[2], (android.view.View) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Two slots; the RecyclerView at 1 is the only argument.
        if (layoutId == R.layout.fragment_question_category_bottom_sheet) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, CategoryListFragmentBinding.VIEW_IDS);
            final CategoryListFragmentBinding binding = new CategoryListFragmentBinding(bindingComponent, view, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Five slots; only the button at 4 is passed.
        if (layoutId == R.layout.fragment_repost_question_dialog) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, DialogBindingImpl.sViewsWithIds);
            final DialogBindingImpl binding = new DialogBindingImpl(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[4]);
            binding.invalidateAll();
            return binding;
        }
        // Two slots; the MaterialButton at 1 is the only argument.
        if (layoutId == R.layout.fragment_search_latest_question) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, SearchLatestQuestionOkBinding.sViewsWithIds);
            final SearchLatestQuestionOkBinding binding = new SearchLatestQuestionOkBinding(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Like articles, built from the databinding package's class with no slot mapping.
        if (layoutId == R.layout.home) {
            final databinding.HomeBinding binding = new databinding.HomeBinding(bindingComponent, view);
            binding.invalidateAll();
            return binding;
        }
        // One slot and no id table. Because there are no ids to look up, slot 0, the ComposeView
        // handed to the constructor, can only be filled through a binding tag.
        if (layoutId == R.layout.list_item_article_compose) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
            final ComposeHostImplBinding binding = new ComposeHostImplBinding(bindingComponent, view, (androidx.compose.ui.platform.ComposeView) bindings[0]);
            binding.invalidateAll();
            return binding;
        }
        // Twenty-one slots with an includes table. Slots 2 and 3 hold included
        // ImageTextBindingBase bindings rather than views. Sixteen slots in all are passed, every
        // slot from 1 to 17 except 4, starting with the RecyclerView at 17.
        if (layoutId == R.layout.list_item_daily_message_details) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 21, ArticleBinding.sIncludes, ArticleBinding.sViewsWithIds);
            final ArticleBinding binding = new ArticleBinding(bindingComponent, view, (androidx.recyclerview.widget.RecyclerView) bindings[17], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[5], (android.widget.FrameLayout) bindings[13], (android.widget.TextView) bindings[14], (android.widget.ImageView) bindings[6], (app.binding.ImageTextBindingBase) bindings[2], (android.widget.TextView) bindings[9], (com.google.android.material.card.MaterialCardView) bindings[1], (app.binding.ImageTextBindingBase) bindings[3], (android.widget.Button) bindings[15], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[12]);
            binding.invalidateAll();
            return binding;
        }
        // Five slots: TextView 2, TextView 4, TextView 3, ShapeableImageView 1. Slots 3 and 4 are
        // both TextViews, so their order rests on the constructor alone.
        if (layoutId == R.layout.list_item_daily_message_related_question) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ChildrenInfoBinding.VIEW_IDS);
            final ChildrenInfoBinding binding = new ChildrenInfoBinding(bindingComponent, view, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (com.google.android.material.imageview.ShapeableImageView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Two slots; the ad FrameLayout at 1 is the only argument.
        if (layoutId == R.layout.list_item_feed_google_mobile_ad_rectangle) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, PublisherAdBinding.viewIdMap);
            final PublisherAdBinding binding = new PublisherAdBinding(bindingComponent, view, (android.widget.FrameLayout) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // This branch and the next four share one shape: a two-slot array whose slot 1, a
        // ComposeView, is the only argument. Each reads its own id table.
        if (layoutId == R.layout.list_item_google_mobile_ads_daily_message_lower) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, AdFrameBinding.VIEW_IDS);
            final AdFrameBinding binding = new AdFrameBinding(bindingComponent, view, (androidx.compose.ui.platform.ComposeView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.list_item_google_mobile_ads_official_question) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, AdFrameBindingImpl.viewIdMap);
            final AdFrameBindingImpl binding = new AdFrameBindingImpl(bindingComponent, view, (androidx.compose.ui.platform.ComposeView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.list_item_google_mobile_ads_question_show_answer_below) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, AdFrameBinding3.viewIds);
            final AdFrameBinding3 binding = new AdFrameBinding3(bindingComponent, view, (androidx.compose.ui.platform.ComposeView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.list_item_google_mobile_ads_question_show_lower) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, AdFrameBindingImpl2.sViewsWithIds);
            final AdFrameBindingImpl2 binding = new AdFrameBindingImpl2(bindingComponent, view, (androidx.compose.ui.platform.ComposeView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Same two-slot ComposeView shape, with AdBinding.sViewsWithIds as the id table.
        if (layoutId == R.layout.list_item_google_mobile_ads_tag_related) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, AdBinding.sViewsWithIds);
            final AdBinding binding = new AdBinding(bindingComponent, view, (androidx.compose.ui.platform.ComposeView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Built from the view and the component only, with no mapping or invalidateAll here.
        if (layoutId == R.layout.list_item_login_setting) {
            return new PlatformSettingBinding(view, bindingComponent);
        }
        // Two slots and no id table, so the TextView at slot 1 can only be found through its
        // binding tag, not through an id.
        if (layoutId == R.layout.list_item_login_setting_header) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
            final TextViewBinding binding = new TextViewBinding(bindingComponent, view, (android.widget.TextView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // The progress row and the paging footer below both use the view-first construction with
        // no mapping and no invalidateAll.
        if (layoutId == R.layout.list_item_pagination_progress) {
            return new ProgressBinding(view, bindingComponent);
        }
        if (layoutId == R.layout.list_item_paging_footer) {
            return new LoadingRetryBinding(view, bindingComponent);
        }
        // Three slots: ImageView 1, then TextView 2.
        if (layoutId == R.layout.list_item_premium_article) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, PhotoTitleBinding.viewsWithIds);
            final PhotoTitleBinding binding = new PhotoTitleBinding(bindingComponent, view, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
            binding.invalidateAll();
            return binding;
        }
        // Five slots: ImageView 2, FrameLayout 1, TextView 3.
        if (layoutId == R.layout.list_item_question_category) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, CategoryBinding.sViewsWithIds);
            final CategoryBinding binding = new CategoryBinding(bindingComponent, view, (android.widget.ImageView) bindings[2], (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[3]);
            binding.invalidateAll();
            return binding;
        }
        // Nine slots, of which only the Button at 8 is passed.
        if (layoutId == R.layout.list_item_question_show_answer_request_appeal) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, PremiumGuideBinding.sViewsWithIds);
            final PremiumGuideBinding binding = new PremiumGuideBinding(bindingComponent, view, (android.widget.Button) bindings[8]);
            binding.invalidateAll();
            return binding;
        }
        // Seven slots: TextView 2, Chip 1, ImageView 3, TextViews 5 and 6, ImageView 4. Slots 3
        // and 4 share a type and are split apart in the argument list.
        if (layoutId == R.layout.list_item_question_without_card) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, QuestionChipsBaseBindingImpl.viewIdMap);
            final QuestionChipsBaseBindingImpl binding = new QuestionChipsBaseBindingImpl(bindingComponent, view, (android.widget.TextView) bindings[2], (com.google.android.material.chip.Chip) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[4]);
            binding.invalidateAll();
            return binding;
        }
        // Three slots: two TextViews, 1 then 2, whose order again rests only on the constructor.
        if (layoutId == R.layout.list_item_question_show_answer_request_description) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, TwoTextBindingImpl.sViewsWithIds);
            final TwoTextBindingImpl binding = new TwoTextBindingImpl(bindingComponent, view, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
            binding.invalidateAll();
            return binding;
        }
        // Built from the view and the component with no mapping.
        if (layoutId == R.layout.list_item_question_show_guide_region_banner) {
            return new BannerButtonBinding(view, bindingComponent);
        }
        // Three slots. Slot 0 is passed as the CardView, along with the Flow from 2 and the
        // ConstraintLayout from 1.
        if (layoutId == R.layout.list_item_question_show_relation_search_query) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, SearchQueryBindingImpl.viewIdMap);
            final SearchQueryBindingImpl binding = new SearchQueryBindingImpl(bindingComponent, view, (androidx.cardview.widget.CardView) bindings[0], (androidx.constraintlayout.helper.widget.Flow) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Seven slots; ImageView 1 and TextView 3 are passed.
        if (layoutId == R.layout.list_item_question_show_suicide_prevention_header) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, MamariIconBinding.sViewsWithIds);
            final MamariIconBinding binding = new MamariIconBinding(bindingComponent, view, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3]);
            binding.invalidateAll();
            return binding;
        }
        // Four slots; only the TextView at 3 is passed.
        if (layoutId == R.layout.list_item_region_setting_city) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, PrefectureCityBinding.sViewIds);
            final PrefectureCityBinding binding = new PrefectureCityBinding(bindingComponent, view, (android.widget.TextView) bindings[3]);
            binding.invalidateAll();
            return binding;
        }
        // No mapping; the trailing 0 is passed as given.
        if (layoutId == R.layout.list_item_region_setting_city_no_data) {
            final NoDataGuidelineBinding binding = new NoDataGuidelineBinding(bindingComponent, view, 0);
            binding.invalidateAll();
            return binding;
        }
        // Two slots, both passed: CardView from slot 0 and RecyclerView from slot 1. The next
        // branch has the same shape with its own table.
        if (layoutId == R.layout.list_item_related_article_section) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, RelatedArticleListBinding.VIEW_IDS);
            final RelatedArticleListBinding binding = new RelatedArticleListBinding(bindingComponent, view, (androidx.cardview.widget.CardView) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.list_item_related_question_section) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, RelatedQuestionListBinding.sViewsWithIds);
            final RelatedQuestionListBinding binding = new RelatedQuestionListBinding(bindingComponent, view, (androidx.cardview.widget.CardView) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Five slots with a view-first, component-last constructor, taking ImageView 2, ImageView
        // 1, TextView 3 and TextView 4.
        if (layoutId == R.layout.list_item_sample_concierge_question) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ChildProfileBindingImpl.viewIdMap);
            final ChildProfileBindingImpl binding = new ChildProfileBindingImpl(view, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], bindingComponent);
            binding.invalidateAll();
            return binding;
        }
        // Two slots and no id table; the TextView at 1 comes from its binding tag.
        if (layoutId == R.layout.list_item_sample_concierge_question_empty) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
            final TitleBinding2 binding = new TitleBinding2(bindingComponent, view, (android.widget.TextView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Five slots in fully descending order: TextView 4, ImageView 3, TextView 2,
        // RoundedImageView 1.
        if (layoutId == R.layout.list_item_seeking_unanswer_question) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, UserItemBinding.sViewsWithIds);
            final UserItemBinding binding = new UserItemBinding(bindingComponent, view, (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2], (com.makeramen.roundedimageview.RoundedImageView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Four slots: ConstraintLayout 1, PlayerView 3, TextView 2.
        if (layoutId == R.layout.list_item_video_show_video) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VideoTitleBinding.sViewsWithIds);
            final VideoTitleBinding binding = new VideoTitleBinding(bindingComponent, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.media3.ui.PlayerView) bindings[3], (android.widget.TextView) bindings[2]);
            binding.invalidateAll();
            return binding;
        }
        // Built from the view and the component only.
        if (layoutId == R.layout.login_email_input) {
            return new ProfileEditBinding(view, bindingComponent);
        }
        // Seven slots, of which only the AppCompat Toolbar at 1 is passed.
        if (layoutId == R.layout.login_email_requested) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ToolbarDescriptionBinding.viewsWithIds);
            final ToolbarDescriptionBinding binding = new ToolbarDescriptionBinding(bindingComponent, view, (androidx.appcompat.widget.Toolbar) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Nine slots: TextViews 2 and 3, LinearProgressIndicator 5, MaterialButton 4, and TextView
        // 1 last.
        if (layoutId == R.layout.login_email_verify_token) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, OnboardingStepBinding.sViewsWithIds);
            final OnboardingStepBinding binding = new OnboardingStepBinding(bindingComponent, view, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5], (com.google.android.material.button.MaterialButton) bindings[4], (android.widget.TextView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Nine slots: buttons 6 and 7, SignInButton 5, progress indicator 8 and toolbar 1.
        if (layoutId == R.layout.login_start) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, SignInBinding.sViewsWithIds);
            final SignInBinding binding = new SignInBinding(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[6], (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.gms.common.SignInButton) bindings[5], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8], (com.google.android.material.appbar.MaterialToolbar) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Three slots; the ImageView at 2 is passed before the TextView at 1.
        if (layoutId == R.layout.mamari_point_notify_get_points_dialog) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, TitleImageBinding.viewIdMap);
            final TitleImageBinding binding = new TitleImageBinding(bindingComponent, view, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // No mapping; the trailing 0 is passed as given.
        if (layoutId == R.layout.notifications) {
            final PlainBinding binding = new PlainBinding(bindingComponent, view, 0);
            binding.invalidateAll();
            return binding;
        }
        // Built from the databinding package's class with no mapping, like articles and home.
        if (layoutId == R.layout.partner_campaign) {
            final databinding.PartnerCampaignBinding binding = new databinding.PartnerCampaignBinding(bindingComponent, view);
            binding.invalidateAll();
            return binding;
        }
        // Two slots; the FrameLayout at 1 is the only argument.
        if (layoutId == R.layout.region_question_feed_ad_list_item) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, PublisherAdBinding2.VIEW_IDS);
            final PublisherAdBinding2 binding = new PublisherAdBinding2(bindingComponent, view, (android.widget.FrameLayout) bindings[1]);
            binding.invalidateAll();
            return binding;
        }
        // Three slots. The order is view, TextView from 1, component, then MaterialButton from 2,
        // the same mixed order as the force_update branch.
        if (layoutId == R.layout.region_question_feed_region_setting_list_item) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, RegisterRegionBindingImpl.viewIdMap);
            final RegisterRegionBindingImpl binding = new RegisterRegionBindingImpl(view, (android.widget.TextView) bindings[1], bindingComponent, (com.google.android.material.button.MaterialButton) bindings[2]);
            binding.invalidateAll();
            return binding;
        }
        // Ten slots, nine of them passed: FrameLayout 1, TextView 3, FrameLayout 2, RecyclerView
        // 5, Buttons 7 and 8, LinearLayout 6, SwitchCompat 4 and LinearLayout 9.
        if (layoutId == R.layout.fragment_search_filter_bottom_sheet) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, FilterPanelBinding.sViewsWithIds);
            final FilterPanelBinding binding = new FilterPanelBinding(bindingComponent, view, (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[3], (android.widget.FrameLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.Button) bindings[7], (android.widget.Button) bindings[8], (android.widget.LinearLayout) bindings[6], (androidx.appcompat.widget.SwitchCompat) bindings[4], (android.widget.LinearLayout) bindings[9]);
            binding.invalidateAll();
            return binding;
        }
        // Eight slots: ImageView 3, TextView 4, LinearLayout 2, TextView 5, TabLayout 1 and pager
        // 7. Slot 6 is passed to nothing.
        if (layoutId == R.layout.fragment_search_result) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, QuestionListTabBinding.sViewsWithIds);
            final QuestionListTabBinding binding = new QuestionListTabBinding(bindingComponent, view, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[5], (com.google.android.material.tabs.TabLayout) bindings[1], (com.mivalin.meldevel.feature.question.view.NonSwipeableViewPager) bindings[7]);
            binding.invalidateAll();
            return binding;
        }
        // Two slots and no id table. The TextView from slot 1 and the CardView from slot 0 both
        // come from binding tags.
        if (layoutId == R.layout.list_item_beginner_message) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
            final BeginnerMessageBindingImpl binding = new BeginnerMessageBindingImpl(bindingComponent, view, (android.widget.TextView) bindings[1], (androidx.cardview.widget.CardView) bindings[0]);
            binding.invalidateAll();
            return binding;
        }
        // Built from the view and the component only.
        if (layoutId == R.layout.list_item_unanswered) {
            return new QuestionDescriptionBinding(view, bindingComponent);
        }
        // Seven slots with an includes table. Slot 2 carries the included
        // QuestionInputFormBinding, while the app bar (3), container (1), RecyclerView (6),
        // refresh layout (5) and toolbar (4) are plain views.
        if (layoutId == R.layout.fragment_question_show) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, QuestionShowBindingImpl.includedLayouts, QuestionShowBindingImpl.viewIdMap);
            final QuestionShowBindingImpl binding = new QuestionShowBindingImpl(bindingComponent, view, (com.google.android.material.appbar.AppBarLayout) bindings[3], (QuestionInputFormBinding) bindings[2], (android.widget.FrameLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5], (com.google.android.material.appbar.MaterialToolbar) bindings[4]);
            binding.invalidateAll();
            return binding;
        }
        // Built from the view and the component only, with no mapping and no invalidateAll.
        if (layoutId == R.layout.view_question_show_input_comment_form) {
            return new QuestionInputBindingImpl(view, bindingComponent);
        }
        // Four slots with an includes table. Slot 1 is an included ActionCardBinding, as in the
        // base web view branch, and slot 3 is a CircularProgressIndicator; slot 2 is passed to
        // nothing.
        if (layoutId == R.layout.root) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, ErrorIndicatorBinding.includedLayouts, ErrorIndicatorBinding.viewIds);
            final ErrorIndicatorBinding binding = new ErrorIndicatorBinding(bindingComponent, view, (app.binding.ActionCardBinding) bindings[1], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]);
            binding.invalidateAll();
            return binding;
        }
        // Built from the view and the component only.
        if (layoutId == R.layout.toolbar_navigation) {
            return new BadgeToolbarBinding(view, bindingComponent);
        }
        // Five slots: button 3, TextView 2, button 4.
        if (layoutId == R.layout.user_personal_data_to_third_party_consent) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ToolbarAgreeBinding.sViewIds);
            final ToolbarAgreeBinding binding = new ToolbarAgreeBinding(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.TextView) bindings[2], (com.google.android.material.button.MaterialButton) bindings[4]);
            binding.invalidateAll();
            return binding;
        }
        // Six slots with a view-first, component-last constructor: ImageViews 5 and 4, then
        // TextViews 3 and 2, each pair in descending order.
        if (layoutId == R.layout.view_article_content) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VideoBinding.sViewsWithIds);
            final VideoBinding binding = new VideoBinding(view, (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], bindingComponent);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.view_daily_message_related_popular_question) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, RelatedQuestionBinding.viewIdMap);
            final RelatedQuestionBinding binding = new RelatedQuestionBinding(bindingComponent, view, (androidx.cardview.widget.CardView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[3]);
            binding.invalidateAll();
            return binding;
        }
        // Five slots, four passed in ascending order: CardView 1, RecyclerView 2, TextViews 3 and
        // 4.
        if (layoutId == R.layout.view_daily_message_related_question) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, RelatedQuestionsBinding.VIEW_IDS);
            final RelatedQuestionsBinding binding = new RelatedQuestionsBinding(bindingComponent, view, (androidx.cardview.widget.CardView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
            binding.invalidateAll();
            return binding;
        }
        // Four slots. Slot 0 is passed last, as the LinearLayout, after TextView 1, button 3 and
        // TextView 2.
        if (layoutId == R.layout.view_error) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ErrorViewBindingImpl.viewIdMap);
            final ErrorViewBindingImpl binding = new ErrorViewBindingImpl(bindingComponent, view, (android.widget.TextView) bindings[1], (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[0]);
            binding.invalidateAll();
            return binding;
        }
        // Seven slots: Chip 5, ChipGroup 1, HorizontalScrollView 6, then Chips 3, 2 and 4. The
        // four Chip arguments share a type, so only the constructor's parameter order keeps them
        // apart.
        if (layoutId == R.layout.view_region_feed_filter) {
            final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, CityFilterBinding.sViewsWithIds);
            final CityFilterBinding binding = new CityFilterBinding(bindingComponent, view, (com.google.android.material.chip.Chip) bindings[5], (com.google.android.material.chip.ChipGroup) bindings[1], (android.widget.HorizontalScrollView) bindings[6], (com.google.android.material.chip.Chip) bindings[3], (com.google.android.material.chip.Chip) bindings[2], (com.google.android.material.chip.Chip) bindings[4]);
            binding.invalidateAll();
            return binding;
        }
        // No mapping; the trailing 0 is passed as given.
        if (layoutId == R.layout.view_sliding_tab_category) {
            final SlidingTabBinding binding = new SlidingTabBinding(bindingComponent, view, 0);
            binding.invalidateAll();
            return binding;
        }
        // Any layout id not tested above yields null, so callers get no binding rather than an
        // exception from this method.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, before any map lookup.
        if (tag == null) {
            return 0;
        }
        final Object layoutId = LayoutFileMap.layoutFileNames.get(tag);
        // A tag missing from LayoutFileMap.layoutFileNames also gives 0, so 0 means no match. A
        // stored value is cast to Integer, and a value of another type would throw
        // ClassCastException here.
        return layoutId == null ? 0 : (Integer) layoutId;
    }
}
