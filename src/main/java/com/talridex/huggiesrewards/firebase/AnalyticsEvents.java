/*
 * Central list of string constants for analytics event names and parameter keys, grouped by app
 * area such as registration, login, verification, receipts, geo check-in, retailer cards,
 * referrals, redemption, purchase and profile. Several groups declare a bare stem such as REGISTER
 * and build the rest by appending a suffix, so each of those groups shares one stem. Every value
 * is a compile-time constant, so Java folds the concatenations and copies the final strings into
 * any class that reads them.
 */
package com.talridex.huggiesrewards.firebase;

/**
 * Every member is a public static final String, so the class carries no state. Because these are
 * constant variables, a changed value only reaches other classes once those classes are
 * recompiled.
 */
public class AnalyticsEvents {

    public static final String NAME = "name";
    /**
     * Capitalised, unlike AUTHENTICATED below, and String comparison is case-sensitive, so
     * "Unauthenticated" and "unauthenticated" are different values.
     */
    public static final String UNAUTHENTICATED = "Unauthenticated";
    public static final String AUTHENTICATED = "authenticated";
    public static final String GLOBAL_SIGN_OUT = "global_sign_out";

    // Error Messages
    public static final String PREVIEW_WARNING_MESSAGE = "preview_warning_message";
    public static final String GLOBAL_ERROR_NO_INTERNET = "global_error_no_internet";
    /**
     * This field and the next hold the identical string "global_tap_forgot_password", so they are
     * interchangeable and equals() between them is true; the TAB in this field's name does not
     * appear in the value.
     */
    public static final String GLOBAL_TAB_FORGOT_PASSWORD = "global_tap_forgot_password";
    public static final String GLOBAL_TAP_FORGOT_PASSWORD = "global_tap_forgot_password";

    // Reward Type
    public static final String ALL = "all";
    /**
     * RECOMMENDED and RECENTLY_PURCHASED are capitalised camel-case values while ALL is lower
     * case, so any case-sensitive match must use them exactly as written.
     */
    public static final String RECOMMENDED = "Recommended";
    public static final String RECENTLY_PURCHASED = "RecentlyPurchased";
    public static final String CAMERA = "camera";
    public static final String GALLERY = "gallery";
    public static final String NOTIFICATION_SCHEDULED = "notification_scheduled";

    /**
     * Stem for the register group: every constant down to REGISTER_SOCIAL_SUCCESS is built from
     * it, so changing it renames all of them. It must stay above those lines, because Java rejects
     * a forward reference by simple name inside a static field initializer.
     */
    public static final String REGISTER = "register";
    public static final String REGISTER_INIT = REGISTER + "_init";
    public static final String REGISTER_ME_TAP_NEXT = REGISTER + "_me_tap_next";
    public static final String REGISTER_CHILD_TAP_DONE = REGISTER + "_child_tap_done";
    public static final String REGISTER_CREATE_ACCOUNT_TAP_NEXT = REGISTER + "_create_account_tap_next";
    public static final String REGISTER_SUCCESS = REGISTER + "_success";
    public static final String REGISTER_ERROR = REGISTER + "_error";
    /**
     * REGISTER_SOCIAL is both a value in its own right and the stem for the five social constants
     * after it. For example, REGISTER_SOCIAL_LINK_TAP_NEXT folds to "register" + "_social" +
     * "_link_tap_next" = "register_social_link_tap_next".
     */
    public static final String REGISTER_SOCIAL = REGISTER + "_social";
    public static final String REGISTER_SOCIAL_FAILURE = REGISTER_SOCIAL + "_failure";
    public static final String REGISTER_SOCIAL_LINK_TAP_NEXT = REGISTER_SOCIAL + "_link_tap_next";
    public static final String REGISTER_SOCIAL_LINK_SUCCESS = REGISTER_SOCIAL + "_link_success";
    public static final String REGISTER_SOCIAL_LINK_ERROR = REGISTER_SOCIAL + "_link_error";
    public static final String REGISTER_SOCIAL_SUCCESS = REGISTER_SOCIAL + "_success";

    /**
     * The login group reuses the register group's social suffixes, so LOGIN_SOCIAL_LINK_ERROR is
     * "login_social_link_error" and matches "register_social_link_error" apart from the stem.
     */
    public static final String LOGIN = "login";
    public static final String LOGIN_INIT = LOGIN + "_init";
    public static final String LOGIN_TAP_DONE = LOGIN + "_tap_done";
    public static final String LOGIN_TAP_KC_ACCOUNT_HELP = LOGIN + "_tap_kc_account_help";
    public static final String LOGIN_ERROR = LOGIN + "_error";
    public static final String LOGIN_SOCIAL = LOGIN + "_social";
    public static final String LOGIN_SOCIAL_FAILURE = LOGIN_SOCIAL + "_failure";
    public static final String LOGIN_SOCIAL_LINK_TAP_NEXT = LOGIN_SOCIAL + "_link_tap_next";
    public static final String LOGIN_SOCIAL_LINK_SUCCESS = LOGIN_SOCIAL + "_link_success";
    public static final String LOGIN_SOCIAL_LINK_ERROR = LOGIN_SOCIAL + "_link_error";
    public static final String LOGIN_SOCIAL_SUCCESS = LOGIN_SOCIAL + "_success";
    /**
     * Declared after the social constants but still plain "login_success"; the position in the
     * list does not change the value, and the only ordering rule is that LOGIN must come first.
     */
    public static final String LOGIN_SUCCESS = LOGIN + "_success";

    /**
     * Verification stem; the seven constants below it differ only in suffix, giving values from
     * "verify_init" to "verify_error".
     */
    public static final String VERIFY = "verify";
    public static final String VERIFY_INIT = VERIFY + "_init";
    public static final String VERIFY_TAP_HAVE_CODE = VERIFY + "_tap_have_code";
    public static final String VERIFY_TAP_SEND_CODE = VERIFY + "_tap_send_code";
    public static final String VERIFY_TAP_SUBMIT_CODE = VERIFY + "_tap_submit_code";
    public static final String VERIFY_TAP_RESEND_CODE = VERIFY + "_tap_resend_code";
    public static final String VERIFY_SUCCESS = VERIFY + "_success";
    public static final String VERIFY_ERROR = VERIFY + "_error";

    /**
     * Stem for the PART_PROFILE group, whose steps reuse the register group's _me_tap_next and
     * _child_tap_done suffixes, e.g. "part_profile_me_tap_next".
     */
    public static final String PART_PROFILE = "part_profile";
    public static final String PART_PROFILE_INIT = PART_PROFILE + "_init";
    public static final String PART_PROFILE_CHILD_TAP_DONE = PART_PROFILE + "_child_tap_done";
    public static final String PART_PROFILE_ME_TAP_NEXT = PART_PROFILE + "_me_tap_next";
    public static final String PART_PROFILE_SUCCESS = PART_PROFILE + "_success";
    public static final String PART_PROFILE_ERROR = PART_PROFILE + "_error";

    public static final String USER_STATUS = "user_status";
    public static final String SOCIAL_LINK_ACCOUNT = "social_link_account";

    public static final String GEO_CHECKIN_TAP_DIRECTIONS = "geo_checkin_tap_directions";
    /**
     * The field names on this line and the next two spell CHEKIN, but the values spell "checkin"
     * and "check_in", so a search for the event text has to use the value, not the field name.
     */
    public static final String GEO_CHEKIN_TAP_CHEK_IN = "geo_checkin_tap_check_in";
    public static final String GEO_CHEKIN_SUCCESS = "geo_checkin_success";
    public static final String GEO_CHEKIN_ERROR = "geo_checkin_error";
    public static final String GEO_CHECKIN_TAP_DIFF_LOCATION = "geo_checkin_tap_diff_location";

    public static final String HMBY_TAP_CANCEL = "hmby_tap_cancel";
    public static final String HMBY_BABY_DUEDATE_CORRECT = "hmby_baby_duedate_correct";
    /**
     * The value is spelled "incorrect" even though the field name is INCORECT.
     */
    public static final String HMBY_BABY_DUEDATE_INCORECT = "hmby_baby_duedate_incorrect";
    public static final String HMBY_TAP_COUPON_DONE = "hmby_tap_coupon_done";
    public static final String HMBY_TAP_DONE = "hmby_tap_done";
    public static final String HMBY_TAP_PASSWORDSET_DONE = "hmby_tap_passwordset_done";
    public static final String HMBY_TAP_GENERATE_PASSWORD = "hmby_tap_generate_password";
    public static final String ONBOARDING_TAP_CONTINUE_GUEST = "onboarding_tap_continue_guest";
    public static final String ONBOARDING_VIEW_PAGE_HMBY = "onboarding_view_page_hmby";
    public static final String ONBOARDING_VIEW_PAGE_2 = "onboarding_view_page_2";
    public static final String ONBOARDING_VIEW_PAGE_3 = "onboarding_view_page_3";
    /**
     * The value is "geo_check_in", with an underscore between check and in, unlike the
     * "geo_checkin_" stem above, so the two never match as prefixes of each other.
     */
    public static final String GEO_CHEK_IN = "geo_check_in";
    public static final String CAPTURE_METHOD = "capture_method";
    public static final String SIZE_PACK = "size_pack";
    public static final String LAST_RECEIPT_UPLOAD_DATE = "last_receipt_upload_date";
    public static final String PERMISSIONS_CAMERA = "permissions_camera";
    public static final String PERMISSIONS_CAMERA_ALLOW = "permissions_camera_allow";
    public static final String PERMISSIONS_CAMERA_DENY = "permissions_camera_deny";
    /**
     * The field name ends in SETTINGS, but the value ends in "_tap_setting", the same ending the
     * gallery and location settings constants use.
     */
    public static final String PERMISSIONS_CAMERA_TAP_SETTINGS = "permissions_camera_tap_setting";
    public static final String PERMISSIONS_GALLERY = "permissions_gallery";
    public static final String PERMISSIONS_GALLERY_ALLOW = "permissions_gallery_allow";
    public static final String PERMISSIONS_GALLERY_DENY = "permissions_gallery_deny";
    public static final String PERMISSIONS_GALLERY_TAP_SETTING = "permissions_gallery_tap_setting";
    public static final String PERMISSIONS_LOCATION = "permissions_location";
    public static final String PERMISSIONS_LOCATION_ALLOW = "permissions_location_allow";
    public static final String PERMISSIONS_LOCATION_DENY = "permissions_location_deny";
    public static final String PERMISSIONS_LOCATION_TAP_SETTING = "permissions_location_tap_setting";
    public static final String PERMISSIONS_NOTIFICATION = "permissions_notification";
    public static final String RECEIPT_FAB = "receipt_fab";
    public static final String RECEIPT_INIT = "receipt_init";
    public static final String RECEIPT_IMAGE_CAPTURE = "receipt_image_capture";
    public static final String RECEIPT_PREVIEW_DISCARD_IMAGE = "receipt_preview_discard_image";
    public static final String RECEIPT_PREVIEW_WARNING_MESSAGE = "receipt_preview_warning_message";
    public static final String RECEIPT_PREVIEW_TAP_ADD_SECTION = "receipt_preview_tap_add_section";
    public static final String RECEIPT_PREVIEW_TAP_SUBMIT = "receipt_preview_tap_submit";
    public static final String RECEIPT_RETAKE = "receipt_retake";
    public static final String RECEIPT_SAVED_FOR_LATER = "receipt_saved_for_later";
    public static final String RECEIPT_SUCCESS_ANOTHER = "receipt_success_another";
    public static final String RECEIPT_SUBMIT = "receipt_submit";
    public static final String RECEIPT_SUBMIT_SUCCESS = "receipt_submit_success";
    public static final String RECEIPT_SUBMIT_ERROR = "receipt_submit_error";
    public static final String HISTORY_TAP_IMAGE_EXPLANATION = "history_tap_image_explanation";
    public static final String PENDING_HISTORY_DELETE_IMAGE = "pending_history_delete_image";
    public static final String PENDING_HISTORY_SUBMIT_IMAGE = "pending_history_submit_image";
    public static final String RECEIPT_TAP_GALLERY = "receipt_tap_gallery";
    public static final String RECEIPT_TAP_HELP = "receipt_tap_help";
    public static final String REFERRAL_COUNT = "referral_count";
    /**
     * The value ends in "tap_title" although the field name says TILE; REDEEM_TAP_TITLE and
     * BUY_TAP_TITLE below are the reverse, with TITLE in the name and "tile" in the value.
     */
    public static final String OPP_FEED_TAP_TILE = "opp_feed_tap_title";
    public static final String SIDE_NAV = "side_nav";
    public static final String HOME_PILL = "home_pill";
    public static final String INVITE_FRIENDS = "invite_friends";
    public static final String VIEW_HELP_FAQ = "view_help_faq";
    /**
     * The field name uses singular POINT, but the value is "view_points_matrix".
     */
    public static final String VIEW_POINT_MATRIX = "view_points_matrix";
    public static final String VIEW_TERMS_CONDITIONS = "view_terms_conditions";
    public static final String VIEW_PRIVACY_POLICY = "view_privacy_policy";
    public static final String VIEW_LEGAL_STATEMENT = "view_legal_statement";
    public static final String TEST_GROUP = "test_group";
    public static final String DEEP_LINK = "deep_link";
    public static final String SOURCE = "source";
    public static final String INIT = "init";
    public static final String START_TIME = "start_time";

    public static final String HISTORY = "history";
    /**
     * Only HISTORY_INIT is built from HISTORY; PENDING_HISTORY_INIT and the pending_history_
     * values above are literals, so changing HISTORY leaves them as they are.
     */
    public static final String HISTORY_INIT = HISTORY + "_init";
    public static final String PENDING_HISTORY_INIT = "pending_history_init";
    public static final String REWARD_TYPE = "reward_type";
    /**
     * The value keeps an upper-case ID, "reward_ID", unlike lower-case keys such as "product_id".
     */
    public static final String REWARD_ID = "reward_ID";
    public static final String CATALOG_SECTION = "catalog_section";
    public static final String POSITION = "position";
    public static final String ERROR = "error";
    public static final String ERROR_REASON = "error_reason";
    public static final String GEO_INIT = "geo_init";
    public static final String GEO_TAP_LOCATION = "geo_tap_location";
    public static final String GEO_CONGRATS_TAP_BONUS = "geo_congrats_tap_bonus";
    public static final String GEO_CONGRATS_TAP_DONE = "geo_congrats_tap_done";
    public static final String IMAGE_COUNT = "image_count";
    public static final String PRICE = "price";
    public static final String PLATFORM = "platform";
    public static final String MESSAGE = "message";
    public static final String ONBOARDING = "onboarding";
    public static final String REDEEM = "redeem";

    public static final String DONATION_AMOUNT = "donation_amount";

    //Login/Registration
    public static final String SUCCESS = "success";

    public static final String LCL_ADD_RETAILER_TAP_LINK = "lcl_add_retailer_tap_link";
    public static final String LCL_ADD_RETAILER_TAP_HELP = "lcl_add_retailer_tap_help";
    public static final String LCL_INIT = "lcl_init";
    public static final String LCL_REMOVE_SUCCESS = "lcl_remove_success";
    public static final String LCL_REMOVE_ERROR = "lcl_remove_error";
    public static final String LCL_RETAILER_TAP_REMOVE_CONFIRM = "lcl_retailer_tap_remove_confirm";
    public static final String LCL_RETAILER_TAP_REMOVE = "lcl_retailer_tap_remove";
    public static final String LCL_ADD = "lcl_add";
    public static final String LCL_TAP_ADD_CARD = "lcl_tap_add_card";
    public static final String LCL_ADD_ERROR = "lcl_add_error";
    public static final String LCL_ADD_SUCCESS = "lcl_add_success";
    public static final String LCL_REMOVE = "lcl_remove";
    public static final String LCL_FIND = "lcl_find";
    public static final String LCL_TAP_ABOUT = "lcl_tap_about";
    public static final String LCL_FIND_TAP_RETAILER = "lcl_find_tap_retailer";
    public static final String LCL_FIND_TAP_SEARCH = "lcl_find_tap_search";
    public static final String LCL_FIND_TAP_ALL_RETAILERS = "lcl_find_tap_all_retailers";
    public static final String LCL_TAP_RETAILER = "lcl_tap_retailer";

    //Begin Refer

    public static final String REFER = "refer";
    public static final String REFER_ABOUT = "refer_about";
    /**
     * REFER_INIT through REFER_CONTACTS_TAP_DONE derive from REFER. REFER_ABOUT above and
     * REFER_DELETE_EMAIL and REFER_THANK_YOU_TAP_OK further down are literals that only share the
     * "refer_" text. Note that "refer_about" and "refer_tap_about" are two distinct values.
     */
    public static final String REFER_INIT = REFER + "_init";
    public static final String REFER_SUCCESS = REFER + "_success";
    public static final String REFER_ERROR = REFER + "_error";
    public static final String REFER_TAP_ADD_CONTACTS = REFER + "_tap_add_contacts";
    public static final String REFER_TAP_ABOUT = REFER + "_tap_about";
    public static final String REFER_TAP_SEND = REFER + "_tap_send";
    public static final String REFER_TAP_ADD_EMAIL = REFER + "_tap_add_email";
    public static final String REFER_TAP_DONT_SEND = REFER + "_tap_dont_send";
    public static final String REFER_CONTACTS_TAP_DONE = REFER + "_contacts_tap_done";
    //End Refer

    //Begin Redeem
    public static final String REDEEM_SWEEPS = "redeem_sweeps";
    public static final String REDEEM_MERCH = "redeem_merch";
    public static final String REDEEM_DIGITAL = "redeem_digital";
    public static final String REDEEM_DONATE = "redeem_donate";
    public static final String REDEEM_TAP_TITLE = "redeem_tap_tile";
    public static final String TAP_RULES = "tap_rules";
    public static final String REDEEM_START = "redeem_start";
    public static final String REDEEM_FILTER_CLEAR = "redeem_filter_clear";
    public static final String REDEEM_FILTER_APPLY = "redeem_filter_apply";
    public static final String REDEEM_TAP_FILTER = "redeem_tap_filter";
    public static final String REFER_DELETE_EMAIL = "refer_delete_email";
    public static final String REFER_THANK_YOU_TAP_OK = "refer_thank_you_tap_ok";
    public static final String TAP_SUBMIT = "tap_submit";

    public static final String BUY_TAP_PRODUCT_OPTION = "buy_tap_product_option";
    public static final String BUY_TAP_TITLE = "buy_tap_tile";
    public static final String SELECT_RETAILER = "selected_retailer";
    /**
     * Holds "selected_retailer", the same string as SELECT_RETAILER above, so the two fields are
     * interchangeable.
     */
    public static final String SELECTED_RETAILER = "selected_retailer";
    public static final String NO_RETAILERS = "no_retailers";
    public static final String NO_PRODUCTS = "no_products";
    public static final String PRODUCT_ID = "product_id";
    public static final String BUY_TAP_CHANGE_RETAILER = "buy_tap_change_retailer";
    public static final String BUY_RECEIPT_REMINDER = "buy_receipt_reminder";
    public static final String BUY_REMINDER = "buy_reminder";
    public static final String BUY_REMINDER_TAP_NO_PURCHASE = "buy_reminder_tap_no_purchase";
    public static final String BUY_REMINDER_TAP_NO_THANKS = "buy_reminder_tap_no_thanks";
    public static final String BUY_REMINDER_TAP_REGISTER = "buy_reminder_tap_register";
    public static final String BUY_REMINDER_TAP_REMINDER = "buy_reminder_tap_reminder";
    public static final String BUY_PURCHASE_PRODUCT = "buy_purchase_product";
    public static final String BUY_INIT = "buy_init";
    public static final String BUY_SELECT_RETAILER = "buy_select_retailer";
    /**
     * The value uses plural "retailers" although the field name is singular; REDEEM_DIAPER below
     * likewise maps to "redeem_diapers".
     */
    public static final String BUY_RETAILER_ERROR = "buy_retailers_error";
    public static final String BUY = "buy";
    public static final String BUY_CATALOG_ERROR = "buy_catalog_error";

    public static final String REDEEM_SUBMIT = "redeem_submit";
    public static final String REDEEM_DIAPER = "redeem_diapers";
    public static final String ACCOUNT_PROFILE_COUNTRY = "account_profile_country";


    //Email Preferences
    public static final String EMAIL_TAP_NEXT = "email_tap_next";
    public static final String SHIPPING_TAP_NEXT = "shipping_tap_next";
    public static final String SKILLS_TAP_NEXT = "skills_tap_next";
    public static final String CONGRATS_TAP_DONE = "congrats_tap_done";
    public static final String CONGRATS_TAP_LINK = "congrats_tap_link";

    //Profile
    public static final String PROFILE_ME_TAP_EDIT_PASSWORD = "profile_me_tap_edit_password";
    public static final String PROFILE_ME_TAP_MANAGE_PREFS = "profile_me_tap_manage_prefs";
    public static final String PROFILE_ADD_CHILD = "profile_add_child";
    /**
     * Built from PROFILE_ADD_CHILD like the four constants below it; for example,
     * PROFILE_ADD_CHILD_TAP_NO_SAVE folds to "profile_add_child_tap_no_save".
     */
    public static final String PROFILE_ADD_CHILD_INIT = PROFILE_ADD_CHILD + "_init";
    public static final String PROFILE_ADD_CHILD_TAP_SAVE = PROFILE_ADD_CHILD + "_tap_save";
    public static final String PROFILE_ADD_CHILD_TAP_NO_SAVE= PROFILE_ADD_CHILD + "_tap_no_save";
    public static final String PROFILE_ADD_CHILD_ERROR = PROFILE_ADD_CHILD + "_error";
    public static final String PROFILE_ADD_CHILD_SUCCESS = PROFILE_ADD_CHILD + "_success";


    /**
     * "profile_child" is not a prefix of "profile_add_child", so a prefix match on one stem never
     * catches the other group's values.
     */
    public static final String PROFILE_CHILD = "profile_child";
    public static final String PROFILE_CHILD_INIT = PROFILE_CHILD + "_init";
    public static final String PROFILE_CHILD_TAP_SAVE = PROFILE_CHILD + "_tap_save";
    public static final String PROFILE_CHILD_TAP_REMOVE = PROFILE_CHILD + "_tap_remove";
    public static final String PROFILE_CHILD_TAP_REMOVE_CONFIRM= PROFILE_CHILD + "_tap_remove_confirm";
    public static final String PROFILE_CHILD_TAP_NO_SAVE= PROFILE_CHILD + "_tap_no_save";
    public static final String PROFILE_CHILD_ERROR= PROFILE_CHILD + "_error";
    public static final String PROFILE_CHILD_SUCCESS= PROFILE_CHILD + "_success";

    /**
     * PROFILE_ME_TAP_EDIT_PASSWORD and PROFILE_ME_TAP_MANAGE_PREFS above also start with
     * "profile_me_", but they are literals, so renaming PROFILE_ME would not carry over to them.
     */
    public static final String PROFILE_ME = "profile_me";
    public static final String PROFILE_ME_INIT = PROFILE_ME + "_init";
    public static final String PROFILE_ME_TAP_SAVE = PROFILE_ME + "_tap_save";
    public static final String PROFILE_ME_TAP_NO_SAVE= PROFILE_ME + "_tap_no_save";
    public static final String PROFILE_ME_ERROR= PROFILE_ME + "_error";
    public static final String PROFILE_ME_SUCCESS= PROFILE_ME + "_success";
}
