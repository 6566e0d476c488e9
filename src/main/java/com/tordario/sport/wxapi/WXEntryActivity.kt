/*
 * Adds nothing of its own; all behaviour comes from the inherited WXCallbackActivity.
 */
package com.tordario.sport.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity:WXCallbackActivity() {}
