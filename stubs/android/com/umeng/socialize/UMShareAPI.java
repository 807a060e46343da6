// Stand-in for UMShareAPI of the Umeng share SDK (com.umeng.socialize), which no registry
// serves; only what the app calls. No sharing happens.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Receives activity results for share callbacks; there are none here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
