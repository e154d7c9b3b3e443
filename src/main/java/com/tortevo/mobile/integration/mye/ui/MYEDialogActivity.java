/*
 * Hosts a dialog for the MYE audio feature and finishes as soon as the dialog goes away, however
 * it is dismissed. onCreate looks the feature up in the application's feature repository, takes
 * its link and title, and either offers to open the link or says the page is not available.
 */
package com.tortevo.mobile.integration.mye.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature;
import com.tortevo.mobile.core.util.Features;

/**
 * MYE TV audio: offers to open the MYE app (the link of the "myeAppAudio" feature's "url" setting), where the
 * club's TV screens can be listened to.
 */
public class MYEDialogActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, MYEDialogActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Feature feature = TortevoApplication.getComponent().featureRepository()
                .findFeatureById(Features.MYE_APP_AUDIO.getServerCode());
        // Only a BaseKotlinFeature with a non-null "url" value yields a link; any other feature,
        // or no feature at all, leaves it null and leads to the not-available message.
        String link = feature instanceof BaseKotlinFeature && ((BaseKotlinFeature) feature).values().get("url") != null
                ? ((BaseKotlinFeature) feature).values().get("url").toString() : null;
        // The feature's own title is used when it is set, else the title resource of
        // MYE_APP_AUDIO, so a missing feature still gets a title.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setTitle(feature != null && !TextUtils.isEmpty(feature.title()) ? feature.title()
                        : getString(Features.MYE_APP_AUDIO.getTitleResId()))
                .setOnDismissListener(d -> finish());
        if (TextUtils.isEmpty(link)) {
            dialog.setMessage(R.string.page_not_available).setPositiveButton(android.R.string.ok, null);
        } else {
            dialog.setMessage(R.string.mye_dialog_message)
                    .setPositiveButton(R.string.web_open, (d, which) -> open(link))
                    .setNegativeButton(android.R.string.cancel, null);
        }
        dialog.show();
    }

    private void open(String link) {
        // Tapping the button also dismisses the dialog, so the activity finishes whether or not a
        // viewer was found.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            // nothing on the device opens it
        }
    }
}
