/*
 * Hosts a two-tab pager, with chat at position 0 and status at position 1, plus an options menu, a
 * purchase button, storage-permission prompts and update checks. onCreate stores which status
 * accounts StatusSource found, wires the pager, tabs and helpers, then schedules onDelayedStartup
 * four seconds later. That delayed path fetches Remote Config, and when the fetch completes it
 * runs the signature check and an update check. Choosing a status-account menu item writes the
 * "wbus_status" preference and invalidates the menu, so onCreateOptionsMenu rebuilds it, ticks the
 * matching item and reloads statuses. currentTab is set by the tab listener and read by onResume,
 * together with the shared AppUtils.permissionSettingsOpened flag, to decide whether to prompt for
 * storage again.
 */
package in.lorvirex.whatsdirect;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.chat.MainPagerAdapter;
import model.StatusSource;
import app.status.StatusFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Set;

public class MainActivity extends AppCompatActivity {

    CoordinatorLayout coordinatorLayout;
    TabLayout tabLayout;
    Toolbar toolbar;
    /**
     * Created in onCreate with onUpdateDownloaded as its download callback; used by
     * checkStorageAndUpdate and onUpdateDownloaded.
     */
    AppUpdater appUpdater;
    FirebaseRemoteConfig remoteConfig;
    /**
     * Loaded in onCreate before any hasWhatsApp or hasWhatsAppBusiness query, and read again every
     * time the menu is rebuilt.
     */
    StatusSource statusSource;
    FloatingActionButton fab;
    /**
     * Holds the toast from the most recent first back press.
     */
    private Toast exitToast;
    /**
     * True for 1900 ms after a first back press; a second press inside that window leaves the
     * activity.
     */
    private boolean exitPending = false;
    /**
     * Either "chat" or "status", set from the selected tab position; onResume only re-prompts for
     * storage when it is "status".
     */
    private String currentTab = "chat";
    /**
     * Built in onCreate because its constructor registers activity-result launchers, and
     * registerForActivityResult must run before the activity is started.
     */
    private PermissionUtils permissionHelper;
    public static boolean isUpdateDownloaded = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.check_update);
        // The update item is only offered to sideloaded installs that may install packages; other
        // installs never see it.
        if (!AppUtils.isSideloadedWithInstallPermission(this)) {
            item.setVisible(false);
        }
        // While a downloaded update has not expired, the item shows a ready title instead of its
        // default one.
        if (!AppUpdater.isDownloadExpired(this)) {
            item.setTitle("Update Ready ✨");
        }

        // The status-account choices only apply when a business account is detected; without one,
        // the whole group is hidden.
        if (statusSource.hasWhatsAppBusiness()) {
            // The preference defaults to "show_all_status", so with nothing stored the "all" item
            // is ticked; any other unknown stored value ticks no item.
            if (AppUtils.getPreferences(this).getString("wbus_status", "show_all_status").equals("show_all_status")) {
                menu.findItem(R.id.show_all).setChecked(true);
            } else if (AppUtils.getPreferences(this).getString("wbus_status", "show_all_status").equals("show_from_personal_account")) {
                menu.findItem(R.id.show_personal).setChecked(true);
            } else if (AppUtils.getPreferences(this).getString("wbus_status", "show_all_status").equals("show_from_bus_account")) {
                menu.findItem(R.id.show_business).setChecked(true);
            }

            // Every menu rebuild reloads statuses, including the rebuilds after an account choice
            // and after each onResume, so the list follows the stored preference.
            StatusFragment sf = (StatusFragment) getSupportFragmentManager().findFragmentById(R.id.pager);
            sf.reloadStatuses();
        } else {
            menu.findItem(R.id.status_account).setVisible(false);
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle b = intent.getExtras();
        if (b != null) {
            Set<String> it = b.keySet();
            for (String key : it) {
                // An extra named "Install_Update" whose value is the string "True" starts an
                // update check without a snackbar.
                String value = b.getString(key);
                if (key.equals("Install_Update") && value.equals("True")) {
                    checkStorageAndUpdate(false);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A fresh AppUtils instance is built for each selection; only the URL, website and
        // feedback branches use it.
        AppUtils appUtils = new AppUtils(MainActivity.this);
        // Each of the three account options stores its value under "wbus_status" and invalidates
        // the menu, so onCreateOptionsMenu re-ticks the item and reloads statuses.
        if (id == R.id.show_all) {
            AppUtils.getPreferences(MainActivity.this).edit()
                    .putString("wbus_status", "show_all_status").apply();
            this.invalidateOptionsMenu();
            return true;
        } else if (id == R.id.show_personal) {
            AppUtils.getPreferences(MainActivity.this).edit()
                    .putString("wbus_status", "show_from_personal_account").apply();
            this.invalidateOptionsMenu();
            return true;
        } else if (id == R.id.show_business) {
            AppUtils.getPreferences(MainActivity.this).edit()
                    .putString("wbus_status", "show_from_bus_account").apply();
            this.invalidateOptionsMenu();
            return true;
        } else if (id == R.id.action_top_up) {
            appUtils.openUrl(AppConfig.getTopUpUrl());
            return true;
        } else if (id == R.id.buy_pro) {
            appUtils.openUrl(AppConfig.getBuyProUrl());
            return true;
        } else if (id == R.id.action_share) {
            AppUtils.shareApp(this);
            return true;
        } else if (id == R.id.action_web) {
            appUtils.openWebsite();
            return true;
        } else if (id == R.id.action_send_feedback) {
            appUtils.sendFeedbackEmail();
            return true;
        } else if (id == R.id.check_update) {
            // Without storage access, the system prompt is requested directly; with access, either
            // title leads to the same update check without a snackbar.
            if (!PermissionUtils.hasStoragePermission(this)) {
                permissionHelper.requestPermission(true);
            } else if (item.getTitle().equals("Check Update")) {
                checkStorageAndUpdate(false);
            } else {
                checkStorageAndUpdate(false);
            }
            return true;
        } else if (id == R.id.action_info) {
            // The snackbar stays for 5000 ms, and its "Ok" action only dismisses it.
            Snackbar.make(coordinatorLayout, "You are using WhatsDirect Pro Ver. 5 (4.10.2)", 5000).setAction("Ok", MainActivity::onSnackbarAction).show();
            return true;
        } else if (id == R.id.action_exit) {
            finish();
            return true;
        }
        // Ids not handled above fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the deferred startup work: the "check" action, the purchase button
     * visibility and the remote configuration fetch.
     */
    private void onDelayedStartup() {
        (new AppUtils(MainActivity.this)).handleAction("check");
        // Check if ads should be shown based on saved preferences
        boolean showAds = AppUtils.getPreferences(MainActivity.this)
                .getBoolean("show_ads", true);
        // The purchase button appears only when the "show_ads" preference is on (it defaults to
        // true) and the Play Store is available; otherwise it is removed from the layout.
        if (showAds && AppUtils.isPlayStoreAvailable(MainActivity.this)) {
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setVisibility(View.GONE);
        }
        // Initialize Firebase Remote Config to fetch dynamic configuration values
        initRemoteConfig();
    }

    /**
     * Checks for an APK update when the app is sideloaded and has storage access,
     * otherwise checks for an in-app update.
     */
    private void checkStorageAndUpdate(boolean showSnackbar) {
        boolean isSideloaded = AppUtils.isSideloadedWithInstallPermission(this);
        boolean hasStorage = PermissionUtils.hasStoragePermission(this);

        // Both conditions are needed for the APK path. For example, a sideloaded install without
        // storage access goes to InAppUpdater, and only the APK path uses showSnackbar.
        if (isSideloaded && hasStorage) {
            appUpdater.checkForUpdate(showSnackbar);
        } else {
            new InAppUpdater(this).checkForInAppUpdate();
        }
    }

    /**
     * Initializes Firebase Remote Config with default values and fetch settings.
     */
    private void initRemoteConfig() {
        // The minimum fetch interval is 10800 s, which is three hours, so fetches inside that
        // window are served from cache; each fetch times out after 20 s.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10800L)
                .setFetchTimeoutInSeconds(20L)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // XML defaults give values to read before, or without, a successful fetch.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // The listener is scoped to this activity, so it is removed when the activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, this::onRemoteConfigFetched);
    }

    /**
     * Completion listener for the Remote Config request.
     */
    private void onRemoteConfigFetched(Task<Boolean> task) {
        // A successful fetch and a failed or timed-out fetch both continue to the signature and
        // update check.
        if (task.isSuccessful()) {
            verifySignatureAndCheckUpdate();
        } else {
            verifySignatureAndCheckUpdate();
        }
    }

    /**
     * Verifies the app's signature and triggers the update check.
     */
    private void verifySignatureAndCheckUpdate() {
        // The signature check runs first, wrapped in runSafely; the update check always follows it
        // and may show a snackbar.
        AppUtils.runSafely(this::checkAppSignature);
        checkStorageAndUpdate(true);
    }

    /**
     * Callback after Mobile Ads SDK initialization.
     *
     * @param initStatus The initialization status provided by the Mobile Ads SDK.
     */
    private static void onAdsInitialized(InitializationStatus initStatus) {
    }

    /**
     * Called by PermissionUtils. On a denial it asks again with ignoreRationale false, which shows
     * either the system prompt or the settings dialog. On a grant, the status list and its ad are
     * reloaded.
     */
    private void onStoragePermissionResult(boolean granted, boolean permanentlyDenied) {
        if (!granted) {
            permissionHelper.requestPermission(false);
        } else {
            StatusFragment sf = (StatusFragment) getSupportFragmentManager().findFragmentById(R.id.pager);
            sf.reloadStatuses();
            sf.reloadAd();
        }
    }

    /**
     * perc is not used. Only a successful download decides.
     */
    private void onUpdateDownloaded(boolean isSuccess, int perc) {
        if (isSuccess) {
            appUpdater.installOrRequestPermission();
        }
    }

    /**
     * No-op action for the info snackbar's "Ok" button.
     */
    private static void onSnackbarAction(View v) {
    }

    /**
     * Logs the genuineness result and shows the tamper warning when the check fails; it returns
     * null in every case.
     */
    private Object checkAppSignature() {
        // Verify the app signature
        AppUtils.logDebug("App_Signature_Check", "App Signature Main: " + SignatureVerifier.isGenuine(this), "d");
        if (!SignatureVerifier.isGenuine(this)) {
            AppUtils.logDebug("App_Signature_Check", "App Signature Main Reached: " + SignatureVerifier.isGenuine(this), "d");
            SignatureVerifier.showTamperWarning(this);
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Two-press exit. For example, a press at 0 ms shows the toast, and a press at 1500 ms
        // exits. A press at 2000 ms instead finds the flag already cleared and shows the toast
        // again.
        if (exitPending) {
            super.onBackPressed();
            finish();
        } else {
            exitPending = true;
            exitToast = Toast.makeText(this, "Tap Again To Exit", Toast.LENGTH_SHORT);
            exitToast.show();

            // The Handler is built on the calling main thread's looper, so the reset runs on the
            // UI thread and does not race with exitPending.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 1900);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.setupEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Initialize Google Mobile Ads SDK
        MobileAds.initialize(this, MainActivity::onAdsInitialized);

        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        statusSource = new StatusSource(this);
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);

        // The status source must be loaded before the has-account checks. The account key becomes
        // "wball" when both accounts are present, or "w" or "wb" when only one is. When neither is
        // present nothing is written, and any earlier value stays.
        statusSource.load();
        if (statusSource.hasWhatsApp() && statusSource.hasWhatsAppBusiness()) {
            statusSource.editor.putString(statusSource.statusAccountKey, "wball");
            // commit writes synchronously, so the value is stored before the pager's fragments are
            // created below.
            statusSource.editor.commit();
        } else if (statusSource.hasWhatsApp()) {
            statusSource.editor.putString(statusSource.statusAccountKey, "w");
            statusSource.editor.commit();
        } else if (statusSource.hasWhatsAppBusiness()) {
            statusSource.editor.putString(statusSource.statusAccountKey, "wb");
            statusSource.editor.commit();
        }

        setSupportActionBar(toolbar);

        // The tab listener treats adapter position 0 as chat and position 1 as status.
        MainPagerAdapter adapter = new MainPagerAdapter(this, getSupportFragmentManager());

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(adapter);

        // Tabs are generated from the adapter's pages, so the adapter must be set on the pager
        // before this call.
        tabLayout.setupWithViewPager(viewPager);

        fab = findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap runs the "purchase" action through a new AppUtils instance.
                new AppUtils(MainActivity.this).handleAction("purchase");
            }
        });

        // Selecting and reselecting behave the same way. Position 1 prompts for storage when it is
        // missing, reloads the status ad and marks the tab as "status".
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                if (pos == 0) {
                    MainActivity.this.currentTab = "chat";
                } else if (pos == 1) {
                    if (!PermissionUtils.hasStoragePermission(MainActivity.this)) {
                        permissionHelper.requestPermission(true);
                    }
                    StatusFragment sf = (StatusFragment) getSupportFragmentManager().findFragmentById(R.id.pager);
                    sf.reloadAd();
                    MainActivity.this.currentTab = "status";
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                if (pos == 0) {
                    MainActivity.this.currentTab = "chat";
                } else if (pos == 1) {
                    if (!PermissionUtils.hasStoragePermission(MainActivity.this)) {
                        permissionHelper.requestPermission(true);
                    }
                    StatusFragment sf = (StatusFragment) getSupportFragmentManager().findFragmentById(R.id.pager);
                    sf.reloadAd();
                    MainActivity.this.currentTab = "status";
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // Storage permission and update handlers
        permissionHelper = new PermissionUtils(this, this::onStoragePermissionResult);
        // Receives download results through onUpdateDownloaded.
        appUpdater = new AppUpdater(this, this::onUpdateDownloaded);

        // Applies window insets to the toolbar and the purchase button.
        AppUtils.setupInsetsListener(getWindow().getDecorView().getRootView(), toolbar, fab, true);
        AppUtils.adCounter = 0; // Initialize ad counter

        // Run the remaining startup work after a delay
        new Handler(Looper.getMainLooper()).postDelayed(this::onDelayedStartup, 4000); // 4 seconds delay
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only below API 30, the re-prompt runs when the user returns from the settings screen
        // opened by the permission dialog, is on the status tab and still lacks access. The flag
        // is cleared first, so later resumes do not prompt again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            StatusFragment sf = (StatusFragment) getSupportFragmentManager().findFragmentById(R.id.pager);
            if (AppUtils.permissionSettingsOpened && sf != null && sf.isAdded()) {
                if (this.currentTab.equals("status")) {
                    if (!PermissionUtils.hasStoragePermission(this)) {
                        AppUtils.permissionSettingsOpened = false;
                        permissionHelper.requestPermission(true);
                    }
                }
            }
        }
        // Rebuilding the menu on each resume refreshes the update item title and reloads statuses.
        this.invalidateOptionsMenu();
    }
}
