package com.tortevo.mobile.book_appointment.ui;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.webview.FeatureWebViewActivity;

/**
 * Booking an appointment at the club: the web page of the "bookAppointment" feature.
 */
public class BookAppointmentActivity extends FeatureWebViewActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, BookAppointmentActivity.class, null);
    }

    @Override
    protected Features getFeature() {
        return Features.BOOK_APPOINTMENT;
    }
}
