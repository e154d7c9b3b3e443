// Stand-in for Play services Cast's CastButtonFactory (not served): sets up a MediaRouteButton; with
// no cast devices known to the stand-in, that means hiding it.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setVisibility(View.GONE);
    }
}
