package com.tortevo.mobile.core.storage;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Holds only static members. Every URI and MIME string below derives from `AUTHORITY`, so changing
 * the authority changes every address built here at once.
 */
public class StorageContract {
    /**
     * Returns one fixed string and is called once, during static initialisation of this class.
     * Because `AUTHORITY` is assigned from a method call rather than a literal, it is not a
     * compile-time constant.
     */
    private static String buildAuthority() {
        return "com.tortevo.mobile.morefitness.StorageProvider";
    }

    public static final String AUTHORITY = buildAuthority();

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Column keys for company rows. The stored key is the string value, not the constant name.
     * These values mix camelCase (`statusTillDate`, `chainUuid`) and snake_case (`address_line_1`,
     * `postal_code`), so any new key must copy the exact spelling in use.
     */
    public static final class CompaniesTable {
        public static final String ID = "id";
        public static final String NAME = "name";

        public static final String URL = "url";

        public static final String STATUS = "status";
        public static final String STATUS_TILL_DATE = "statusTillDate";
        public static final String CHAIN_NAME = "chainName";
        public static final String CHAIN_UUID = "chainUuid";
        public static final String BRAND_NAME = "brandName";
        public static final String PHONE = "phone";
        public static final String EMAIL = "email";
        public static final String CLASS_URL = "classUrl";
        public static final String PORTAL_URL = "portalUrl";
        public static final String MMS = "mms";
        /**
         * Address fields are stored as separate keys alongside a hash key. Editing any of these
         * strings changes which key is written and read, so rows stored under the old key would no
         * longer match.
         */
        public static final String ADDRESS_HASH = "address_hash";
        public static final String ADDRESS_LINE_1 = "address_line_1";
        public static final String ADDRESS_LINE_2 = "address_line_2";
        public static final String CITY = "city";
        public static final String STATE = "state";
        public static final String COUNTRY = "country";
        public static final String TIMEZONE = "timezone";
        public static final String LAT = "lat";
        public static final String LNG = "lng";
        public static final String POSTAL_CODE = "postal_code";

        /**
         * These keys are distinct from `LAT` and `LNG` above. A row can therefore carry two
         * separate coordinate pairs under different keys.
         */
        public static final String GEOCODER_LAT = "geocoder_lat";
        public static final String GEOCODER_LNG = "geocoder_lng";

        public static final String FAVOURITE_ID = "favourite_id";

        /**
         * This is the last company key. Its value is snake_case, like the address keys rather than
         * the camelCase keys near the top of the class.
         */
        public static final String EXTERNAL_MAPPING_ID = "external_mapping_id";
    }

    public static final class WorkingHoursTable {
        /**
         * Reuses the compile-time constant `CompaniesTable.ID`, so this key is also "id". Because
         * string literals are inlined, changing `CompaniesTable.ID` changes this value too, but
         * only after dependent classes are recompiled.
         */
        public static final String COMPANY_ID = CompaniesTable.ID;
        public static final String WEEKDAY = "weekday";
        public static final String WORKING_HOURS = "workingHours";
    }

    /**
     * Column keys for comment rows. The id key here is "id", not the "_id" used by several other
     * tables below.
     */
    public static final class CommentsTable {
        public static final String ID = "id";
        public static final String ACTIVITY_ID = "activity_id";
        public static final String AUTHOR_ID = "author_id";
        public static final String CONTENT = "content";
        public static final String CREATED_AT = "created_at";
    }

    /**
     * Column keys for social event rows. The applause keys come in two forms, `applauders` and
     * `applauders_all`, stored under separate columns.
     */
    public static final class SocialEventsTable {
        public static final String ID = "id";
        public static final String TITLE = "title";
        public static final String TIMESTAMP = "timestamp";
        public static final String DESCRIPTION = "description";
        public static final String EXERCISER_UUID = "exerciser_uuid";
        public static final String ACTIVITY_TYPE = "activity_type";
        public static final String FILTER_TYPE = "filter_type";
        public static final String ACTIVITY_JSON = "activity_json";
        public static final String APPLAUSE_COUNT = "applause_count";
        public static final String COMMENTS_COUNT = "comments_count";
        public static final String APPLAUDERS = "applauders";
        public static final String APPLAUDERS_ALL = "applauders_all";
        /**
         * Unlike its neighbours, this value is not a column key but a two-character separator: a
         * comma followed by one space. Code that joins or splits on it must use exactly this
         * string, or a split will leave stray spaces or fail to divide.
         */
        public static final String DELIMITER_APPLAUDERS = ", ";
    }

    public static final class SocialUsersTable {
        /**
         * This table's id key is "_id", while the companies, comments and social events tables use
         * "id". Code reading a row's id must take the constant from the matching table rather than
         * assume one spelling.
         */
        public static final String ID = "_id";
        public static final String NAME = "name";
        public static final String PROFILE_PICTURE = "profile_picture";
        public static final String PUBLIC_PROFILE = "public_profile";
        public static final String GENDER = "gender";
        public static final String HOME_CLUB_UUID = "home_club_uuid";
    }

    public static final class ChallengePrizeTable {
        /**
         * This is the only constant in the class. Its value ends in `_idx`, unlike the plain
         * column names elsewhere.
         */
        public static final String CHALLENGE_ID_IDX = "challenge_id_idx";
    }

    /**
     * Rewards vouchers, the original rewards list and the earn rules each key their id as "_id".
     * The V1 rewards list further down uses "id" instead.
     */
    public static final class RewardsVouchersTable {
        public static final String ID = "_id";
        public static final String TITLE = "title";
        public static final String DESCRIPTION = "description";
    }

    public static final class RewardsListTable {
        public static final String ID = "_id";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "description";
        public static final String REQUIRED_POINTS = "required_points";
    }

    public static final class RewardsEarnRulesTable {
        public static final String ID = "_id";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "description";
        public static final String EARN_POINTS = "earn_points";
    }

    /**
     * Column keys for stats event rows. Each row records a user uuid, an event name, its
     * parameters and the time it happened, with the id under "_id".
     */
    public static final class TortevoStatsTable {
        public static final String ID = "_id";
        public static final String USER_UUID = "user_uuid";
        public static final String EVENT_NAME = "event_name";
        public static final String EVENT_PARAMS = "event_params";
        public static final String EVENT_HAPPENED_AT = "event_happened_at";
    }

    /**
     * Column keys for workout summary rows. The id is "id". Start time is kept twice, as UTC and
     * as local time, with a separate timezone key beside them.
     */
    public static final class WorkoutsTable {
        public static final String ID = "id";
        public static final String TOTAL_DURATION = "total_duration";
        public static final String TOTAL_CALORIES = "total_calories";
        public static final String TOTAL_DISTANCE = "total_distance";
        public static final String WORKOUT_SOURCE = "workout_source";

        /**
         * A separate key from `WORKOUT_SOURCE`, so source and source filter are stored under two
         * different columns.
         */
        public static final String WORKOUT_SOURCE_FILTER = "workout_source_filter";

        public static final String DISTANCE_UNIT = "distance_unit";
        public static final String WORKOUT_CATEGORY = "workout_category";
        public static final String WORKOUT_INTERVAL_TYPE = "workout_interval_type";
        public static final String POINTS_LABEL = "points_label";
        public static final String TOTAL_POINTS = "total_points";
        public static final String START_DATE_UTC = "start_date_utc";
        public static final String START_DATE_LOCAL = "start_date_local";
        public static final String TIMEZONE = "timezone";
        public static final String TOTAL_WORKOUT = "total_workout";
        public static final String VIEW_TYPE = "view_type";

        public static final String DEVICE_TYPE = "device_type";

        /**
         * Average heart rate, speed and resistance sit alongside their unit and equipment keys. A
         * row can therefore hold each averaged metric together with the unit it is expressed in.
         */
        public static final String AVG_HEART_RATE = "avg_heart_rate";
        public static final String SPEED_UNIT = "speed_unit";
        public static final String AVG_SPEED = "avg_speed";
        public static final String EQUIPMENT_TYPE = "equipment_type";
        public static final String AVG_RESISTANCE = "avg_resistance";

        public static final String EXTERNAL_ACTIVITY_CATEGORY = "external_activity_category";
    }

    /**
     * Column keys for workout category rows. They include a MET value, an mph interval given by
     * separate min and max keys, a per-minute calorie key, and two flag keys.
     */
    public static final class WorkoutCategoriesTable {
        public static final String CATEGORY_ID = "category_id";
        public static final String CATEGORY_NAME = "category_name";
        public static final String MET_VALUE = "met_value";
        public static final String MPH_INTERVAL_MIN = "mph_interval_min";
        public static final String MPH_INTERVAL_MAX = "mph_interval_max";
        public static final String CALORIE_PER_MINUTE = "calorie_per_minute";
        public static final String IS_ENABLED = "is_enabled";
        public static final String IS_DEFAULT_CATEGORY = "is_default_category";
    }

    /**
     * Column keys for workout detail rows. Each metric (distance, speed, heart rate, resistance)
     * follows the same pattern of total, average, values, interval and units keys. Adding a new
     * metric should keep that five-key shape.
     */
    public static final class WorkoutDetailsTable {
        public static final String CALORIES = "calories";
        public static final String DISTANCE_TOTAL = "distance_total";
        public static final String SPEED_TOTAL = "speed_total";
        public static final String HEART_RATE_TOTAL = "heart_rate_total";
        public static final String DISTANCE_AVERAGE = "distance_average";
        public static final String SPEED_AVERAGE = "speed_average";
        public static final String HEART_RATE_AVERAGE = "heart_rate_average";
        public static final String POINTS = "points";
        /**
         * Has the same value, "points_label", as `WorkoutsTable.POINTS_LABEL`. The two tables
         * share that column spelling.
         */
        public static final String POINTS_LABEL = "points_label";
        public static final String SOURCE_LOGO = "source_logo";
        public static final String DURATION = "duration";
        public static final String START_TIME_UTC = "start_time_utc";
        public static final String START_TIME_LOCAL = "start_time_local";
        public static final String WORKOUT_ID = "workout_id";
        public static final String DISTANCE_VALUES = "distance_values";
        public static final String SPEED_VALUES = "speed_values";
        public static final String HEART_RATE_VALUES = "heart_rate_values";
        public static final String DISTANCE_INTERVAL = "distance_interval";
        public static final String SPEED_INTERVAL = "speed_interval";
        public static final String HEART_RATE_INTERVAL = "heart_rate_interval";
        public static final String HEART_RATE_ZONES = "heart_rate_zones";
        public static final String DISTANCE_UNITS = "distance_units";
        public static final String SPEED_UNITS = "speed_units";
        public static final String HEART_RATE_UNITS = "heart_rate_units";

        public static final String RESISTANCE_TOTAL = "resistance_total";
        public static final String RESISTANCE_AVERAGE = "resistance_average";
        public static final String RESISTANCE_VALUES = "resistance_values";
        public static final String RESISTANCE_INTERVAL = "resistance_interval";
        public static final String RESISTANCE_UNITS = "resistance_units";
        /**
         * Has the same value, "device_type", as `WorkoutsTable.DEVICE_TYPE`.
         */
        public static final String DEVICE_TYPE = "device_type";
        public static final String VERTICAL_VALUE = "vertical_value";
        public static final String VERTICAL_UNITS = "vertical_units";
    }

    /**
     * Column keys for group exercise class rows: location, class and class type, instructor, date
     * and time range, weekdays, extras and a calendar event id.
     */
    public static final class GroupExDataTable {
        /**
         * The constant is named for a timeline id, but its value is "_id".
         * `GroupExDataMyIClubExtraTable.TIMELINE_ID` has the same Java name yet the value
         * "timeline_id", so the two cannot be swapped.
         */
        public static final String TIMELINE_ID = "_id";
        public static final String CLUB_ID = "club_id";

        public static final String LOCATION_ID = "location_id";
        public static final String LOCATION_NAME = "location_name";

        public static final String CLUB_CLASS_ID = "club_class_id";
        public static final String CLUB_CLASS_NAME = "club_class_name";
        public static final String CLUB_CLASS_DESCRIPTION = "club_class_description";
        public static final String CLUB_CLASS_TYPE_ID = "club_class_type_id";
        public static final String CLUB_CLASS_TYPE_NAME = "club_class_type_name";

        public static final String EMPLOYEE_ID = "employee_id";
        public static final String EMPLOYEE_FIRST_NAME = "employee_first_name";
        public static final String EMPLOYEE_LAST_NAME = "employee_last_name";


        public static final String BEGIN_DATE = "begin_date";
        public static final String BEGIN_TIME = "begin_time";
        public static final String END_DATE = "end_date";
        public static final String END_TIME = "end_time";
        public static final String EXERCISE_WEEKDAYS = "exercise_weekdays";
        public static final String EXTRAS = "extras";
        public static final String GOOGLE_CALENDAR_EVENT_ID = "google_calendar_event_id";
    }

    /**
     * Column keys for the enrolment extras of a group class, such as capacity, waitlist, price,
     * enrolment state and cancellability.
     */
    public static final class GroupExDataMyIClubExtraTable {
        /**
         * The constant name and its value differ: the stored key is "level_id". Searches by stored
         * column name must use the value.
         */
        public static final String CLASS_LEVEL_ID = "level_id";
        public static final String MAX_ENROLLMENT = "max_enrollment";
        public static final String AVAILABLE = "available";

        public static final String ALLOW_ENROLL = "allow_enroll";
        public static final String PRICE = "price";
        /**
         * The stored key is "is_free", not a string matching the constant name.
         */
        public static final String IF_FREE = "is_free";
        public static final String MAX_WAITLIST = "max_waitlist";
        public static final String CURRENT_WAITLIST = "current_waitlist";
        public static final String CURRENT_ENROLLMENT = "current_enrollment";
        public static final String WAITLIST_ENABLED = "waitlist_enabled";
        public static final String LEGAL = "legal";

        /**
         * Stored as "timeline_id". This is the key that carries the value kept under "_id" in
         * `GroupExDataTable`, per the naming. Note that the two constants share the name
         * `TIMELINE_ID`.
         */
        public static final String TIMELINE_ID = "timeline_id";
        public static final String IS_ENROLLED = "is_enrolled";
        public static final String EVENT_STATUS_CODE = "event_status_code";
        public static final String IS_CANCELABLE = "is_cancelable";
    }

    /**
     * The V1 rewards list uses "id" rather than the "_id" of `RewardsListTable`. It also adds
     * type, terms, fulfilment, required-order-field and club keys.
     */
    public static final class RewardsListV1Table {
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "description";
        public static final String TYPE = "type";
        public static final String TERMS = "terms";
        public static final String FULFILLMENT_INSTRUCTIONS = "fulfillment_instructions";
        public static final String ORDER_REQUIRED_FIELDS = "order_required_fields";
        public static final String REQUIRED_POINTS = "required_points";
        public static final String IS_CHAIN_LEVEL = "is_chain_level";
        public static final String CLUB_ID = "club_id";
    }

    /**
     * Each interval row holds a start key, an end key and a club key, identified by "id".
     */
    public static final class RewardHistoryLoadIntervalTable {
        public static final String START_INTERVAL = "start_interval";
        public static final String END_INTERVAL = "end_interval";
        public static final String CLUB_ID = "club_id";
        public static final String ID = "id";
    }

    public static final class UserProfileStatsTable {
        /**
         * The constant is named for a user uuid, but its value is "_id". The user uuid is
         * therefore the row's "_id" column.
         */
        public static final String USER_UUID = "_id";
        public static final String PROFILE_PICTURE = "profile_picture";
        public static final String WORKOUTS = "workouts";
        public static final String CALORIES = "calories";
        public static final String DISTANCE = "distance";
        public static final String TIME_IN_SEC = "time_in_sec";
        public static final String GENDER = "gender";
        public static final String COMPLETED_CHALLENGES = "completed_challenges";
        public static final String COMPLETED_GOALS = "completed_goals";
        public static final String NAME = "name";
        public static final String ABOUT = "about";
    }

    public static final class FeedbackTopicsTable {
        public static final String ID = "_id";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "description";
    }

    /**
     * Feature rows store a ref, a state and a config type, keyed by "_id".
     */
    public static final class FeaturesTable {
        public static final String ID = "_id";
        public static final String REF = "ref";
        public static final String STATE = "state";
        public static final String CONFIG_TYPE = "config_type";
    }

    public static final class ShealthSyncedWorkoutsTable {
        public static final String ID = "_id";
        public static final String WORKOUT_ID = "workout_id";
        public static final String SHEALTH_UUID = "shealth_uuid";
        public static final String SYNC_STATE = "sync_state";
        /**
         * The constant name ends in `UTC`, but the stored key is "workout_start_date" with no
         * suffix.
         */
        public static final String WORKOUT_START_DATE_UTC = "workout_start_date";
    }

    /**
     * First of the classes that each expose a URI for one resource. The pattern is a `PATH`
     * segment plus a `CONTENT_URI` formed by appending that segment to the base URI.
     * `APPEND_URI_SILENT` holds the same string, "silent", in every class that declares it.
     */
    public static final class ChallengeParticipants {
        public static final String PATH = "challengeParticipants";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    /**
     * Declares a path and URI but no `APPEND_URI_SILENT` constant, as do
     * `ClassForFeedbackSchedule` and `SocialUsers` below.
     */
    public static final class ShealthSyncedWorkouts {
        public static final String PATH = "shealth_synced_workouts";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class ClassForFeedbackSchedule {
        public static final String PATH = "class_for_feedback_schedule";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class ChallengePrize {
        public static final String PATH = "challengePrize";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class ChallengePrizeLeaders {
        public static final String PATH = "challengePrizeLeaders";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    /**
     * The segment here is "socialUser", singular, while the related column class is named
     * `SocialUsersTable`.
     */
    public static final class SocialUsers {
        public static final String PATH = "socialUser";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class SocialEvents {
        public static final String PATH = "socialEvent";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class Comments {
        public static final String PATH = "comment";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class WorkingHours {
        public static final String PATH = "working_hours";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class CompanyLocation {
        public static final String PATH = "companyLocation";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class Workouts {
        public static final String PATH = "workout";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    /**
     * Has no `PATH` constant. The segment "dashboardStats" is written inline, so it can be read
     * only from the URI itself. `KEY` and `VALUE` name the two columns of a key-value store.
     */
    public static final class DashboardStats {
        public static final String KEY = "key";
        public static final String VALUE = "value";
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(StorageContract.CONTENT_URI, "dashboardStats");
    }

    /**
     * Uses the segment "goalCenter" and the shared "silent" marker. It has no column class in this
     * file.
     */
    public static final class GoalCenter {
        public static final String PATH = "goalCenter";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    /**
     * Same key-value shape as `DashboardStats`, with the inline segment "config" and no `PATH`
     * constant.
     */
    public static final class Config {
        public static final String KEY = "key";
        public static final String VALUE = "value";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, "config");
    }

    public static final class GroupExData {
        public static final String PATH = "groupExData";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);

        /**
         * `ContentResolver.CURSOR_DIR_BASE_TYPE` is "vnd.android.cursor.dir". Since the left
         * operand is already a String, the `'/'` and `'.'` chars are appended as characters, not
         * added as numbers. The result is
         * "vnd.android.cursor.dir/vnd.com.tortevo.mobile.morefitness.StorageProvider.groupExData".
         */
        public static final String MIME_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + '/' +
                "vnd." + StorageContract.AUTHORITY + '.' + PATH;
    }

    /**
     * Carries two resources: the base path and a "_select" variant, each with its own URI and MIME
     * string.
     */
    public static final class GroupExDataMyIClub {
        public static final String PATH = "groupExDataMyIClub";
        public static final String PATH_SELECT = "groupExDataMyIClub_select";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
        /**
         * A separate segment, "groupExDataMyIClub_select", not a child path of `CONTENT_URI`. The
         * result ends in "/groupExDataMyIClub_select" directly under the authority.
         */
        public static final Uri CONTENT_URI_SELECT = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH_SELECT);

        public static final String MIME_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + '/' +
                "vnd." + StorageContract.AUTHORITY + '.' + PATH;
        /**
         * Built the same way as `MIME_TYPE` but from `PATH_SELECT`. It ends in
         * ".groupExDataMyIClub_select", so the two MIME strings differ only in that suffix.
         */
        public static final String MIME_TYPE_SELECT = ContentResolver.CURSOR_DIR_BASE_TYPE + '/' +
                "vnd." + StorageContract.AUTHORITY + '.' + PATH_SELECT;
    }

    public static final class RewardsVouchers {
        public static final String PATH = "rewardsVouchers";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class RewardsEarnRules {
        public static final String PATH = "rewardsEarnRules";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    /**
     * The V1 and history paths below use snake_case segments such as "rewards_earn_rules_v1",
     * while older paths such as "rewardsEarnRules" use camelCase. Each segment is used exactly as
     * written.
     */
    public static final class RewardsEarnRulesV1 {
        public static final String PATH = "rewards_earn_rules_v1";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class RewardsListV1 {
        public static final String PATH = "rewards_list_v1";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class RewardsHistory {
        public static final String PATH = "rewards_history";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class RewardOrders {
        public static final String PATH = "reward_orders";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    /**
     * The segment is "rewards_history_load_interval". Its columns are those named in
     * `RewardHistoryLoadIntervalTable`.
     */
    public static final class RewardHistoryLoadInterval {
        public static final String PATH = "rewards_history_load_interval";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    /**
     * The segment is "usersProfileStats", with a plural "users". This differs from the
     * `UserProfileStats` class name.
     */
    public static final class UserProfileStats {
        public static final String PATH = "usersProfileStats";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class FeedbackTopics {
        public static final String PATH = "feedbackTopics";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class Features {
        public static final String PATH = "features";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class RetroDeals {
        public static final String PATH = "retroDeals";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class PdfSchedule {
        public static final String PATH = "pdf_schedule";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    /**
     * The segment is the bare word "schedule". It is distinct from "pdf_schedule" and
     * "class_for_feedback_schedule" above.
     */
    public static final class ClassSchedule {
        public static final String PATH = "schedule";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    /**
     * The class is named for company sections, but its segment is "club_sections".
     */
    public static final class CompanySections {
        public static final String PATH = "club_sections";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class GroupXCalendarData {
        public static final String PATH = "groupXCalendarData";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class PaymentInfoData {
        public static final String PATH = "paymentInfoData";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class AccountBalance {
        public static final String PATH = "accountBalance";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class AppRatingStatistics {
        public static final String PATH = "app_rating_statistics";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    public static final class ConnectedServices {
        public static final String PATH = "connectedServices";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    /**
     * The columns for this resource are those named in `WorkoutCategoriesTable`.
     */
    public static final class WorkoutCategories {
        public static final String PATH = "workoutCategories";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }

    /**
     * Last resource URI. The segment "workoutDetails" pairs by name with the keys in
     * `WorkoutDetailsTable`. Like the others, it resolves to the base URI followed by that
     * segment.
     */
    public static final class WorkoutDetails {
        public static final String PATH = "workoutDetails";
        public static final String APPEND_URI_SILENT = "silent";
        public static final Uri CONTENT_URI = Uri.withAppendedPath(StorageContract.CONTENT_URI, PATH);
    }
}
