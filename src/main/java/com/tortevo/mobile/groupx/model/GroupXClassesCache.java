package com.tortevo.mobile.groupx.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A club's classes as the classes table holds them, in the order they start.
 */
public class GroupXClassesCache {

    private final List<GroupXClass> timeline;
    private String clubId;

    private GroupXClassesCache(List<GroupXClass> timeline) {
        this.timeline = timeline;
    }

    /** The classes shown are those not yet ended now. */
    public static long getBeginDate() {
        return System.currentTimeMillis();
    }

    public List<GroupXClass> getTimeline() {
        return timeline;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    /** The next {@code days} days after the day of the last class held ({start, end} in ms). */
    public long[] getNextInterval(int days) {
        Calendar calendar = Calendar.getInstance();
        if (!timeline.isEmpty()) {
            calendar.setTimeInMillis(timeline.get(timeline.size() - 1).getBrief().getStartDateTime());
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new long[]{start, calendar.getTimeInMillis()};
    }

    public static class Builder {
        private final List<GroupXClass> timeline = new ArrayList<>();

        public Builder setTimeline(List<GroupXClass> classes) {
            timeline.clear();
            timeline.addAll(classes);
            Collections.sort(timeline, Comparator.comparingLong(groupXClass -> groupXClass.getBrief().getStartDateTime()));
            return this;
        }

        public GroupXClassesCache build() {
            return new GroupXClassesCache(timeline);
        }
    }
}
