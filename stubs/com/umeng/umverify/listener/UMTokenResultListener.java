/*
 * Stand-in for the Umeng one-tap verify SDK (not served by the registries; sign-in is not
 * rebuilt): receives the JSON result (UMTokenRet) of an environment check or token request.
 */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
