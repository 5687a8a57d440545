package com.mivalin.meldevel;

import androidx.media3.common.util.b_2;
import java.util.HashMap;

/**
 * Lookup from a layout tag string to its R.layout id. The static initializer fills it once, when
 * the class is first initialized, so any read of layoutFileNames sees the complete table.
 */
public abstract class LayoutFileMap {

    // Layout tags mapped to their layout resource ids; each call registers two layouts.
    public static final java.util.HashMap layoutFileNames = new HashMap<>(154);

    static {
        // The arguments come in the order id, map, tag, id, tag. The first id goes with the third
        // argument and the second id with the last. Each tag is "layout/<name>_0", where <name> is
        // the R.layout field it sits next to, so an edit must change the id and its tag together.
        b_2.A(R.layout.activity_app_web_view, layoutFileNames, "layout/activity_app_web_view_0", R.layout.activity_app_web_view_custom, "layout/activity_app_web_view_custom_0");
        b_2.A(R.layout.activity_article, layoutFileNames, "layout/activity_article_0", R.layout.activity_article_search_list, "layout/activity_article_search_list_0");
        b_2.A(R.layout.activity_article_search_result, layoutFileNames, "layout/activity_article_search_result_0", R.layout.activity_campaign, "layout/activity_campaign_0");
        b_2.A(R.layout.activity_concierge_coach_mark, layoutFileNames, "layout/activity_concierge_coach_mark_0", R.layout.activity_concierge_landing_page, "layout/activity_concierge_landing_page_0");
        b_2.A(R.layout.activity_concierge_question_add_web_view, layoutFileNames, "layout/activity_concierge_question_add_web_view_0", R.layout.activity_concierge_question_edit, "layout/activity_concierge_question_edit_0");
        b_2.A(R.layout.activity_concierge_question_show_web_view, layoutFileNames, "layout/activity_concierge_question_show_web_view_0", R.layout.activity_contact, "layout/activity_contact_0");
        // Every call is built from the same parts: two ids, the shared map and two tags. None
        // takes one layout or three.
        b_2.A(R.layout.activity_feature_article, layoutFileNames, "layout/activity_feature_article_0", R.layout.activity_force_update, "layout/activity_force_update_0");
        b_2.A(R.layout.activity_kenkolab_web_view, layoutFileNames, "layout/activity_kenkolab_web_view_0", R.layout.activity_login_setting, "layout/activity_login_setting_0");
        b_2.A(R.layout.activity_login_setting_done, layoutFileNames, "layout/activity_login_setting_done_0", R.layout.activity_outer_domain_webview, "layout/activity_outer_domain_webview_0");
        b_2.A(R.layout.activity_point_campaign, layoutFileNames, "layout/activity_point_campaign_0", R.layout.activity_premium_subscribe_one_month_campaign, "layout/activity_premium_subscribe_one_month_campaign_0");
        b_2.A(R.layout.activity_premium_subscribe_webview, layoutFileNames, "layout/activity_premium_subscribe_webview_0", R.layout.activity_question_add, "layout/activity_question_add_0");
        b_2.A(R.layout.activity_question_detail, layoutFileNames, "layout/activity_question_detail_0", R.layout.activity_question_history, "layout/activity_question_history_0");
        b_2.A(R.layout.activity_question_search_result, layoutFileNames, "layout/activity_question_search_result_0", R.layout.activity_question_show, "layout/activity_question_show_0");
        b_2.A(R.layout.activity_region_setting, layoutFileNames, "layout/activity_region_setting_0", R.layout.activity_setting, "layout/activity_setting_0");
        b_2.A(R.layout.activity_sleep_mode_setting, layoutFileNames, "layout/activity_sleep_mode_setting_0", R.layout.activity_user_edit, "layout/activity_user_edit_0");
        b_2.A(R.layout.activity_user_transfer_verify, layoutFileNames, "layout/activity_user_transfer_verify_0", R.layout.activity_violation_report, "layout/activity_violation_report_0");
        // Calls follow the ascending alphabetical order of layout names, and the pairing depends
        // only on position. Here "articles" shares a call with the first diagnosis layout, so a
        // call can join layouts from unrelated screens.
        b_2.A(R.layout.articles, layoutFileNames, "layout/articles_0", R.layout.diagnosis_child_data, "layout/diagnosis_child_data_0");
        b_2.A(R.layout.diagnosis_child_data_guidance, layoutFileNames, "layout/diagnosis_child_data_guidance_0", R.layout.diagnosis_confirm_selected_region, "layout/diagnosis_confirm_selected_region_0");
        b_2.A(R.layout.diagnosis_done, layoutFileNames, "layout/diagnosis_done_0", R.layout.diagnosis_search_region, "layout/diagnosis_search_region_0");
        b_2.A(R.layout.diagnosis_search_region_error, layoutFileNames, "layout/diagnosis_search_region_error_0", R.layout.diagnosis_select_interest_topic, "layout/diagnosis_select_interest_topic_0");
        b_2.A(R.layout.diagnosis_select_region_dialog_title, layoutFileNames, "layout/diagnosis_select_region_dialog_title_0", R.layout.diagnosis_user_status, "layout/diagnosis_user_status_0");
        b_2.A(R.layout.drawer_au_primary_item, layoutFileNames, "layout/drawer_au_primary_item_0", R.layout.drawer_divider_item, "layout/drawer_divider_item_0");
        b_2.A(R.layout.drawer_header, layoutFileNames, "layout/drawer_header_0", R.layout.drawer_premium_footer, "layout/drawer_premium_footer_0");
        b_2.A(R.layout.drawer_primary_item, layoutFileNames, "layout/drawer_primary_item_0", R.layout.drawer_section_item, "layout/drawer_section_item_0");
        // Here the pairing by position crosses prefixes again. The last standalone layout before
        // the fragment group is paired with the first fragment layout.
        b_2.A(R.layout.force_update, layoutFileNames, "layout/force_update_0", R.layout.fragment_base_web_view, "layout/fragment_base_web_view_0");
        b_2.A(R.layout.fragment_campaign, layoutFileNames, "layout/fragment_campaign_0", R.layout.fragment_child_birthday_add_dialog, "layout/fragment_child_birthday_add_dialog_0");
        b_2.A(R.layout.fragment_concierge_sample_questions_bottom_sheet, layoutFileNames, "layout/fragment_concierge_sample_questions_bottom_sheet_0", R.layout.fragment_confirm_answer_dialog, "layout/fragment_confirm_answer_dialog_0");
        b_2.A(R.layout.fragment_daily_message, layoutFileNames, "layout/fragment_daily_message_0", R.layout.fragment_default_nickname_edit_dialog, "layout/fragment_default_nickname_edit_dialog_0");
        b_2.A(R.layout.fragment_draft_question_save_dialog, layoutFileNames, "layout/fragment_draft_question_save_dialog_0", R.layout.fragment_favorite, "layout/fragment_favorite_0");
        b_2.A(R.layout.fragment_first_question_guide_dialog, layoutFileNames, "layout/fragment_first_question_guide_dialog_0", R.layout.fragment_linked_accounts_promotion_dialog, "layout/fragment_linked_accounts_promotion_dialog_0");
        b_2.A(R.layout.fragment_nickname_register_dialog, layoutFileNames, "layout/fragment_nickname_register_dialog_0", R.layout.fragment_photo_viewer, "layout/fragment_photo_viewer_0");
        b_2.A(R.layout.fragment_point_reward_au_login_dialog, layoutFileNames, "layout/fragment_point_reward_au_login_dialog_0", R.layout.fragment_point_reward_checkin_guide_dialog, "layout/fragment_point_reward_checkin_guide_dialog_0");
        b_2.A(R.layout.fragment_point_reward_checkin_success_dialog, layoutFileNames, "layout/fragment_point_reward_checkin_success_dialog_0", R.layout.fragment_push_notification_pre_permission_dialog, "layout/fragment_push_notification_pre_permission_dialog_0");
        b_2.A(R.layout.fragment_question_category_bottom_sheet, layoutFileNames, "layout/fragment_question_category_bottom_sheet_0", R.layout.fragment_question_show, "layout/fragment_question_show_0");
        b_2.A(R.layout.fragment_repost_question_confirm_dialog, layoutFileNames, "layout/fragment_repost_question_confirm_dialog_0", R.layout.fragment_repost_question_dialog, "layout/fragment_repost_question_dialog_0");
        b_2.A(R.layout.fragment_search_filter_bottom_sheet, layoutFileNames, "layout/fragment_search_filter_bottom_sheet_0", R.layout.fragment_search_latest_question, "layout/fragment_search_latest_question_0");
        b_2.A(R.layout.fragment_search_result, layoutFileNames, "layout/fragment_search_result_0", R.layout.fragment_user_birthday_add_dialog, "layout/fragment_user_birthday_add_dialog_0");
        b_2.A(R.layout.fragment_with_close_button_dialog, layoutFileNames, "layout/fragment_with_close_button_dialog_0", R.layout.highrisk_detected_dialog, "layout/highrisk_detected_dialog_0");
        // "home" shares a call with the first list_footer layout, because the list of names is
        // paired in order and not by feature.
        b_2.A(R.layout.home, layoutFileNames, "layout/home_0", R.layout.list_footer_user_edit, "layout/list_footer_user_edit_0");
        b_2.A(R.layout.list_header_user_edit, layoutFileNames, "layout/list_header_user_edit_0", R.layout.list_item_article_compose, "layout/list_item_article_compose_0");
        b_2.A(R.layout.list_item_beginner_message, layoutFileNames, "layout/list_item_beginner_message_0", R.layout.list_item_child_birthday_add, "layout/list_item_child_birthday_add_0");
        b_2.A(R.layout.list_item_daily_message_article, layoutFileNames, "layout/list_item_daily_message_article_0", R.layout.list_item_daily_message_details, "layout/list_item_daily_message_details_0");
        b_2.A(R.layout.list_item_daily_message_related_question, layoutFileNames, "layout/list_item_daily_message_related_question_0", R.layout.list_item_diagnosis_child_data_add_child_button, "layout/list_item_diagnosis_child_data_add_child_button_0");
        b_2.A(R.layout.list_item_diagnosis_child_data_child, layoutFileNames, "layout/list_item_diagnosis_child_data_child_0", R.layout.list_item_diagnosis_child_data_title, "layout/list_item_diagnosis_child_data_title_0");
        b_2.A(R.layout.list_item_diagnosis_select_interest_topic_description, layoutFileNames, "layout/list_item_diagnosis_select_interest_topic_description_0", R.layout.list_item_diagnosis_select_interest_topic_genre_title, "layout/list_item_diagnosis_select_interest_topic_genre_title_0");
        b_2.A(R.layout.list_item_diagnosis_select_interest_topic_title, layoutFileNames, "layout/list_item_diagnosis_select_interest_topic_title_0", R.layout.list_item_diagnosis_select_interest_topic_topic, "layout/list_item_diagnosis_select_interest_topic_topic_0");
        // The ad-slot item layouts are registered here the same way as the content items, with one
        // "layout/<name>_0" tag each.
        b_2.A(R.layout.list_item_feed_google_mobile_ad_rectangle, layoutFileNames, "layout/list_item_feed_google_mobile_ad_rectangle_0", R.layout.list_item_google_mobile_ads_daily_message_lower, "layout/list_item_google_mobile_ads_daily_message_lower_0");
        b_2.A(R.layout.list_item_google_mobile_ads_official_question, layoutFileNames, "layout/list_item_google_mobile_ads_official_question_0", R.layout.list_item_google_mobile_ads_question_show_answer_below, "layout/list_item_google_mobile_ads_question_show_answer_below_0");
        b_2.A(R.layout.list_item_google_mobile_ads_question_show_lower, layoutFileNames, "layout/list_item_google_mobile_ads_question_show_lower_0", R.layout.list_item_google_mobile_ads_tag_related, "layout/list_item_google_mobile_ads_tag_related_0");
        b_2.A(R.layout.list_item_login_setting, layoutFileNames, "layout/list_item_login_setting_0", R.layout.list_item_login_setting_header, "layout/list_item_login_setting_header_0");
        b_2.A(R.layout.list_item_pagination_progress, layoutFileNames, "layout/list_item_pagination_progress_0", R.layout.list_item_paging_footer, "layout/list_item_paging_footer_0");
        b_2.A(R.layout.list_item_premium_article, layoutFileNames, "layout/list_item_premium_article_0", R.layout.list_item_question_category, "layout/list_item_question_category_0");
        b_2.A(R.layout.list_item_question_show_answer_request_appeal, layoutFileNames, "layout/list_item_question_show_answer_request_appeal_0", R.layout.list_item_question_show_answer_request_description, "layout/list_item_question_show_answer_request_description_0");
        b_2.A(R.layout.list_item_question_show_answer_request_status_header, layoutFileNames, "layout/list_item_question_show_answer_request_status_header_0", R.layout.list_item_question_show_guide_region_banner, "layout/list_item_question_show_guide_region_banner_0");
        b_2.A(R.layout.list_item_question_show_relation_search_query, layoutFileNames, "layout/list_item_question_show_relation_search_query_0", R.layout.list_item_question_show_relation_search_query_section_title, "layout/list_item_question_show_relation_search_query_section_title_0");
        b_2.A(R.layout.list_item_question_show_relation_search_query_text, layoutFileNames, "layout/list_item_question_show_relation_search_query_text_0", R.layout.list_item_question_show_suicide_prevention_header, "layout/list_item_question_show_suicide_prevention_header_0");
        b_2.A(R.layout.list_item_question_show_video, layoutFileNames, "layout/list_item_question_show_video_0", R.layout.list_item_question_without_card, "layout/list_item_question_without_card_0");
        b_2.A(R.layout.list_item_region_setting_city, layoutFileNames, "layout/list_item_region_setting_city_0", R.layout.list_item_region_setting_city_no_data, "layout/list_item_region_setting_city_no_data_0");
        b_2.A(R.layout.list_item_related_article_section, layoutFileNames, "layout/list_item_related_article_section_0", R.layout.list_item_related_latest_question_section, "layout/list_item_related_latest_question_section_0");
        b_2.A(R.layout.list_item_related_popular_question, layoutFileNames, "layout/list_item_related_popular_question_0", R.layout.list_item_related_popular_question_section, "layout/list_item_related_popular_question_section_0");
        b_2.A(R.layout.list_item_related_question_section, layoutFileNames, "layout/list_item_related_question_section_0", R.layout.list_item_sample_concierge_question, "layout/list_item_sample_concierge_question_0");
        b_2.A(R.layout.list_item_sample_concierge_question_empty, layoutFileNames, "layout/list_item_sample_concierge_question_empty_0", R.layout.list_item_search_filter_bottom_sheet, "layout/list_item_search_filter_bottom_sheet_0");
        b_2.A(R.layout.list_item_seeking_unanswer_question, layoutFileNames, "layout/list_item_seeking_unanswer_question_0", R.layout.list_item_unanswered, "layout/list_item_unanswered_0");
        // The last list_item layout and the first login layout share this call. Inserting a name
        // anywhere in the alphabetical sequence moves every later pair by one position.
        b_2.A(R.layout.list_item_video_show_video, layoutFileNames, "layout/list_item_video_show_video_0", R.layout.login_email_input, "layout/login_email_input_0");
        b_2.A(R.layout.login_email_requested, layoutFileNames, "layout/login_email_requested_0", R.layout.login_email_verify_token, "layout/login_email_verify_token_0");
        b_2.A(R.layout.login_start, layoutFileNames, "layout/login_start_0", R.layout.mamari_point_notify_get_points_dialog, "layout/mamari_point_notify_get_points_dialog_0");
        b_2.A(R.layout.notifications, layoutFileNames, "layout/notifications_0", R.layout.partner_campaign, "layout/partner_campaign_0");
        b_2.A(R.layout.region_question_feed_ad_list_item, layoutFileNames, "layout/region_question_feed_ad_list_item_0", R.layout.region_question_feed_region_setting_list_item, "layout/region_question_feed_region_setting_list_item_0");
        // "root" is paired with table_row_child_edit purely because they are next to each other in
        // alphabetical order.
        b_2.A(R.layout.root, layoutFileNames, "layout/root_0", R.layout.table_row_child_edit, "layout/table_row_child_edit_0");
        b_2.A(R.layout.toolbar_navigation, layoutFileNames, "layout/toolbar_navigation_0", R.layout.tutorial_start, "layout/tutorial_start_0");
        b_2.A(R.layout.user_notify_user_suspended, layoutFileNames, "layout/user_notify_user_suspended_0", R.layout.user_personal_data_to_third_party_consent, "layout/user_personal_data_to_third_party_consent_0");
        b_2.A(R.layout.video, layoutFileNames, "layout/video_0", R.layout.view_article_content, "layout/view_article_content_0");
        b_2.A(R.layout.view_campaign_finished, layoutFileNames, "layout/view_campaign_finished_0", R.layout.view_campaign_form, "layout/view_campaign_form_0");
        b_2.A(R.layout.view_daily_message_related_popular_question, layoutFileNames, "layout/view_daily_message_related_popular_question_0", R.layout.view_daily_message_related_question, "layout/view_daily_message_related_question_0");
        // view_error and the comment form view share a call. Their ids and tags have to stay
        // crossed in the same id, tag, id, tag order as every other call.
        b_2.A(R.layout.view_error, layoutFileNames, "layout/view_error_0", R.layout.view_question_show_input_comment_form, "layout/view_question_show_input_comment_form_0");
        b_2.A(R.layout.view_region_feed_filter, layoutFileNames, "layout/view_region_feed_filter_0", R.layout.view_related_article, "layout/view_related_article_0");
        // This is the last call. Since every call registers exactly two layouts, the count stays
        // even at 154. A single new layout has to be paired by re-splitting its neighbours. If the
        // total grows past 192, the 256-slot table rehashes once while the initializer runs, and
        // the capacity of 154 no longer matches the count.
        b_2.A(R.layout.view_related_question, layoutFileNames, "layout/view_related_question_0", R.layout.view_sliding_tab_category, "layout/view_sliding_tab_category_0");
    }
}
