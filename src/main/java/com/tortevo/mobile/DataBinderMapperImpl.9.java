package com.tortevo.mobile;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps data-binding numeric ids to their property names.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "brandConfig");
            sKeys.put(2, "introViewModel");
            sKeys.put(3, "label");
            sKeys.put(4, "listener");
            sKeys.put(5, "profileViewModel");
            sKeys.put(6, "setupViewModel");
            sKeys.put(7, "statsViewModel");
            sKeys.put(8, "text");
            sKeys.put(9, "viewModel");
        }
    }
}
