/*
 * Checks, under Robolectric, that WXPayEntryActivity hands an intent to the registered IWXAPI with
 * the registered handler once per registration, and that it finishes after handling its launch
 * intent.
 */
package com.soltefen.createname.wxapi;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.*;

import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void handsEachRegisteredHandlerOneResult() {
        IWXAPI api = mock(IWXAPI.class);
        IWXAPIEventHandler handler = mock(IWXAPIEventHandler.class);
        WXPayEntryActivity.registerWXAPIEventHandler(handler, api);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        verify(api).handleIntent(entry.getIntent(), handler);
        assertTrue(entry.isFinishing());

        Intent result = new Intent();
        // No registration is pending after the launch, so this intent must reach neither mock.
        entry.onNewIntent(result);
        WXPayEntryActivity.registerWXAPIEventHandler(handler, api);
        entry.onNewIntent(result);
        entry.onNewIntent(result);
        // After one new registration, two intents must yield exactly one call, because verify
        // defaults to times(1).
        verify(api).handleIntent(result, handler);
        // This also proves that the unregistered intent and the repeated one touched neither mock.
        verifyNoMoreInteractions(api, handler);
    }
}
