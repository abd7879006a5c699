/*
 * Downloads an update APK from a configured URL into the external cache and checks its age,
 * version code, package name and signature. It then hands the APK to the system installer, first
 * asking for the install-unknown-apps permission when needed. checkForUpdate is the entry point:
 * it gates on the shared AppUtils.updateInProgress flag, the install source, the signature and
 * storage permission, then calls verifyDownloadedUpdate. That method either reuses a fresh cached
 * APK through installOrRequestPermission or runs startDownload on a background thread, which
 * reports back on the UI thread through UpdateCallback. Both ActivityResultLaunchers are
 * registered in the constructor, because the AndroidX result API requires registration before the
 * activity is started.
 */
package in.lorvirex.whatsdirect;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppUpdater {

    public Activity activity;
    /**
     * Allows exactly one automatic retry: onDownloadFailed restarts the download only while this
     * is true, then sets it false, so later failures only report.
     */
    public boolean firstCheck = true;
    /**
     * Kept so that a new "preparing" toast cancels the previous one instead of queueing behind it.
     */
    private Toast toast;
    private static String logTag = "Auto_Updater";

    /**
     * Receives (true, 100) after a successful download or (false, 99) after a failed one; no
     * intermediate percentages are sent.
     */
    UpdateCallback callback;

    static String updateFileName = "WhatDirectPro Update.apk";
    /**
     * Only read by deleteUpdateFiles, which removes this folder; nothing in this class writes
     * there.
     */
    static String downloadsDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/.WhatsDirectPro/";
    /**
     * These three paths are static but filled in only by the constructor, so static
     * isDownloadExpired sees cache paths only after an AppUpdater has been created.
     */
    static String updateCacheDirPath = "";
    static String updateFilePath = "";
    static String updateDirPath = "";

    public AppUpdater(ComponentActivity activity, UpdateCallback callback){
        this.activity = activity;
        this.callback = callback;
        // updateDirPath and updateCacheDirPath name the same "Update" folder under the external
        // cache dir; updateFilePath is the APK inside it, shared by download, verification and
        // install.
        updateFilePath = activity.getExternalCacheDir() + "" +"/Update/"+ updateFileName;
        updateDirPath = activity.getExternalCacheDir() +"" + "/Update";
        updateCacheDirPath = activity.getExternalCacheDir() + "/Update";
        // A RESULT_OK from the unknown-sources settings screen re-enters
        // installOrRequestPermission, which checks canRequestPackageInstalls again.
        settingsLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onUnknownSourcesResult(result)
        );

        // The installer's result only clears updateInProgress; success or failure of the install
        // is not inspected further.
        installLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onInstallResult(result)
        );
    }

    private ActivityResultLauncher<Intent> settingsLauncher;
    private ActivityResultLauncher<Intent> installLauncher;

    /**
     * Positive button of the pre-Oreo unknown-sources dialog; launchInstaller repeats every APK
     * check before launching.
     */
    private void onInstallClicked(DialogInterface dlg, int which) {
        launchInstaller();
    }

    private static void cancelDialog(DialogInterface dlg, int which) {
        dlg.cancel();
    }

    /**
     * AlertDialog buttons dismiss the dialog, so this runs after either button and clears the flag
     * even when the installer was just launched.
     */
    private void onDialogDismissed(DialogInterface dlg) {
        setUpdateInProgress(false);
    }

    /**
     * Must run on the main thread; background callers go through postPreparingToast.
     */
    private void showPreparingToast() {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(activity, "Getting Ready Your Update, Pls wait...", Toast.LENGTH_SHORT);
        toast.show();
    }

    private static void cancelDialogOnClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * Writes the static flag that checkForUpdate reads to reject a check while another is running.
     */
    private void setUpdateInProgress(boolean value) {
        AppUtils.updateInProgress = value;
    }

    private void postPreparingToast() {
        new Handler(Looper.getMainLooper()).post(() -> showPreparingToast());
    }

    /**
     * Returns true when the cached APK is missing, can't be parsed as a package, or is at least
     * AppConfig.getUpdateFileMaxAge() 12-hour units old.
     */
    public static boolean isDownloadExpired(Activity activity) {

        File updateFile = new File(updateFilePath);
        PackageManager packageManager = activity.getPackageManager();
        String archiveFilePath = updateFile.getAbsolutePath();
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(archiveFilePath, 0);
        if (!updateFile.exists() || packageInfo == null) {
            return true;
        }
        // Formatting and re-parsing both times at second resolution drops the milliseconds before
        // they are subtracted.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String downdate = sdf.format(updateFile.lastModified());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        Log.e(logTag, "last_updatefile_download: " + downdate);
        Date date1 = null;
        Date date2 = null;
        try {
            date2 = format.parse(downdate);
            date1 = format.parse(date);
        } catch (ParseException e) {

        }
        // The difference is in milliseconds; if either parse failed it becomes 0, so the file
        // counts as freshly downloaded.
        double seconddiff = (date1 != null && date2 != null ? date1.getTime() - date2.getTime() : 0);
        // age of the downloaded file in 12-hour units
        double mind = seconddiff / (12 * 60 * 60 * 1000);
        Log.d("days_diff", date1 + ", " + date2 + ", " + mind);
        // Example: a file modified 30 hours ago gives 108,000,000 / 43,200,000 = 2.5, which is
        // expired if the configured maximum age is 2.
        if (mind >= AppConfig.getUpdateFileMaxAge()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Update files are only handled for installs not from the Play Store whose own signature
     * passes SignatureVerifier.checkSignature.
     */
    public static boolean isUpdateAllowed(Activity activity) {
        if(!AppUtils.isInstalledFromPlayStore(activity) && SignatureVerifier.checkSignature(activity)) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Only reports success; starting the install is left to the callback's owner.
     */
    private void onDownloadSucceeded() {
        setUpdateInProgress(false);
        callback.onUpdateStatus(true, 100);
    }

    private void onDownloadFailed() {
        setUpdateInProgress(false);
        // The flag is already false when the single retry below starts, so a concurrent
        // checkForUpdate is not blocked during it.
        callback.onUpdateStatus(false, 99);
        if (firstCheck) {
            startDownload();
            firstCheck = false;
        }
    }

    /**
     * Runs on the executor thread started by startDownload and must post every UI work, including
     * the result callbacks, through runOnUiThread.
     */
    private void downloadUpdate() {
        try {
            HttpURLConnection conn = (HttpURLConnection)
                    new URL(AppConfig.getUpdateUrl())
                            .openConnection();
            conn.setRequestMethod("GET");
            conn.setDoOutput(true);
            conn.setConnectTimeout(10000);
            conn.connect();
            String saveFilePath = updateDirPath;
            File downloadDir = new File(saveFilePath);
            downloadDir.mkdirs();
            File app = new File(downloadDir, updateFileName);
            // Removes any earlier APK so that a partial or old file is not left mixed with the new
            // download.
            if (app.exists()) {
                app.delete();
            }
            // Declared outside the stream block so the final percentage survives after the streams
            // are closed.
            int in_per = 0;
            try (FileOutputStream fos = new FileOutputStream(app);
                 InputStream is = conn.getInputStream()) {
                int filesize = conn.getContentLength();
                byte[] buffer = new byte[1024];
                int len1 = 0;
                int total = 0;
                while ((len1 = is.read(buffer)) != -1) {
                    total += len1;
                    // With a Content-Length of 2,048,000 bytes the last read brings total to
                    // 2,048,000 and in_per to 100; an unknown length of -1 makes in_per negative,
                    // so the download is treated as failed.
                    in_per = (int) (total * 100.0 / filesize);
                    fos.write(buffer, 0, len1);
                    Log.e(logTag, "Update_perc: " + in_per + " ," + filesize);
                }
            }
            // Success needs both the whole announced length received and HTTP 200.
            if (in_per >= 100 && conn.getResponseCode() == 200) {
                activity.runOnUiThread(() -> onDownloadSucceeded());
            } else {
                activity.runOnUiThread(() -> onDownloadFailed());
            }
        } catch (Exception e) {
            Log.e(logTag, "Update_Error: " + e.getMessage());
            activity.runOnUiThread(() -> onDownloadFailed());

        }
    }

    /**
     * A non-OK result means the user left settings without granting, so the update attempt ends.
     */
    private void onUnknownSourcesResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            setUpdateInProgress(true);
            installOrRequestPermission();
        } else {
            setUpdateInProgress(false);
        }
    }

    private void onInstallResult(ActivityResult result) {
        // Any other result code leaves updateInProgress set.
        if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
            setUpdateInProgress(false);
        }
    }

    private static void cancelOnClick(DialogInterface dlg, int which) {
        dlg.cancel();
    }

    /**
     * Shows a single-button informational dialog whose texts come from AppConfig, then deletes the
     * update files; deleteUpdateFiles also clears updateInProgress.
     */
    public void showInstallPrompt() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(activity);
        alertDialog.setCancelable(true);
        alertDialog.setTitle(AppConfig.getInstallPromptTitle());
        alertDialog.setMessage(AppConfig.getInstallPromptMessage());
        alertDialog.setPositiveButton(AppConfig.getInstallPromptButton(), (dialog, which) -> cancelOnClick(dialog, which));

        android.app.AlertDialog dialog = alertDialog.create();

        // getButton only returns a button after show, so the colour is set inside the same guard.
        if (!activity.isFinishing() && activity != null) {
            dialog.show();
            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.red));
        }
        // Runs whether or not the dialog could be shown.
        deleteUpdateFiles();
    }


    /**
     * Pre-Oreo install path: the positive button launches the installer, the negative cancels, and
     * any dismissal clears updateInProgress.
     */
    public void showUnknownSourcesDialog() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(activity);
        alertDialog.setCancelable(true);
        alertDialog.setTitle(AppConfig.getUnknownSourcesTitle());
        alertDialog.setMessage(AppConfig.getUnknownSourcesMessage());
        alertDialog.setPositiveButton(AppConfig.getUnknownSourcesPositiveButton(), (dialog, which) -> onInstallClicked(dialog, which));
        alertDialog.setNegativeButton(AppConfig.getUnknownSourcesNegativeButton(), (dialog, which) -> cancelDialog(dialog, which));
        alertDialog.setOnDismissListener(dialog -> onDialogDismissed(dialog));

        android.app.AlertDialog dialog = alertDialog.create();

        if (!activity.isFinishing() && activity != null) {
            dialog.show();
            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.red));
            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.red));

        }
    }

    /**
     * Same shape as showInstallPrompt, with the retry texts; it deletes the update files and
     * clears the flag once shown.
     */
    public void showRetryDialog() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(activity);
        alertDialog.setCancelable(true);
        alertDialog.setTitle(AppConfig.getRetryTitle());
        alertDialog.setMessage(AppConfig.getRetryMessage());
        alertDialog.setPositiveButton(AppConfig.getRetryButton(), (dialog, which) -> cancelDialogOnClick(dialog, which));

        android.app.AlertDialog dialog = alertDialog.create();
        if (!activity.isFinishing()) {
            dialog.show();
            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.red));
        }
        deleteUpdateFiles();
    }

    /**
     * Chooses between reusing the cached APK and downloading again. The cached APK is reused only
     * when it parses, its versionCode is at least AppConfig.getLatestVersionCode(), and it is
     * younger than the configured maximum age. The "preparing" toast is shown only for manual
     * checks.
     */
    public void verifyDownloadedUpdate(boolean isAutoUpdate) {
        File apkFile = new File(updateFilePath);
        PackageInfo packageInfo = activity.getPackageManager()
                .getPackageArchiveInfo(
                        apkFile.getAbsolutePath(),
                        0
                );
        if (!apkFile.exists() || packageInfo == null) {
            if (!isAutoUpdate) {
                postPreparingToast();
            }
            startDownload();
        } else {
            // A cached APK older than the latest version code always triggers a new download,
            // whatever its age.
            if(packageInfo.versionCode >= AppConfig.getLatestVersionCode()){
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                String downdate = sdf.format(apkFile.lastModified());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                Log.e(logTag, "last_updatefile_download: " + downdate);
                Date date1 = null;
                Date date2 = null;
                try {
                    date2 = format.parse(downdate);
                    date1 = format.parse(date);
                } catch (ParseException e) {

                }
                // Same age computation as isDownloadExpired: milliseconds, or 0 when parsing
                // failed.
                double seconddiff = (date1 != null && date2 != null ? date1.getTime() - date2.getTime() : 0);
                // age of the downloaded file in 12-hour units
                double mind = seconddiff / (12 * 60 * 60 * 1000);
                Log.d("days_diff", date1 + ", " + date2 + ", " + mind);
                // Example: a file 6 hours old gives 0.5 units, so with a maximum age of 1 the
                // cached APK goes straight to installOrRequestPermission.
                if (mind >= AppConfig.getUpdateFileMaxAge()) {
                    if (!isAutoUpdate) {
                        postPreparingToast();
                    }
                    startDownload();
                } else {
                    installOrRequestPermission();
                }
            }else{
                if (!isAutoUpdate) {
                    postPreparingToast();
                }
                startDownload();
            }
        }
    }

    /**
     * Oreo-and-later path when this app may not yet install packages; "Allow" opens the per-app
     * unknown-sources settings page and its result returns through settingsLauncher. The parameter
     * shadows the field.
     */
    public void showInstallPermissionDialog(Activity activity) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setTitle("Update Is Ready To Install");
        builder.setMessage("Permission Required!, Go to Settings and allow this app to install app updates from external sources");
        builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Set again here because it is cleared as soon as the dialog is shown; the
                // settings round trip then runs with the flag held.
                setUpdateInProgress(true);
                Uri packageUri = Uri.fromParts("package", activity.getPackageName(), null);
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        .setData(packageUri);
                settingsLauncher.launch(intent);
                dialog.dismiss();
            }
        });

        android.app.AlertDialog dialog = builder.create();
        if (!activity.isFinishing()) {
            dialog.show();
            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.red));
        }
        // Clears the flag while the dialog waits, so closing it without choosing "Allow" leaves no
        // update marked in progress.
        setUpdateInProgress(false);
    }

    /**
     * Clears updateInProgress unconditionally, then, only with storage permission, deletes the
     * cache "Update" folder and the Downloads folder; I/O errors are ignored.
     */
    public void deleteUpdateFiles() {
        setUpdateInProgress(false);

        if (PermissionUtils.hasStoragePermission(activity)) {
            File file_update = new File(updateCacheDirPath);
            if (file_update.exists()) {
                try {
                    FileUtils.deleteDirectory(file_update);
                } catch (IOException e) {
                }
            }
            if (PermissionUtils.hasStoragePermission(activity)) {

                File file_update2 = new File(downloadsDirPath);
                if (file_update2.exists()) {
                    try {
                        FileUtils.deleteDirectory(file_update2);
                    } catch (IOException e) {

                    }
                }

            }
        }
    }

    /**
     * Entry point. If a check is already running, it returns early, showing a toast when the check
     * is manual. It returns silently if updates are not allowed or storage permission is missing.
     * Otherwise it sets the flag and follows the auto or manual branch; each branch either reaches
     * verifyDownloadedUpdate or ends in a path that clears the flag.
     */
    public void checkForUpdate(boolean isAutoUpdate) {

        AppUtils.logDebug("UpdateDownloadService", "Check Update", "d");

        if(AppUtils.updateInProgress) {
            if (!isAutoUpdate) {
                postPreparingToast();
            }
            return;
        }

        if(!isUpdateAllowed(activity)){
            return;
        }
        if(!PermissionUtils.hasStoragePermission(activity)){
            return;
        }

        // Set only after every early return, so a rejected check never leaves the flag stuck.
        setUpdateInProgress(true);

        if(isAutoUpdate){
            AppUtils.logDebug("UpdateDownloadService", "Auto Update Check", "d");
            if (AppConfig.isOwnServerUpdateEnabled()) {
                AppUtils.logDebug("UpdateDownloadService", "get Update Own Server", "d");
                // Only a configured latest version code above 32 leads to verifying or
                // downloading; otherwise stale update files are removed.
                if (AppConfig.getLatestVersionCode() > 32) {
                    AppUtils.logDebug("UpdateDownloadService", "Verify Download Update Send-1", "d");
                    verifyDownloadedUpdate(isAutoUpdate);
                } else {
                    deleteUpdateFiles();
                    AppUtils.logDebug("UpdateDownloadService", "Check Delete File Send-1", "d");

                }
            } else {
                deleteUpdateFiles();
            }
        }else{
            AppUtils.logDebug("UpdateDownloadService", "Manual Update Check", "d");

            // Only manual checks test connectivity first; with no network they show an error toast
            // and release the flag.
            if (AppUtils.isNetworkConnected(activity)) {

                if (AppConfig.isOwnServerUpdateEnabled()) {
                    if (AppConfig.getLatestVersionCode() > 32) {
                        verifyDownloadedUpdate(isAutoUpdate);
                    } else {
                        // With own-server updates on but no newer version, the user sees either
                        // the up-to-date prompt or the retry dialog; both delete the update files
                        // themselves, so the following call repeats that deletion.
                        if(AppConfig.isUpToDateDialogEnabled()){
                            showInstallPrompt();
                        }else{
                            showRetryDialog();
                        }
                        deleteUpdateFiles();
                    }
                } else {
                    showRetryDialog();
                }

            } else {
                AppUtils.showToastDelayed(activity, activity.getResources().getString(R.string.err_network_no), Toast.LENGTH_SHORT);
                setUpdateInProgress(false);
            }
        }
    }

    /**
     * Each call creates a new single-thread executor, shut down once its download has ended.
     */
    public void startDownload() {
        ExecutorService executor = Executors.newFixedThreadPool(1);
        executor.submit(() -> downloadUpdate());
        // shutdown only rejects new tasks, so the submitted download still runs and the thread
        // ends after it.
        executor.shutdown();
    }

    /**
     * Compares the signer sets of the cached APK and the installed package as sets, ignoring order
     * and duplicates. For example, installed {A} against archive {A} gives true, while archive {A,
     * B} gives false. Any missing or empty signer list gives false.
     */
    private boolean hasMatchingSignature(File apkFile) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(installedInfo.signatures))
                    .equals(new HashSet<>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Before anything is offered, the APK must parse, have a versionCode above 32, carry this
     * package name and match the installed signatures; otherwise the update check ends.
     */
    public void installOrRequestPermission() {
        File apkFile = new File(updateFilePath);
        PackageInfo packageInfo = activity.getPackageManager()
                .getPackageArchiveInfo(
                        apkFile.getAbsolutePath(),
                        0
                );
        if (!apkFile.exists() || packageInfo == null
                || packageInfo.versionCode <= 32
                || !packageInfo.packageName.equals("in.lorvirex.whatsdirect")
                || !hasMatchingSignature(apkFile)) {
            // Releases the flag because no install will follow for a file that fails these checks.
            setUpdateInProgress(false);
            return;
        }
        // From Oreo on, the per-app install permission decides between installing now and asking;
        // below Oreo a dialog asks the user instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity.getPackageManager().canRequestPackageInstalls()) {
                launchInstaller();

            } else {
                showInstallPermissionDialog(activity);

            }
        } else {
            showUnknownSourcesDialog();

        }
    }

    /**
     * Builds the install intent for the cached APK and starts it through installLauncher so that
     * onInstallResult receives the outcome.
     */
    public void launchInstaller() {
        File apkFile = new File(updateFilePath);
        PackageInfo packageInfo = activity.getPackageManager()
                .getPackageArchiveInfo(
                        apkFile.getAbsolutePath(),
                        0
                );
        // Repeats the checks of installOrRequestPermission because this method is public and is
        // also reached from the dialog button; on failure it returns without touching
        // updateInProgress.
        if (!apkFile.exists() || packageInfo == null
                || packageInfo.versionCode <= 32
                || !packageInfo.packageName.equals("in.lorvirex.whatsdirect")
                || !hasMatchingSignature(apkFile)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Nougat on, the APK is exposed through this FileProvider authority with a read
            // grant rather than as a file URI.
            Uri apkUri = FileProvider.getUriForFile(activity, "in.lorvirex.whatsdirect.provider", apkFile);
            Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setData(apkUri);
            // Targets this installer package first; if nothing resolves, the package is cleared
            // below so any handler of ACTION_INSTALL_PACKAGE can take the intent.
            installIntent.setPackage("com.google.android.packageinstaller");

            if (installIntent.resolveActivity(activity.getPackageManager()) != null) {
                if (installLauncher != null && !activity.isFinishing() && activity != null) {
                    installLauncher.launch(installIntent);
                }
            } else {
                installIntent.setPackage(null);
                if (installLauncher != null && !activity.isFinishing() && activity != null) {
                    installLauncher.launch(installIntent);
                }
            }
        } else {
            // Below Nougat a plain file URI with the APK MIME type is launched directly, without
            // the finishing check used above.
            Uri myApkpath = Uri.fromFile(apkFile);
            Intent installIntent2 = new Intent(Intent.ACTION_VIEW);
            installIntent2.setDataAndType(myApkpath, "application/vnd.android.package-archive");
            installIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installLauncher.launch(installIntent2);
        }
    }

    public interface UpdateCallback {
        void onUpdateStatus(boolean isSuccess, int perc);
    }
}
