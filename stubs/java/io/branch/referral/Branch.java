// Stand-in for Branch's io.branch.referral.Branch (not served): keeps the one instance with the key
// it was set up with; makes no network calls.
package io.branch.referral;

import android.content.Context;

public class Branch {

    private static Branch instance;

    private final Context context;
    private final String branchKey;

    private Branch(Context context, String branchKey) {
        this.context = context;
        this.branchKey = branchKey;
    }

    public static synchronized Branch getAutoInstance(Context context, String branchKey) {
        if (instance == null) {
            instance = new Branch(context.getApplicationContext(), branchKey);
        }
        return instance;
    }
}
