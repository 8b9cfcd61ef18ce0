/*
 * Holds the names of analytics events as string constants, grouped by screen or feature under
 * short section comments.
 */
package com.drarenex.analytics

/**
 * As const val, each value is inlined into calling code at compile time, so callers hold the
 * string itself rather than a reference to this object.
 */
object AnalyticKeys {

    //WELCOME
    const val WELCOME_0 = "welcome_screen_shown"
    /**
     * Values are snake_case and mostly end in a kind suffix: _shown when a screen or popup
     * appears, _pressed for a tap.
     */
    const val WELCOME_1 = "welcome_screen_pressed"

    //FUNNEL
    const val FUNNEL_NAME_1 = "name_continue_pressed"
    const val FUNNEL_COLOR_PICKER_1 = "color_continue_pressed"

    //PUSH
    const val PUSH_SHOWN = "app_push_notification_shown"
    const val PUSH_PRESSED = "app_push_notification_pressed"

    //QUIZ
    const val QUIZ_PRESSED = "quiz_button_pressed"
    const val QUIZ_QUESTION_ANSWER = "quiz_question_answer_pressed"
    const val QUIZ_QUEATION_CLOSE_ALERT = "quiz_question_close_alert_pressed"
    /**
     * Ends in _server_result rather than _pressed, the same pattern as SUBSCRIPTION_SERVER_RESULT.
     */
    const val QUIZ_SERVER_RESULT = "quiz_question_server_result"
    const val QUIZ_QUESTION_GET_RESULT = "quiz_question_get_result_pressed"
    const val QUIZ_RESULT_SHOWN = "quiz_result_screen_shown"
    const val QUIZ_RESULT_BUTTON = "quiz_result_button_pressed"

    //GRATITUDE
    const val GRATITUDE_PRESSED = "gratitude_journal_button_pressed"
    const val GRATITUDE_HISTORY = "gratitude_journal_history_button_pressed"
    const val GRATITUDE_ENTRY = "gratitude_journal_entry_button_pressed"
    const val GRATITUDE_ENTRY_DELETE_ALERT = "gratitude_journal_entry_delete_alert_pressed"
    const val GRATITUDE_ENTER_CLOSE_ALERT = "gratitude_journal_enter_close_alert_pressed"
    const val GRATITUDE_ENTER_THANKS = "gratitude_journal_enter_thanks_pressed"
    const val GRATITUDE_ENTER_SAVE = "gratitude_journal_enter_save_pressed"

    //MOTIVATION
    const val MOTIVATION_SHOWN = "morning_motivation_screen_shown"
    const val MOTIVATION_CLOSE = "morning_motivation_screen_closed"
    const val MOTIVATION_SHARE = "morning_motivation_share_pressed"

    //Story
    const val STORY_DELETED = "story_story_deleted"
    const val STORY_SETTINGS_PRESSED = "story_settings_pressed"

    //ADD STORY
    const val ADD_STORY_NAME = "story_name_screen_pressed"
    /**
     * From here on the add-story values carry no story prefix, so back_button_pressed and
     * photo_screen_pressed are the full strings.
     */
    const val ADD_STORY_BACK = "back_button_pressed"
    const val ADD_STORY_PHOTO = "photo_screen_pressed"
    const val ADD_STORY_MOOD = "mood_screen_pressed"
    const val ADD_STORY_FEELING = "feeling_screen_pressed"
    const val ADD_STORY_HAPPENING = "happening_screen_pressed"
    const val ADD_STORY_QUESTION = "question_screen_pressed"
    const val ADD_STORY_ACTIVITY = "activity_screen_pressed"
    const val ADD_STORY_LETS_START = "lets_start_button_pressed"

    //MANDALA
    const val MANDALA_PRESSED = "mandala_button_pressed"
    const val MANDALA_DRAW_PRESSED = "mandala_draw_button_pressed"
    const val MANDALA_DRAW_SHOWN = "mandala_draw_screen_shown"
    const val MANDALA_CHOOSE_PRESSED = "mandala_choose_button_pressed"
    const val MANDALA_INFO_PRESSED = "mandala_button_pressed"
    const val MANDALA_TUTORIAL_SHOWN = "mandala_tutorial_screen_shown"
    const val MANDALA_FINISH_PRESSED = "mandala_finish_button_pressed"
    const val MANDALA_DRAW_RESET_ALERT = "mandala_draw_reset_alert_pressed"

    //MAIN SCREEN
    const val MAIN_SCREEN_SHOWN = "main_screen_shown"
    const val MAIN_SCREEN_STORY = "main_story_pressed"
    const val MAIN_SCREEN_ADD_STORY = "main_add_story_pressed"
    /**
     * This value has no main_ prefix, unlike the rest of its group.
     */
    const val MAIN_FIRST_STORY_PRESSED = "first_story_button_pressed"
    const val MAIN_FILTER = "main_filter_pressed"
    const val MAIN_MOTIVATION_PRESSED = "main_morning_motivation_pressed"
    const val MAIN_MOTIVATION_SHOWN = "main_morning_motivation_shown"

    //EDIT_STORY
    const val EDIT_STORY_PICTURE = "edit_story_picture_uploaded"
    const val EDIT_STORY_SAVE = "edit_story_save_pressed"

    //PROFILE
    const val PROFILE_SHOWN = "profile_screen_shown"
    const val PROFILE_SETTINGS = "profile_settings_pressed"

    //SETTINGS
    const val SETTINGS_COMMUNITY = "settings_community_pressed"
    const val SETTINGS_COLOR = "settings_color_pressed"
    const val SETTINGS_PASSCODE = "settings_passcode_pressed"
    const val SETTINGS_REMINDER = "settings_reminder_pressed"
    const val SETTINGS_DARKMODE = "settings_darkmode_pressed"
    const val SETTINGS_RATE_US = "settings_rate_us_pressed"
    const val SETTINGS_INVITE = "settings_invite_friends_pressed"
    /**
     * This is the only settings value that ends in _changed instead of _pressed.
     */
    const val SETTINGS_NAME = "settings_name_changed"

    //APP
    const val APP_FORGOT_PASS = "forgot_password_pressed"
    const val APP_RESET_PASS = "reset_password_button_pressed"
    const val APP_LOGIN = "app_login_pressed"
    const val APP_REGISTRATION_COMPLETE = "app_registration_complete"
    /**
     * Account deletion and logout end in _deleted and _logout, naming the outcome rather than a
     * tap.
     */
    const val APP_ACC_DELETED = "app_account_deleted"
    const val APP_ACC_LOGOUT = "app_account_logout"

    //FEEDBACK
    const val FEEDBACK_BIG_SHOWN = "feedback_big_shown"
    const val FEEDBACK_SMALL_SHOWN = "feedback_small_shown"
    const val FEEDBACK_SUBMITTED = "feedback_feedback_submitted"
    /**
     * Listed under FEEDBACK but carrying the SETTINGS prefix; its value differs from
     * FEEDBACK_SUBMITTED only in the leading word.
     */
    const val SETTINGS_FEEDBACK_SUBMITTED = "settings_feedback_submitted"

    //FILTER
    const val FILTER_SCREEN_PRESSED = "filter_screen_pressed"
    const val FILTER_FILTRED_STORY_PRESSED = "filtered_stories_story_pressed"

    //SUBSCRIPTION
    const val SUBSCRIPTION_SCREEN_SHOWN = "subscription_screen_shown"
    const val SUBSCRIPTION_SCREEN_PRESSED = "subscription_button_pressed"
    const val SUBSCRIPTION_SERVER_RESULT = "subscription_server_result"
    /**
     * Ends in _closed, marking the Google popup being dismissed rather than pressed.
     */
    const val SUBSCRIPTION_GOOGLE_POPUP_CLOSED = "subscription_google_popup_closed"

    //DISCOVER
    const val DISCOVER_SCREEN_SHOWN = "discover_screen_shown"
    /**
     * The funnel names are split: FUNNEL_NAME_1 and FUNNEL_COLOR_PICKER_1 sit near the top, while
     * FUNNEL_POPUP follows after this group.
     */
    const val DISCOVER_CARD_PRESSED = "discover_card_pressed"

    //FUNNEL
    const val FUNNEL_POPUP = "funnel_popup_pressed"
}
