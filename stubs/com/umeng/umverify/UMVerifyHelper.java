/*
 * Stand-in for the Umeng one-tap verify SDK (not served by the registries; sign-in is not
 * rebuilt). One-tap login needs a carrier's gateway, which can't be had here, so it always
 * refuses: checkEnvAvailable and getLoginToken report failure (code 600007, no SIM / carrier
 * gateway) through the listener's onTokenFailed on the main thread, and the app falls back to
 * its other ways of logging in. getCurrentCarrierName reads the SIM's operator code.
 */
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {

    private static final String CODE_NO_GATEWAY = "600007";

    private static UMVerifyHelper sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener mListener;
    private String mAuthSDKInfo;
    private UMAuthUIConfig mAuthUIConfig;

    private UMVerifyHelper(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new UMVerifyHelper(context);
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public void setAuthSDKInfo(String secretInfo) {
        mAuthSDKInfo = secretInfo;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        mAuthUIConfig = config;
    }

    public void checkEnvAvailable(int type) {
        fail("终端不支持一键登录：未检测到SIM卡或运营商网关");
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        fail("一键登录不可用，请使用其他方式登录");
    }

    /** No authorization page is ever shown, so there is none to close. */
    public void quitLoginPage() {
    }

    /** "CMCC", "CUCC" or "CTCC" from the SIM's operator code, "" without a known one. */
    public String getCurrentCarrierName() {
        TelephonyManager telephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony != null ? telephony.getSimOperator() : null;
        if (operator == null) {
            return "";
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                return "";
        }
    }

    private void fail(String message) {
        final UMTokenResultListener listener = mListener;
        if (listener == null) {
            return;
        }
        final String json;
        try {
            json = new JSONObject().put("code", CODE_NO_GATEWAY).put("msg", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(json);
            }
        });
    }
}
