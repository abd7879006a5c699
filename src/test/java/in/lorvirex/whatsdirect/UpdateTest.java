/*
 * Covers the app's update checks. The app's own-server path is steered through Remote Config
 * defaults set by config(), and its downloads are served by a local HttpServer. A failing download
 * is served as a 500, and a missing network is simulated through ConnectivityManager. A storage
 * block is simulated through the app op, and the Play in-app update path runs through
 * FakeAppUpdateManager swapped into an InAppUpdater. Tests read AppUtils.updateInProgress,
 * InAppUpdater.pendingVersionCode and MainActivity.isUpdateDownloaded as static fields, and wait
 * on them while the download runs off the main thread. The server field lets the @After method
 * stop whichever server a test started.
 */
package in.lorvirex.whatsdirect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Process;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class UpdateTest extends AppTest {
    /**
     * Stays null in tests that start no server.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 stops the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    /**
     * Arguments come in key and value pairs, each key a String, so an odd count throws
     * ArrayIndexOutOfBoundsException. Each call replaces all earlier defaults, and the shown stub
     * stores every value through String.valueOf, so config("latest_version_code", 32) is read back
     * as "32".
     */
    private static void config(Object... keysAndValues) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    private static String latestDialogTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no AlertDialog has been shown.
        return dialog == null ? null : shadowOf(dialog).getTitle().toString();
    }

    private static void setStorageAccess(int mode) {
        AppOpsManager appOps = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), "in.lorvirex.whatsdirect", mode);
    }

    /** An APK of this package at versionCode 33, with no signature: aapt2 links its manifest. */
    private static byte[] unsignedNewerApk() throws Exception {
        // This runs the aapt2 tool and needs the framework resources at
        // /usr/share/android-framework-res. inheritIO sends the tool's output to the test log, and
        // a nonzero exit fails the test before the file is read.
        File manifest = new File("target/update-test/AndroidManifest.xml");
        FileUtils.writeStringToFile(manifest, "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"in.lorvirex.whatsdirect\" android:versionCode=\"33\"/>", "UTF-8");
        File apk = new File(manifest.getParentFile(), "update.apk");
        java.lang.Process aapt2 = new ProcessBuilder("aapt2", "link", "--manifest", manifest.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-o", apk.getPath()).inheritIO().start();
        assertEquals(0, aapt2.waitFor());
        return FileUtils.readFileToByteArray(apk);
    }

    @Test
    public void aManualCheckWithNoNewerVersionSaysUpToDateOrOffersARetry() {
        MainActivity activity = start();
        select(activity, R.id.check_update);
        assertEquals("You Are Up To Date", latestDialogTitle());

        config("own_server_update_enabled", true, "latest_version_code", 32, "up_to_date_dialog_enabled", false, "retry_title", "Try Again Later");
        select(activity, R.id.check_update);
        assertEquals("Try Again Later", latestDialogTitle());
        assertFalse(AppUtils.updateInProgress);
    }

    @Test
    public void aNewerVersionIsDownloadedFromTheConfiguredUrlButNotOfferedUnsigned() throws Exception {
        byte[] apk = unsignedNewerApk();
        // Port 0 lets the system choose a free port, which the URL reads back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/update.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(apk);
            }
        });
        server.start();
        MainActivity activity = start();
        // This is set after start(), so the startup check runs with the earlier defaults and only
        // the manual check sees version 33 and this URL.
        config("own_server_update_enabled", true, "latest_version_code", 33, "update_file_max_age", 2,
                "update_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/update.apk");

        select(activity, R.id.check_update);
        assertTrue(AppUtils.updateInProgress);
        // The download runs off the main thread, so the test polls until the flag clears instead
        // of idling.
        waitUntil(() -> !AppUtils.updateInProgress);

        File downloaded = new File(activity.getExternalCacheDir(), "Update/WhatDirectPro Update.apk");
        assertArrayEquals(apk, FileUtils.readFileToByteArray(downloaded));
        // Its signature does not match the installed app's, so neither the installer nor the
        // install permission dialog is offered.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(latestDialogTitle());

        // Rebuilding the menu lets the check_update item show the ready title.
        activity.invalidateOptionsMenu();
        idle(100);
        assertEquals("Update Ready ✨", menu(activity).findItem(R.id.check_update).getTitle().toString());
    }

    @Test
    public void aServerErrorDuringTheDownloadIsReportedAsAFailureAndRetriedOnce() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/update.apk", exchange -> {
            requests.incrementAndGet();
            // A length of -1 sends the 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        MainActivity activity = start();
        config("own_server_update_enabled", true, "latest_version_code", 33,
                "update_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/update.apk");

        select(activity, R.id.check_update);
        // Two requests mean one failed attempt plus exactly one retry. firstCheck going false
        // marks the end of the check.
        waitUntil(() -> requests.get() == 2 && !activity.appUpdater.firstCheck);
        assertFalse(AppUtils.updateInProgress);
    }

    @Test
    public void withoutANetworkAManualCheckToastsTheError() {
        MainActivity activity = start();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the manual check fail at once with the no-network toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        select(activity, R.id.check_update);
        idle(200);
        assertEquals(activity.getString(R.string.err_network_no), ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.updateInProgress);
    }

    @Test
    public void aBlockedCheckNoLongerBlocksTheNext() {
        MainActivity activity = start();
        setStorageAccess(AppOpsManager.MODE_IGNORED);
        // With all-files access ignored, checkForUpdate(false) must return without leaving
        // updateInProgress set. Otherwise the later manual check would be held back.
        activity.appUpdater.checkForUpdate(false);
        assertFalse(AppUtils.updateInProgress);

        setStorageAccess(AppOpsManager.MODE_ALLOWED);
        select(activity, R.id.check_update);
        assertEquals("You Are Up To Date", latestDialogTitle());
    }

    @Test
    public void onlyAPlayInstallStartsTheInAppUpdateAndADownloadCompletesIt() {
        MainActivity activity = start();
        InAppUpdater updater = new InAppUpdater(activity);
        // The fake replaces the updater's manager before any check, so every call goes to it.
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        updater.appUpdateManager = fake;
        fake.setUpdateAvailable(33);
        updater.checkForInAppUpdate();
        idle(100);
        // No installer is recorded yet, so an available update must not bring up Play's
        // confirmation.
        assertFalse(fake.isConfirmationDialogVisible());

        // Recording Play as the installer is the condition under which the second check shows the
        // confirmation and stores version 33.
        activity.getPackageManager().setInstallerPackageName("in.lorvirex.whatsdirect", "com.android.vending");
        updater.checkForInAppUpdate();
        idle(100);
        assertTrue(fake.isConfirmationDialogVisible());
        assertEquals(33, InAppUpdater.pendingVersionCode);

        // Driving the fake through accept, download start and download complete must set
        // isUpdateDownloaded. The fake's install splash becomes visible only when the update is
        // completed.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        idle(100);
        assertTrue(MainActivity.isUpdateDownloaded);
        assertTrue(fake.isInstallSplashScreenVisible());
    }
}
