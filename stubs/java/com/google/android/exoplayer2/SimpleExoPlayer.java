// Stand-in for ExoPlayer's SimpleExoPlayer (not served): a player that decodes nothing. Prepared with
// a media source it goes buffering, then ready on the next main-loop turn; while ready and asked to
// play, its position runs with the clock. It tells its listeners each state change. The duration
// of the media is unknown to it (C.TIME_UNSET), so it never ends by itself.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long runningSinceMs = -1;

    private SimpleExoPlayer() {
    }

    public static final class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The context is ignored in this stub.
         */
        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    public void prepare(MediaSource source) {
        mediaSource = source;
        positionMs = 0;
        changeState(STATE_BUFFERING);
        // Nothing is loaded: the READY change comes from a posted main-loop task, skipped if
        // prepare was called again with another source or the state has moved off BUFFERING.
        handler.post(() -> {
            if (mediaSource == source && playbackState == STATE_BUFFERING) {
                changeState(STATE_READY);
            }
        });
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    private void changeState(int state) {
        positionMs = getCurrentPosition();
        playbackState = state;
        updateClock();
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    private void updateClock() {
        runningSinceMs = isPlaying() ? SystemClock.elapsedRealtime() : -1;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        positionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        changeState(playbackState);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public void seekTo(long positionMs) {
        // Seeking here never goes through BUFFERING and reports nothing to listeners.
        this.positionMs = Math.max(0, positionMs);
        updateClock();
    }

    @Override
    public long getCurrentPosition() {
        return runningSinceMs < 0 ? positionMs : positionMs + SystemClock.elapsedRealtime() - runningSinceMs;
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public void stop() {
        changeState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
        mediaSource = null;
    }
}
