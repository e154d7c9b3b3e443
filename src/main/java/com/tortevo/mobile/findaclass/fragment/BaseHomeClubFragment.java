package com.tortevo.mobile.findaclass.fragment;

import androidx.fragment.app.Fragment;

import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.groupx.model.GroupXDataHolder;

/**
 * A page of a club's schedule; it takes the club and its classes from the schedule screen that holds it.
 */
public abstract class BaseHomeClubFragment extends Fragment {

    /** What a club's schedule screen hands its pages: the club's classes, and where its schedule comes from. */
    public interface GroupExDataHolder extends GroupXDataHolder {

        Schedule.Source getScheduleSource();

        String getScheduleExternalMappingId();
    }
}
