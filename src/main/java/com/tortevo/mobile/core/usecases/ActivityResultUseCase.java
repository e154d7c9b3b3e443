/*
 * Connects a typed input and result to an activity started through ShadowActivityResult, keyed by
 * useCaseKey. Subclasses turn the input into an Intent and turn the stored ActivityResult back
 * into their own type. startForResult must run first; retrieveResult later reads whatever is
 * stored under the same key.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Intent;

import com.tortevo.mobile.core.util.Consumer;
import com.tortevo.mobile.core.util.Function0;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;

public abstract class ActivityResultUseCase<Input, Result> {

    private final String useCaseKey;
    private final ShadowActivityResult shadowActivityResult;

    public ActivityResultUseCase(String useCaseKey, ShadowActivityResult shadowActivityResult){
        this.useCaseKey = useCaseKey;
        this.shadowActivityResult = shadowActivityResult;
    }

    public void startForResult(Input model){
        Intent intent = convertModelToIntent(model);
        shadowActivityResult.startShadowActivity(useCaseKey, intent);
    }

    public void retrieveResult(Consumer<Result> callback){
        retrieveResult(null, callback);
    }

    /**
     * A null activityResult means nothing is stored under the key. In that case emptyCallback runs
     * if given, and no callback runs when it is null, as in the one-argument overload.
     */
    public void retrieveResult(Function0 emptyCallback, Consumer<Result> callback){
        ShadowActivityResult.ActivityResult activityResult = shadowActivityResult.getActivityResult(useCaseKey);
        if (activityResult != null){
            callback.accept(convertResult(activityResult));
        } else if (emptyCallback != null) {
            emptyCallback.invoke();
        }
    }

    protected abstract Intent convertModelToIntent(Input model);
    protected abstract Result convertResult(ShadowActivityResult.ActivityResult activityResult);
}
