/*
 * Runs the Google Play in-app update flow, but only when AppConfig enables it and the app was
 * installed from the Play Store. checkForInAppUpdate registers an install-state listener and
 * requests update info. onAppUpdateInfo then starts a flexible flow for an available version the
 * user has not skipped, or resumes an immediate flow already in progress, storing the version in
 * the static pendingVersionCode. The listener completes the update once it is downloaded and
 * unregisters after installation, mirroring the state in MainActivity.isUpdateDownloaded.
 */
package in.lorvirex.whatsdirect;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdater {

    /**
     * Written when a flow is started and also when no update is available, so it holds the last
     * version code Play reported.
     */
    public static int pendingVersionCode;
    public Activity activity;
    AppUpdateManager appUpdateManager;
    /**
     * Never assigned in this class, so every flow is started with request code 0.
     */
    int updateRequestCode;
    Task<AppUpdateInfo> updateInfoTask;

    InstallStateUpdatedListener stateListener;

    public InAppUpdater(Activity activity) {
        this.activity = activity;
        appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    private void registerUpdateListeners() {
        // The listener is registered before the info task's success callback is attached, so
        // install-state changes of a flow started from that callback are not missed.
        updateInfoTask = appUpdateManager.getAppUpdateInfo();
        stateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState installState) {
                onInstallStateChanged(installState);
            }
        };
        appUpdateManager.registerListener(stateListener);
        updateInfoTask.addOnSuccessListener(appUpdateInfo -> onAppUpdateInfo(appUpdateInfo));
    }

    private void onInstallStateChanged(InstallState installState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // completeUpdate installs the downloaded flexible update right away, without waiting
            // for a user prompt.
            appUpdateManager.completeUpdate();
            MainActivity.isUpdateDownloaded = true;
        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
            MainActivity.isUpdateDownloaded = false;
            if (appUpdateManager != null) {
                appUpdateManager.unregisterListener(stateListener);
            }
        }
    }

    private void onAppUpdateInfo(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // A version equal to the stored "skip_update_version_code" is not offered; the default
            // of 0 means no version is skipped.
            if(AppUtils.getPreferences(activity).getInt("skip_update_version_code", 0) != appUpdateInfo.availableVersionCode()) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, updateRequestCode);
                        pendingVersionCode = appUpdateInfo.availableVersionCode();

                    } catch (IntentSender.SendIntentException ignored) {
                    }
                } else {
                    // If no flexible flow will start, the listener is removed because no install
                    // state will follow.
                    appUpdateManager.unregisterListener(stateListener);
                }
            } else {
                appUpdateManager.unregisterListener(stateListener);
            }
        }
        // An immediate flow that is already in progress is resumed so that it is not left half
        // finished.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, updateRequestCode);
                pendingVersionCode = appUpdateInfo.availableVersionCode();

            } catch (IntentSender.SendIntentException ignored) {
            }

        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE || appUpdateInfo.updateAvailability() == UpdateAvailability.UNKNOWN) {
            appUpdateManager.unregisterListener(stateListener);
            pendingVersionCode = appUpdateInfo.availableVersionCode();

        }
    }

    public void checkForInAppUpdate() {
        if (AppConfig.isInAppUpdateEnabled() && AppUtils.isInstalledFromPlayStore(activity)) {
            registerUpdateListeners();
        }
    }
}
