package com.tortevo.mobile.analysis.history_log.adapter;

import com.tortevo.mobile.core.presentation.adapter.ITransformDaraAdapter;

import java.util.List;

/** The log list: a unit header, then the measurements newest first. */
public interface IAnalysisLogAdapter extends ITransformDaraAdapter<List<Object>> {

    /** The rows shown (empty before the first load). */
    List<Object> getData();
}
