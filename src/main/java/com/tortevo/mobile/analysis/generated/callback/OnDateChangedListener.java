package com.tortevo.mobile.analysis.generated.callback;
// Hands onDateChanged of the view it is set on to the binding that made it, with the id the binding gave it.
public final class OnDateChangedListener implements android.widget.DatePicker.OnDateChangedListener {
    final Listener mListener;
    final int mSourceId;

    public OnDateChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onDateChanged(android.widget.DatePicker callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener._internalCallbackOnDateChanged(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface Listener {
        void _internalCallbackOnDateChanged(int sourceId , android.widget.DatePicker callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
