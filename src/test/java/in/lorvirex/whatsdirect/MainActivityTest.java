/*
 * Starts MainActivity on the AppTest host and checks what its delayed startup leaves behind:
 * preferences, loaded Remote Config values and the cleared update cache. It also checks the tamper
 * warning for an unaccepted signing certificate, the signature hashing helpers, each menu action
 * and the double back press that exits. The config values asserted come from the defaults the
 * activity loads.
 */
package in.lorvirex.whatsdirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class MainActivityTest extends AppTest {

    @Test
    public void theDelayedStartupChecksPurchaseLoadsConfigAndChecksForAnUpdate() throws Exception {
        // Placed in the external cache's Update folder before starting, so the startup check has a
        // stale file to remove.
        File staleUpdate = file(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "Update"), "old.apk");
        MainActivity activity = start();

        SharedPreferences prefs = AppUtils.getPreferences(activity);
        // After the startup purchase check, verify_purchase has become false and show_ads true.
        assertFalse(prefs.getBoolean("verify_purchase", true));
        assertTrue(prefs.getBoolean("show_ads", false));
        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());
        assertEquals("https://website.example/", AppConfig.getWebsiteUrl());
        // 32 matches the installed version code that the feedback mail reports below, so the check
        // finds nothing newer and shows no dialog.
        assertEquals(32, AppConfig.getLatestVersionCode());
        assertTrue(AppConfig.isOwnServerUpdateEnabled());
        // No newer version: the automatic check clears the cached update.
        assertFalse(staleUpdate.exists());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anUnacceptedSigningCertificateShowsTheTamperWarning() {
        SigningInfo signingInfo = new SigningInfo();
        // An arbitrary signature replaces the package's signing info; its hash is in no accepted
        // list, so startup shows the warning.
        shadowOf(signingInfo).setSignatures(new Signature[] {new Signature("0102")});
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("in.lorvirex.whatsdirect").signingInfo = signingInfo;
        start();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // The warning cannot be dismissed with back or an outside tap.
        assertFalse(shadowOf(warning).isCancelable());
        assertEquals("Security Warning!", ((TextView) warning.findViewById(R.id.alertTitle)).getText().toString());
    }

    @Test
    public void signingHashesAreUppercaseHex() {
        // Each byte gives two uppercase hex digits with any leading zero kept: 0x0A gives 0A and
        // 0xFF gives FF.
        assertEquals("0AFF", SignatureVerifier.toHex(new byte[] {0x0A, (byte) 0xFF}));
        // The known SHA-256 digest of "abc", in the same uppercase form.
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD",
                SignatureVerifier.sha256Hex("abc".getBytes()));
    }

    @Test
    public void theMenuOpensTheConfiguredLinks() {
        MainActivity activity = start();
        select(activity, R.id.action_top_up);
        assertEquals("https://topup.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        select(activity, R.id.buy_pro);
        assertEquals("https://buypro.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        select(activity, R.id.action_web);
        assertEquals("https://website.example/", shadowOf(activity).getNextStartedActivity().getDataString());

        select(activity, R.id.action_send_feedback);
        // The feedback action opens a chooser, and the mail intent is carried as its EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@website.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App Version Code: 32"));

        select(activity, R.id.action_info);
        // Lets the info message post before the view tree is searched.
        idle(100);
        assertTrue(shows(activity.findViewById(R.id.coordinatorLayout), "You are using WhatsDirect Pro Ver. 5 (4.10.2)"));

        select(activity, R.id.action_exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theShareTextLinksToTheInstallersStore() {
        MainActivity activity = start();
        select(activity, R.id.action_share);
        // With no installer recorded, the shared text links to the configured download URL.
        assertTrue(sharedText(activity).contains("' https://download.example/ '"));

        // With the Play Store recorded as installer, the link switches to this package's store
        // page.
        activity.getPackageManager().setInstallerPackageName("in.lorvirex.whatsdirect", "com.android.vending");
        select(activity, R.id.action_share);
        assertTrue(sharedText(activity).contains("' https://play.google.com/store/apps/details?id=in.lorvirex.whatsdirect '"));
    }

    @Test
    public void backTwiceWithinTheDelayExits() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals("Tap Again To Exit", ShadowToast.getTextOfLatestToast());
        // Waiting 2000 ms lets the first press expire, so the next press only warns again and a
        // third, quick press exits.
        idle(2000);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Unwraps the shared text from the chooser's inner intent.
     */
    private static String sharedText(MainActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Depth-first search for a TextView showing exactly the given text anywhere under view.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
