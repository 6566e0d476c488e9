/*
 * Stand-in for the Umeng share SDK (not served by the registries; WeChat sign-in and share are
 * not rebuilt): the activity WeChat calls back into after a share or sign-in. Nothing here starts
 * such a flow, so when it is opened it has nothing to report and closes.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
