/*
 * Passes payment-result intents to a handler registered beforehand through the static registration
 * method, then closes itself. The handler and API object live in static fields, so they survive
 * across instances; the first delivery consumes the registration, and later intents are dropped
 * until another registration.
 */
package com.soltefen.createname.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends AppCompatActivity {

    private static IWXAPI mWxApi;
    private static IWXAPIEventHandler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are cleared after delivery, so one registration serves exactly one result.
        if (mHandler != null) {
            mWxApi.handleIntent(getIntent(), mHandler);
            mHandler = null;
            mWxApi = null;
        }
        // Runs whether or not a handler was registered, so the activity never stays open.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (mHandler != null) {
            // Uses the argument because getIntent() would still return the intent that first
            // started this instance.
            mWxApi.handleIntent(intent, mHandler);
            mHandler = null;
            mWxApi = null;
        }
        finish();
    }

    /**
     * Registers a one-shot handler; it is cleared after the next payment result is delivered.
     */
    public static void registerWXAPIEventHandler(IWXAPIEventHandler handler, IWXAPI wxApi) {
        mHandler = handler;
        mWxApi = wxApi;
    }
}
