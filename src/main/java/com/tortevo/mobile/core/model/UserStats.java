/*
 * Holds one user's stats: name, rank, workout count, a numeric value, join date and time zone,
 * grouped rank, profile picture and a list of display amounts. These move between three forms:
 * JSON through the Jackson field annotations, a database Cursor through the user_-prefixed column
 * names, and an Android Parcel. The display-amount list travels as a JSON string in both the
 * cursor and the parcel, parsed and written with the application component's ObjectMapper. The
 * Parcel constructor must read fields in the exact order writeToParcel writes them. Equality and
 * hashing look at only part of the fields.
 */
package com.tortevo.mobile.core.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.challenges.model.ParticipantDisplayAmount;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.StringUtils;

import java.io.IOException;
import java.util.List;

public class UserStats implements Parcelable {

    /**
     * Prepended to the JSON names to form cursor column names; for example, name becomes user_name
     * and rank becomes user_rank.
     */
    private static final String USER_COLUMN_PREFIX = "user_";

    public static final String USER_NAME = "name";
    public static final String USER_RANK = "rank";
    public static final String USER_WORKOUTS = "workouts";
    public static final String USER_VALUE = "value";
    public static final String USER_JOINED_DATE = "joinedDate";
    /**
     * No cursor column is built from this name, so fromCursor leaves joinedTimezone null; only
     * JSON and the parcel carry it.
     */
    public static final String USER_JOINED_TIMEZONE = "joinedTimeZone";
    public static final String USER_GROUPED_RANK = "groupedRank";
    public static final String PROFILE_PICTURE = "profilePicture";
    public static final String DISPLAY_AMOUNTS = "displayAmounts";

    public static final String USER_NAME_COLUMN = USER_COLUMN_PREFIX + USER_NAME;
    public static final String USER_RANK_COLUMN = USER_COLUMN_PREFIX + USER_RANK;
    public static final String USER_WORKOUTS_COLUMN = USER_COLUMN_PREFIX + USER_WORKOUTS;
    public static final String USER_VALUE_COLUMN = USER_COLUMN_PREFIX + USER_VALUE;
    public static final String USER_JOINED_DATE_COLUMN = USER_COLUMN_PREFIX + USER_JOINED_DATE;
    public static final String USER_GROUPED_RANK_COLUMN = USER_COLUMN_PREFIX + USER_GROUPED_RANK;
    public static final String PROFILE_PICTURE_COLUMN = USER_COLUMN_PREFIX + PROFILE_PICTURE;
    /**
     * Column whose value is the display-amount list as a JSON string, which fromCursor parses back
     * into a list.
     */
    public static final String USER_DISPLAY_AMOUNTS = USER_COLUMN_PREFIX + DISPLAY_AMOUNTS;

    @JsonProperty(USER_NAME)
    private String name;
    @JsonProperty(USER_RANK)
    private int rank;
    @JsonProperty(USER_WORKOUTS)
    private int workouts;
    @JsonProperty(USER_VALUE)
    private double value;
    @JsonProperty(USER_JOINED_DATE)
    private String joinedDate;
    @JsonProperty(USER_JOINED_TIMEZONE)
    private String joinedTimezone;
    @JsonProperty(USER_GROUPED_RANK)
    private int groupedRank;
    @JsonProperty(PROFILE_PICTURE)
    private String profilePicture;
    @JsonProperty(DISPLAY_AMOUNTS)
    private List<ParticipantDisplayAmount> displayAmounts;

    public UserStats() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getWorkouts() {
        return workouts;
    }

    public void setWorkouts(int workouts) {
        this.workouts = workouts;
    }

    /**
     * Formats value through StringUtils.formatDouble; the exact text depends on that helper, while
     * getValue returns the raw double.
     */
    public String getValueString() {
        return StringUtils.formatDouble(value);
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getJoinedDate() {
        return joinedDate;
    }

    public void setJoinedDate(String joinedDate) {
        this.joinedDate = joinedDate;
    }

    public String getJoinedTimezone() {
        return joinedTimezone;
    }

    public void setJoinedTimezone(final String joinedTimezone) {
        this.joinedTimezone = joinedTimezone;
    }

    public void setGroupedRank(int groupedRank) {
        this.groupedRank = groupedRank;
    }

    public int getGroupedRank() {
        return groupedRank;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public List<ParticipantDisplayAmount> getDisplayAmounts() {
        return displayAmounts;
    }

    public void setDisplayAmounts(List<ParticipantDisplayAmount> displayAmounts) {
        this.displayAmounts = displayAmounts;
    }

    /**
     * Fills a new instance by column name, skipping the joined time zone. If parsing the display
     * amounts throws IOException, the stack trace is printed and the list stays null, while the
     * other fields are still filled.
     */
    public static UserStats fromCursor(final Cursor cursor) {
        UserStats stats = new UserStats();
        stats.setName(CursorUtils.getString(cursor, USER_NAME_COLUMN));
        stats.setRank(CursorUtils.getInt(cursor, USER_RANK_COLUMN));
        stats.setWorkouts(CursorUtils.getInt(cursor, USER_WORKOUTS_COLUMN));
        stats.setValue(CursorUtils.getDouble(cursor, USER_VALUE_COLUMN));
        stats.setJoinedDate(CursorUtils.getString(cursor, USER_JOINED_DATE_COLUMN));
        stats.setGroupedRank(CursorUtils.getInt(cursor, USER_GROUPED_RANK_COLUMN));
        try {
            stats.setDisplayAmounts(TortevoApplication.getComponent().objectMapper()
                    .readValue(CursorUtils.getString(cursor, USER_DISPLAY_AMOUNTS),
                            new TypeReference<List<ParticipantDisplayAmount>>() {
                            }));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Placed after the try block, so a bad display-amounts string does not stop the profile
        // picture from being read.
        stats.setProfilePicture(CursorUtils.getString(cursor, PROFILE_PICTURE_COLUMN));
        return stats;
    }

    /**
     * Reads name, rank, workouts, value, joinedDate, groupedRank, profilePicture, joinedTimezone
     * and then the amounts string, the same order writeToParcel uses. A change on one side must be
     * mirrored on the other, or later fields read shifted data.
     */
    private UserStats(Parcel in) {
        name = in.readString();
        rank = in.readInt();
        workouts = in.readInt();
        value = in.readDouble();
        joinedDate = in.readString();
        groupedRank = in.readInt();
        profilePicture = in.readString();
        joinedTimezone = in.readString();
        // A null string means the list was null, or failed to serialize, when written;
        // displayAmounts then stays null.
        String amounts = in.readString();
        if (amounts != null) {
            try {
                displayAmounts = TortevoApplication.getComponent().objectMapper()
                        .readValue(amounts, new TypeReference<List<ParticipantDisplayAmount>>() {
                        });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Zero, as the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(rank);
        dest.writeInt(workouts);
        dest.writeDouble(value);
        dest.writeString(joinedDate);
        dest.writeInt(groupedRank);
        dest.writeString(profilePicture);
        dest.writeString(joinedTimezone);
        // Null is written when the list is null or serialization fails, and the reading
        // constructor treats that as no list.
        String amounts = null;
        if (displayAmounts != null) {
            try {
                amounts = TortevoApplication.getComponent().objectMapper()
                        .writeValueAsString(displayAmounts);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        dest.writeString(amounts);
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the private Parcel
     * constructor, and newArray only allocates.
     */
    public static final Parcelable.Creator<UserStats> CREATOR
            = new Parcelable.Creator<UserStats>() {
        public UserStats createFromParcel(Parcel in) {
            return new UserStats(in);
        }

        public UserStats[] newArray(int size) {
            return new UserStats[size];
        }
    };

    /**
     * Compares only rank, value, workouts, name, groupedRank and joinedDate, so joinedTimezone,
     * profilePicture and displayAmounts do not affect equality. Because value uses primitive !=,
     * two NaN values count as different while 0.0 equals -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UserStats)) {
            return false;
        }

        UserStats userStats = (UserStats) o;

        if (rank != userStats.rank) {
            return false;
        }

        if (value != userStats.value) {
            return false;
        }

        if (workouts != userStats.workouts) {
            return false;
        }

        if (name == null ? userStats.name != null : !name.equals(userStats.name)) {
            return false;
        }

        if (groupedRank != userStats.groupedRank) {
            return false;
        }

        return joinedDate == null ? userStats.joinedDate == null : joinedDate.equals(userStats.joinedDate);

    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, in a fixed order, multiplying by 31 before adding each
        // next field.
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + rank;
        result = 31 * result + workouts;
        // value is rounded before hashing
        long roundedValue = (long) (value + 0.5);
        // Adding 0.5 and then truncating toward zero turns 2.4 into 2, 2.6 into 3 and -2.6 into
        // -2. Values that equals treats as equal, including 0.0 and -0.0, round alike, which keeps
        // the hash in step with equals. The 64-bit result is folded to 32 bits by XOR of its
        // halves.
        result = 31 * result + (int) (roundedValue ^ roundedValue >>> 32);
        result = 31 * result + groupedRank;
        // joinedDate is mixed in only when non-null, so a null date also skips the final multiply
        // by 31.
        result = joinedDate == null ? result : 31 * result + joinedDate.hashCode();
        return result;
    }
}
