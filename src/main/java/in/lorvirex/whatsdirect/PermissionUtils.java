/*
 * Requests storage access for an activity by one of two routes. The all-files-access settings
 * route is used on API 30+ when the manifest requests MANAGE_EXTERNAL_STORAGE; otherwise the
 * runtime WRITE_EXTERNAL_STORAGE request is used. The constructor registers exactly one launcher
 * for the chosen route and forwards its result to the PermissionCallback as (granted,
 * permanentlyDenied). requestPermission chooses between the system prompt and an explanatory
 * dialog whose "Allow" button opens settings and sets AppUtils.permissionSettingsOpened. On API
 * 30+ without the manifest entry, nothing is requested.
 */
package in.lorvirex.whatsdirect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
    private final Activity activity;
    private final Context appContext;
    /**
     * Exactly one of these two launchers is non-null. requestPermission and showPermissionDialog
     * test the same condition as the constructor to choose which one to use, so all three checks
     * must stay in agreement.
     */
    private ActivityResultLauncher<String> permissionLauncher;
    private ActivityResultLauncher<Intent> manageStorageLauncher;

    /**
     * granted reports whether access is now held; permanentlyDenied is computed by each result
     * handler.
     */
    public interface PermissionCallback {
        void onResult(boolean granted, boolean permanentlyDenied);
    }

    public PermissionUtils(ComponentActivity activity, PermissionCallback callback) {
        this.appContext = activity.getApplicationContext();
        this.activity = activity;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && hasAllFilesAccess(activity)) {
            manageStorageLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> onManageAccessResult(callback, activity, result));
        } else {
            permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    granted -> onPermissionResult(callback, granted));
        }
    }

    private void onPermissionResult(PermissionCallback callback, boolean isGranted) {
        // A denial with no rationale flag from shouldShowRationale is a permanent one.
        callback.onResult(isGranted, !isGranted && !shouldShowRationale());
    }

    /**
     * The result code is ignored; access is re-read from the system after returning from settings.
     */
    private void onManageAccessResult(PermissionCallback callback, ComponentActivity activity,
                                      ActivityResult result) {
        callback.onResult(hasStoragePermission(activity), shouldShowRationale());
    }

    /**
     * On the all-files route this reads isExternalStorageManager. Otherwise it checks the
     * WRITE_EXTERNAL_STORAGE grant.
     */
    public static boolean hasStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && hasAllFilesAccess(activity)) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    // Whether the app's manifest requests MANAGE_EXTERNAL_STORAGE.
    public static boolean hasAllFilesAccess(Activity activity) {
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);

            // requestedPermissions is null when the manifest declares no permissions at all.
            if (packageInfo.requestedPermissions == null) {
                return false;
            }
            for (String permission : packageInfo.requestedPermissions) {
                if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e2) {
            // A failed lookup is logged and falls through to false, which selects the
            // WRITE_EXTERNAL_STORAGE route.
            Log.e("ContentValues", "Unable to get permissions", e2);
        }
        return false;
    }

    /**
     * The dialog cannot be cancelled and has only an "Allow" button, so it closes only through
     * that button.
     */
    public void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle("Required Storage Access Permission");
        builder.setMessage("Provide Us The 'Storage' Permission For Showing Whatsapp Status\'s");
        builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The flag is set before leaving the app, so MainActivity.onResume can detect the
                // return from settings.
                AppUtils.permissionSettingsOpened = true;
                Intent intent;
                // The all-files route launches through manageStorageLauncher, so the callback
                // fires on return. The app-details route is started from the application context,
                // which needs FLAG_ACTIVITY_NEW_TASK, and no result comes back.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && hasAllFilesAccess(activity)) {
                    Uri uri = Uri.fromParts("package", appContext.getPackageName(), null);
                    intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION").setData(uri);
                    manageStorageLauncher.launch(intent);
                } else {
                    Uri uri = Uri.fromParts("package", appContext.getPackageName(), null);
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(intent);
                }
                dialogInterface.cancel();
            }
        });

        AlertDialog create = builder.create();
        create.show();
        // The positive button exists only after show(), so this line must follow it.
        create.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.appContext.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * When ignoreRationale is true, the system prompt is launched without consulting the rationale
     * flag. When it is false, the flag chooses between the prompt and the settings dialog.
     */
    public void requestPermission(boolean ignoreRationale) {
        // For example, on API 29 with no rationale flag: true launches the system prompt, while
        // false shows the settings dialog.
        if (ignoreRationale) {
            int i = Build.VERSION.SDK_INT;
            if (i >= Build.VERSION_CODES.R && hasAllFilesAccess(activity)) {
                showPermissionDialog();
            } else if (i >= Build.VERSION_CODES.R && !hasAllFilesAccess(activity)) {
                // Nothing to request on API 30+ when the manifest lacks MANAGE_EXTERNAL_STORAGE
            } else {
                permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } else {
            int i = Build.VERSION.SDK_INT;
            if (i >= Build.VERSION_CODES.R && hasAllFilesAccess(activity)) {
                showPermissionDialog();
            } else if (i >= Build.VERSION_CODES.R && !hasAllFilesAccess(activity)) {
                // Nothing to request on API 30+ when the manifest lacks MANAGE_EXTERNAL_STORAGE
            } else if (shouldShowRationale()) {
                // If launching the prompt throws, the settings dialog is shown instead.
                try {
                    permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                } catch (Error | Exception unused) {
                    showPermissionDialog();
                }
            } else {
                showPermissionDialog();
            }
        }
    }

    // Whether a rationale should be shown for the storage write permission.
    public boolean shouldShowRationale() {
        // Only WRITE_EXTERNAL_STORAGE is consulted, on both routes.
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity,
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
