/*
 * Builds one process-wide lookup table from string layout tags to Android layout resource ids,
 * filled by a static initializer that runs once when the class is first initialized. The JVM
 * completes that initializer before any thread can read the field through the class, so readers
 * never see a partly filled map. The block makes 154 puts, one per layout, and the class never
 * touches the map again. A reader passes a full tag and gets back the boxed R.layout int, or null
 * when the tag was never put.
 */
package com.mivalin.meldevel;

import java.util.HashMap;

/**
 * Abstract and holding only static state, so it cannot be instantiated directly and exists just to
 * own the map. The capacity of 154 passed to the HashMap matches the number of puts; HashMap
 * rounds it up to a 256-slot table whose resize threshold at the default 0.75 load factor is 192,
 * so filling it never resizes and 38 more distinct tags would still fit.
 */
public abstract class LayoutFileMap {

    // Layout tags mapped to their layout resource ids; each call registers two layouts.
    public static final java.util.HashMap layoutFileNames = new HashMap<>(154);

    static {
        // Each tag is "layout/<name>_0", where <name> is the R.layout field it sits next to, so an
        // edit must change the id and its tag together.
        layoutFileNames.put("layout/activity_app_web_view_0", R.layout.activity_app_web_view);
        // Tags run in ascending string order throughout the block, so a new layout belongs at its
        // sorted place, where a misspelled or repeated tag is easy to spot; HashMap itself ignores
        // this order, and iterating the map yields entries in bucket order, not in the order of
        // these lines.
        layoutFileNames.put("layout/activity_app_web_view_custom_0", R.layout.activity_app_web_view_custom);
        // A put on a tag that is already present replaces its earlier id and returns it, so a
        // repeated tag would leave only its last line in effect and the map would hold fewer than
        // 154 keys without any error.
        layoutFileNames.put("layout/activity_article_0", R.layout.activity_article);
        layoutFileNames.put("layout/activity_article_search_list_0", R.layout.activity_article_search_list);
        // A get on an absent tag returns null, and unboxing that null into an int throws
        // NullPointerException, so a reader that expects a layout must handle the missing case
        // before using the value.
        layoutFileNames.put("layout/activity_article_search_result_0", R.layout.activity_article_search_result);
        layoutFileNames.put("layout/activity_campaign_0", R.layout.activity_campaign);
        layoutFileNames.put("layout/activity_concierge_coach_mark_0", R.layout.activity_concierge_coach_mark);
        layoutFileNames.put("layout/activity_concierge_landing_page_0", R.layout.activity_concierge_landing_page);
        layoutFileNames.put("layout/activity_concierge_question_add_web_view_0", R.layout.activity_concierge_question_add_web_view);
        layoutFileNames.put("layout/activity_concierge_question_edit_0", R.layout.activity_concierge_question_edit);
        layoutFileNames.put("layout/activity_concierge_question_show_web_view_0", R.layout.activity_concierge_question_show_web_view);
        layoutFileNames.put("layout/activity_contact_0", R.layout.activity_contact);
        layoutFileNames.put("layout/activity_feature_article_0", R.layout.activity_feature_article);
        // This activity_force_update tag and the plain force_update tag further down are distinct
        // keys, so both coexist and each keeps its own resource id.
        layoutFileNames.put("layout/activity_force_update_0", R.layout.activity_force_update);
        layoutFileNames.put("layout/activity_kenkolab_web_view_0", R.layout.activity_kenkolab_web_view);
        layoutFileNames.put("layout/activity_login_setting_0", R.layout.activity_login_setting);
        layoutFileNames.put("layout/activity_login_setting_done_0", R.layout.activity_login_setting_done);
        layoutFileNames.put("layout/activity_outer_domain_webview_0", R.layout.activity_outer_domain_webview);
        layoutFileNames.put("layout/activity_point_campaign_0", R.layout.activity_point_campaign);
        layoutFileNames.put("layout/activity_premium_subscribe_one_month_campaign_0", R.layout.activity_premium_subscribe_one_month_campaign);
        layoutFileNames.put("layout/activity_premium_subscribe_webview_0", R.layout.activity_premium_subscribe_webview);
        layoutFileNames.put("layout/activity_question_add_0", R.layout.activity_question_add);
        layoutFileNames.put("layout/activity_question_detail_0", R.layout.activity_question_detail);
        layoutFileNames.put("layout/activity_question_history_0", R.layout.activity_question_history);
        layoutFileNames.put("layout/activity_question_search_result_0", R.layout.activity_question_search_result);
        layoutFileNames.put("layout/activity_question_show_0", R.layout.activity_question_show);
        layoutFileNames.put("layout/activity_region_setting_0", R.layout.activity_region_setting);
        layoutFileNames.put("layout/activity_setting_0", R.layout.activity_setting);
        layoutFileNames.put("layout/activity_sleep_mode_setting_0", R.layout.activity_sleep_mode_setting);
        layoutFileNames.put("layout/activity_user_edit_0", R.layout.activity_user_edit);
        layoutFileNames.put("layout/activity_user_transfer_verify_0", R.layout.activity_user_transfer_verify);
        // Last of the 32 activity_ tags; "articles" comes next because its second letter "r" sorts
        // after the "c" of "activity".
        layoutFileNames.put("layout/activity_violation_report_0", R.layout.activity_violation_report);
        layoutFileNames.put("layout/articles_0", R.layout.articles);
        // First of 9 diagnosis_ tags; "diagnosis_child_data" precedes
        // "diagnosis_child_data_guidance" because a string sorts before any longer string it is a
        // prefix of, the same rule that keeps every base name ahead of its suffixed variants in
        // this map.
        layoutFileNames.put("layout/diagnosis_child_data_0", R.layout.diagnosis_child_data);
        layoutFileNames.put("layout/diagnosis_child_data_guidance_0", R.layout.diagnosis_child_data_guidance);
        layoutFileNames.put("layout/diagnosis_confirm_selected_region_0", R.layout.diagnosis_confirm_selected_region);
        layoutFileNames.put("layout/diagnosis_done_0", R.layout.diagnosis_done);
        // diagnosis_search_region and its _error variant come before the diagnosis_select_ pair
        // because "sea" sorts before "sel".
        layoutFileNames.put("layout/diagnosis_search_region_0", R.layout.diagnosis_search_region);
        layoutFileNames.put("layout/diagnosis_search_region_error_0", R.layout.diagnosis_search_region_error);
        layoutFileNames.put("layout/diagnosis_select_interest_topic_0", R.layout.diagnosis_select_interest_topic);
        layoutFileNames.put("layout/diagnosis_select_region_dialog_title_0", R.layout.diagnosis_select_region_dialog_title);
        layoutFileNames.put("layout/diagnosis_user_status_0", R.layout.diagnosis_user_status);
        // Six drawer_ tags; "drawer_au_primary_item" sorts first because "a" precedes "d", ahead
        // of "drawer_divider_item" and the plain "drawer_primary_item".
        layoutFileNames.put("layout/drawer_au_primary_item_0", R.layout.drawer_au_primary_item);
        layoutFileNames.put("layout/drawer_divider_item_0", R.layout.drawer_divider_item);
        layoutFileNames.put("layout/drawer_header_0", R.layout.drawer_header);
        layoutFileNames.put("layout/drawer_premium_footer_0", R.layout.drawer_premium_footer);
        // Values are R.layout ints autoboxed to Integer on put, so a reader that compares two
        // looked-up ids should unbox them or use equals, because == on Integer objects compares
        // references.
        layoutFileNames.put("layout/drawer_primary_item_0", R.layout.drawer_primary_item);
        layoutFileNames.put("layout/drawer_section_item_0", R.layout.drawer_section_item);
        // force_update sits between the drawer_ and fragment_ groups because "fo" sorts before
        // "fr".
        layoutFileNames.put("layout/force_update_0", R.layout.force_update);
        // First of 26 fragment_ tags, running to fragment_with_close_button_dialog.
        layoutFileNames.put("layout/fragment_base_web_view_0", R.layout.fragment_base_web_view);
        layoutFileNames.put("layout/fragment_campaign_0", R.layout.fragment_campaign);
        layoutFileNames.put("layout/fragment_child_birthday_add_dialog_0", R.layout.fragment_child_birthday_add_dialog);
        layoutFileNames.put("layout/fragment_concierge_sample_questions_bottom_sheet_0", R.layout.fragment_concierge_sample_questions_bottom_sheet);
        layoutFileNames.put("layout/fragment_confirm_answer_dialog_0", R.layout.fragment_confirm_answer_dialog);
        layoutFileNames.put("layout/fragment_daily_message_0", R.layout.fragment_daily_message);
        layoutFileNames.put("layout/fragment_default_nickname_edit_dialog_0", R.layout.fragment_default_nickname_edit_dialog);
        layoutFileNames.put("layout/fragment_draft_question_save_dialog_0", R.layout.fragment_draft_question_save_dialog);
        layoutFileNames.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
        layoutFileNames.put("layout/fragment_first_question_guide_dialog_0", R.layout.fragment_first_question_guide_dialog);
        layoutFileNames.put("layout/fragment_linked_accounts_promotion_dialog_0", R.layout.fragment_linked_accounts_promotion_dialog);
        layoutFileNames.put("layout/fragment_nickname_register_dialog_0", R.layout.fragment_nickname_register_dialog);
        // fragment_photo_viewer precedes the three fragment_point_reward_ tags because "ph" sorts
        // before "po".
        layoutFileNames.put("layout/fragment_photo_viewer_0", R.layout.fragment_photo_viewer);
        layoutFileNames.put("layout/fragment_point_reward_au_login_dialog_0", R.layout.fragment_point_reward_au_login_dialog);
        layoutFileNames.put("layout/fragment_point_reward_checkin_guide_dialog_0", R.layout.fragment_point_reward_checkin_guide_dialog);
        layoutFileNames.put("layout/fragment_point_reward_checkin_success_dialog_0", R.layout.fragment_point_reward_checkin_success_dialog);
        layoutFileNames.put("layout/fragment_push_notification_pre_permission_dialog_0", R.layout.fragment_push_notification_pre_permission_dialog);
        layoutFileNames.put("layout/fragment_question_category_bottom_sheet_0", R.layout.fragment_question_category_bottom_sheet);
        layoutFileNames.put("layout/fragment_question_show_0", R.layout.fragment_question_show);
        // fragment_repost_question_confirm_dialog precedes fragment_repost_question_dialog
        // because, after the shared "fragment_repost_question_", "c" sorts before "d".
        layoutFileNames.put("layout/fragment_repost_question_confirm_dialog_0", R.layout.fragment_repost_question_confirm_dialog);
        layoutFileNames.put("layout/fragment_repost_question_dialog_0", R.layout.fragment_repost_question_dialog);
        layoutFileNames.put("layout/fragment_search_filter_bottom_sheet_0", R.layout.fragment_search_filter_bottom_sheet);
        layoutFileNames.put("layout/fragment_search_latest_question_0", R.layout.fragment_search_latest_question);
        layoutFileNames.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
        layoutFileNames.put("layout/fragment_user_birthday_add_dialog_0", R.layout.fragment_user_birthday_add_dialog);
        layoutFileNames.put("layout/fragment_with_close_button_dialog_0", R.layout.fragment_with_close_button_dialog);
        // highrisk_detected_dialog and home fall between the fragment_ and list_ tags by first
        // letter, and "hi" sorts before "ho".
        layoutFileNames.put("layout/highrisk_detected_dialog_0", R.layout.highrisk_detected_dialog);
        // Lookups are exact, case-sensitive string matches, so asking for "home" or "layout/home"
        // instead of the full "layout/home_0" returns null.
        layoutFileNames.put("layout/home_0", R.layout.home);
        // list_footer_ and list_header_ precede the list_item_ group because "f" and "h" sort
        // before "i".
        layoutFileNames.put("layout/list_footer_user_edit_0", R.layout.list_footer_user_edit);
        layoutFileNames.put("layout/list_header_user_edit_0", R.layout.list_header_user_edit);
        // First of 48 list_item_ tags, the largest group at nearly a third of the 154 entries,
        // running to list_item_video_show_video.
        layoutFileNames.put("layout/list_item_article_compose_0", R.layout.list_item_article_compose);
        layoutFileNames.put("layout/list_item_beginner_message_0", R.layout.list_item_beginner_message);
        layoutFileNames.put("layout/list_item_child_birthday_add_0", R.layout.list_item_child_birthday_add);
        layoutFileNames.put("layout/list_item_daily_message_article_0", R.layout.list_item_daily_message_article);
        layoutFileNames.put("layout/list_item_daily_message_details_0", R.layout.list_item_daily_message_details);
        layoutFileNames.put("layout/list_item_daily_message_related_question_0", R.layout.list_item_daily_message_related_question);
        layoutFileNames.put("layout/list_item_diagnosis_child_data_add_child_button_0", R.layout.list_item_diagnosis_child_data_add_child_button);
        layoutFileNames.put("layout/list_item_diagnosis_child_data_child_0", R.layout.list_item_diagnosis_child_data_child);
        layoutFileNames.put("layout/list_item_diagnosis_child_data_title_0", R.layout.list_item_diagnosis_child_data_title);
        layoutFileNames.put("layout/list_item_diagnosis_select_interest_topic_description_0", R.layout.list_item_diagnosis_select_interest_topic_description);
        layoutFileNames.put("layout/list_item_diagnosis_select_interest_topic_genre_title_0", R.layout.list_item_diagnosis_select_interest_topic_genre_title);
        layoutFileNames.put("layout/list_item_diagnosis_select_interest_topic_title_0", R.layout.list_item_diagnosis_select_interest_topic_title);
        layoutFileNames.put("layout/list_item_diagnosis_select_interest_topic_topic_0", R.layout.list_item_diagnosis_select_interest_topic_topic);
        // list_item_feed_google_mobile_ad_rectangle comes before the five
        // list_item_google_mobile_ads_ tags because "f" sorts before "g".
        layoutFileNames.put("layout/list_item_feed_google_mobile_ad_rectangle_0", R.layout.list_item_feed_google_mobile_ad_rectangle);
        layoutFileNames.put("layout/list_item_google_mobile_ads_daily_message_lower_0", R.layout.list_item_google_mobile_ads_daily_message_lower);
        layoutFileNames.put("layout/list_item_google_mobile_ads_official_question_0", R.layout.list_item_google_mobile_ads_official_question);
        layoutFileNames.put("layout/list_item_google_mobile_ads_question_show_answer_below_0", R.layout.list_item_google_mobile_ads_question_show_answer_below);
        layoutFileNames.put("layout/list_item_google_mobile_ads_question_show_lower_0", R.layout.list_item_google_mobile_ads_question_show_lower);
        layoutFileNames.put("layout/list_item_google_mobile_ads_tag_related_0", R.layout.list_item_google_mobile_ads_tag_related);
        // list_item_login_setting precedes list_item_login_setting_header under the prefix rule.
        layoutFileNames.put("layout/list_item_login_setting_0", R.layout.list_item_login_setting);
        layoutFileNames.put("layout/list_item_login_setting_header_0", R.layout.list_item_login_setting_header);
        // pagination_progress precedes paging_footer: both start with "pagin", then "a" sorts
        // before "g".
        layoutFileNames.put("layout/list_item_pagination_progress_0", R.layout.list_item_pagination_progress);
        layoutFileNames.put("layout/list_item_paging_footer_0", R.layout.list_item_paging_footer);
        layoutFileNames.put("layout/list_item_premium_article_0", R.layout.list_item_premium_article);
        layoutFileNames.put("layout/list_item_question_category_0", R.layout.list_item_question_category);
        layoutFileNames.put("layout/list_item_question_show_answer_request_appeal_0", R.layout.list_item_question_show_answer_request_appeal);
        layoutFileNames.put("layout/list_item_question_show_answer_request_description_0", R.layout.list_item_question_show_answer_request_description);
        layoutFileNames.put("layout/list_item_question_show_answer_request_status_header_0", R.layout.list_item_question_show_answer_request_status_header);
        layoutFileNames.put("layout/list_item_question_show_guide_region_banner_0", R.layout.list_item_question_show_guide_region_banner);
        layoutFileNames.put("layout/list_item_question_show_relation_search_query_0", R.layout.list_item_question_show_relation_search_query);
        layoutFileNames.put("layout/list_item_question_show_relation_search_query_section_title_0", R.layout.list_item_question_show_relation_search_query_section_title);
        layoutFileNames.put("layout/list_item_question_show_relation_search_query_text_0", R.layout.list_item_question_show_relation_search_query_text);
        // The question_show_ tags end with suicide_prevention_header and then video because "s"
        // sorts before "v", and list_item_question_without_card follows them because "w" sorts
        // after the "s" of "show".
        layoutFileNames.put("layout/list_item_question_show_suicide_prevention_header_0", R.layout.list_item_question_show_suicide_prevention_header);
        layoutFileNames.put("layout/list_item_question_show_video_0", R.layout.list_item_question_show_video);
        layoutFileNames.put("layout/list_item_question_without_card_0", R.layout.list_item_question_without_card);
        layoutFileNames.put("layout/list_item_region_setting_city_0", R.layout.list_item_region_setting_city);
        layoutFileNames.put("layout/list_item_region_setting_city_no_data_0", R.layout.list_item_region_setting_city_no_data);
        // The five related_ tags order as article, latest, popular_question,
        // popular_question_section, question_section, by the letter and prefix rules above.
        layoutFileNames.put("layout/list_item_related_article_section_0", R.layout.list_item_related_article_section);
        layoutFileNames.put("layout/list_item_related_latest_question_section_0", R.layout.list_item_related_latest_question_section);
        layoutFileNames.put("layout/list_item_related_popular_question_0", R.layout.list_item_related_popular_question);
        layoutFileNames.put("layout/list_item_related_popular_question_section_0", R.layout.list_item_related_popular_question_section);
        layoutFileNames.put("layout/list_item_related_question_section_0", R.layout.list_item_related_question_section);
        layoutFileNames.put("layout/list_item_sample_concierge_question_0", R.layout.list_item_sample_concierge_question);
        layoutFileNames.put("layout/list_item_sample_concierge_question_empty_0", R.layout.list_item_sample_concierge_question_empty);
        // search_filter_bottom_sheet sorts ahead of seeking_unanswer_question because "sea"
        // precedes "see", and sample_ sits ahead of both because "a" precedes "e".
        layoutFileNames.put("layout/list_item_search_filter_bottom_sheet_0", R.layout.list_item_search_filter_bottom_sheet);
        layoutFileNames.put("layout/list_item_seeking_unanswer_question_0", R.layout.list_item_seeking_unanswer_question);
        layoutFileNames.put("layout/list_item_unanswered_0", R.layout.list_item_unanswered);
        layoutFileNames.put("layout/list_item_video_show_video_0", R.layout.list_item_video_show_video);
        // Four login_ tags; the three login_email_ tags order by their third word, input,
        // requested, verify_token, and login_start follows because "e" sorts before "s".
        layoutFileNames.put("layout/login_email_input_0", R.layout.login_email_input);
        layoutFileNames.put("layout/login_email_requested_0", R.layout.login_email_requested);
        layoutFileNames.put("layout/login_email_verify_token_0", R.layout.login_email_verify_token);
        layoutFileNames.put("layout/login_start_0", R.layout.login_start);
        // The twelve tags from here through video fall between the login_ and view_ groups by
        // plain alphabetical order; the two region_question_feed_ tags differ only after that
        // shared prefix, with "ad" sorting before "region".
        layoutFileNames.put("layout/mamari_point_notify_get_points_dialog_0", R.layout.mamari_point_notify_get_points_dialog);
        layoutFileNames.put("layout/notifications_0", R.layout.notifications);
        layoutFileNames.put("layout/partner_campaign_0", R.layout.partner_campaign);
        layoutFileNames.put("layout/region_question_feed_ad_list_item_0", R.layout.region_question_feed_ad_list_item);
        layoutFileNames.put("layout/region_question_feed_region_setting_list_item_0", R.layout.region_question_feed_region_setting_list_item);
        layoutFileNames.put("layout/root_0", R.layout.root);
        layoutFileNames.put("layout/table_row_child_edit_0", R.layout.table_row_child_edit);
        layoutFileNames.put("layout/toolbar_navigation_0", R.layout.toolbar_navigation);
        layoutFileNames.put("layout/tutorial_start_0", R.layout.tutorial_start);
        // The two user_ tags order by "n" before "p" in notify and personal.
        layoutFileNames.put("layout/user_notify_user_suspended_0", R.layout.user_notify_user_suspended);
        layoutFileNames.put("layout/user_personal_data_to_third_party_consent_0", R.layout.user_personal_data_to_third_party_consent);
        // video precedes every view_ tag because "vid" sorts before "vie".
        layoutFileNames.put("layout/video_0", R.layout.video);
        // First of 11 view_ tags, which close the block.
        layoutFileNames.put("layout/view_article_content_0", R.layout.view_article_content);
        layoutFileNames.put("layout/view_campaign_finished_0", R.layout.view_campaign_finished);
        layoutFileNames.put("layout/view_campaign_form_0", R.layout.view_campaign_form);
        layoutFileNames.put("layout/view_daily_message_related_popular_question_0", R.layout.view_daily_message_related_popular_question);
        layoutFileNames.put("layout/view_daily_message_related_question_0", R.layout.view_daily_message_related_question);
        layoutFileNames.put("layout/view_error_0", R.layout.view_error);
        layoutFileNames.put("layout/view_question_show_input_comment_form_0", R.layout.view_question_show_input_comment_form);
        layoutFileNames.put("layout/view_region_feed_filter_0", R.layout.view_region_feed_filter);
        layoutFileNames.put("layout/view_related_article_0", R.layout.view_related_article);
        layoutFileNames.put("layout/view_related_question_0", R.layout.view_related_question);
        // Last put; when every tag is distinct the map now holds exactly 154 keys, matching its
        // initial capacity, and added layouts keep it under its 192-entry resize threshold until
        // 38 more have been put.
        layoutFileNames.put("layout/view_sliding_tab_category_0", R.layout.view_sliding_tab_category);
    }
}
