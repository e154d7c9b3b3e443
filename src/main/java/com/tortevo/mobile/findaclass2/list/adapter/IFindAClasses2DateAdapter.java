package com.tortevo.mobile.findaclass2.list.adapter;

import com.tortevo.mobile.findaclass2.list.model.DateInterval;

import java.util.List;

/** The list's date strip: the days offered and the one selected. */
public interface IFindAClasses2DateAdapter {

    void setData(List<DateInterval> intervals);

    void setSelectedInterval(DateInterval interval);

    DateInterval getSelectedInterval();
}
