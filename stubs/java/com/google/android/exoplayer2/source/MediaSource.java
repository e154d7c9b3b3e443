// Stand-in for ExoPlayer's MediaSource (not served): a piece of media a player can be prepared with.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {

    Uri getUri();
}
