/*
 * Manages one activity's billing checks, ad gating, link opening, sharing, feedback mail and
 * window insets around a single private preferences file. Billing work flows from handleAction to
 * verifyPurchase, then to checkPurchases or queryRemoveAdsProduct. The billing callbacks end in
 * enableAds or disableAds, which write the show_ads and show_interstitial_ad flags; canShowAds and
 * canShowInterstitialAd read show_ads back together with verify_purchase. A "check" clears
 * verify_purchase and verify_purchase_again and schedules Purchase_Worker, which sets
 * verify_purchase_again to true three days later, so checks repeat on that cycle. Static helpers
 * need no instance; instance methods use the activity passed to the constructor.
 */
package in.lorvirex.whatsdirect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.DeadSystemException;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public class AppUtils implements PurchasesUpdatedListener
{
    /**
     * The activity used for billing flows, dialogs, intents and preferences; instance methods
     * assume it is non-null.
     */
    public Activity activity;
    /**
     * One editor shared by enableAds and disableAds, so both write through the same pending edit
     * before each apply.
     */
    SharedPreferences.Editor prefsEditor;
    boolean enabled = true;
    /**
     * The file from getPreferences, read in handleAction and written when the billing service
     * disconnects.
     */
    SharedPreferences prefs;
    /**
     * Built once per instance with this object as the purchase listener; no query can run until
     * verifyPurchase has connected it.
     */
    private BillingClient billingClient;
    /**
     * Static so showToast can cancel the previous message before showing a new one; it keeps a
     * reference to the last context passed in.
     */
    public static Toast toast;

    public static boolean updateInProgress = false;

    /**
     * Cycled by rotateAdCounter and read by canShowInterstitialAd; being static, the count is
     * shared by all instances and activities in the process.
     */
    public static int adCounter = 0;

    /**
     * Candidate status folders, built once when the class loads from getExternalStorageDirectory:
     * the legacy root locations, then the scoped paths under Android/media, including per-account
     * folders.
     */
    public static final File statusesDir= new File(Environment.getExternalStorageDirectory()+File.separator+"WhatsApp"+File.separator+"Media"+File.separator+".Statuses");
    public static final File statusesScopedDir = new File(Environment.getExternalStorageDirectory()+File.separator+"Android"+File.separator+"media"+File.separator+"com.whatsapp"+File.separator+"WhatsApp"+File.separator+"Media"+File.separator+".Statuses");
    public static final File statusesAccount1001Dir = new File(Environment.getExternalStorageDirectory()+File.separator+"Android"+File.separator+"media"+File.separator+"com.whatsapp"+File.separator+"WhatsApp"+File.separator+"accounts"+File.separator+"1001"+File.separator+"Media"+File.separator+".Statuses");
    public static final File statusesAccount1002Dir = new File(Environment.getExternalStorageDirectory()+File.separator+"Android"+File.separator+"media"+File.separator+"com.whatsapp"+File.separator+"WhatsApp"+File.separator+"accounts"+File.separator+"1002"+File.separator+"Media"+File.separator+".Statuses");
    public static final File businessStatusesScopedDir = new File(Environment.getExternalStorageDirectory()+File.separator+"Android"+File.separator+"media"+File.separator+"com.whatsapp"+File.separator+"WhatsApp Business"+File.separator+"Media"+File.separator+".Statuses");
    public static final File businessStatusesDir = new File(Environment.getExternalStorageDirectory()+File.separator+"WhatsApp Business"+File.separator+"Media"+File.separator+".Statuses");
    public static final File businessStatusesScopedAltDir = new File(Environment.getExternalStorageDirectory()+File.separator+"Android"+File.separator+"media"+File.separator+"com.whatsapp"+File.separator+ File.separator+"WhatsApp Business"+File.separator+"Media"+File.separator+".Statuses");
    public static boolean permissionSettingsOpened = false;

    /**
     * Reads the preferences and builds the billing client; no connection is opened here,
     * verifyPurchase starts it.
     */
    public AppUtils(Activity activity) {
        this.activity = activity;
        prefsEditor = (prefs = getPreferences(activity)).edit();
        // enablePendingPurchases lets the client report purchases still awaiting payment;
        // handlePurchase treats anything not PURCHASED as no purchase and turns ads on.
        billingClient = BillingClient.newBuilder(this.activity).setListener(this).enablePendingPurchases().build();
    }

    /**
     * Forwards to handlePurchases with the first result, which comes from the product-details
     * query; billingResult1 from the purchases query is not consulted.
     */
    private void onQueryResult(BillingResult billingResult, BillingResult billingResult1, List<Purchase> list) {
        this.handlePurchases(billingResult, list);
    }

    /**
     * Ads are allowed under the same flag rule as canShowAds, and only when the counter is at 0 or
     * 6. Example: with a limit of 8 from AppConfig, rotateAdCounter runs 0,1,…,8 and back to 0, so
     * two of every nine positions qualify.
     */
    public static boolean canShowInterstitialAd(Activity activity) {
        if(activity==null) return false;
        SharedPreferences prefs = getPreferences(activity);
        // verify_purchase defaults to true, so on Play builds no ads show until
        // handleAction("check") or a billing disconnect stores false.
        boolean verifyPurchase = prefs.getBoolean("verify_purchase", true);
        boolean showAdsDev = prefs.getBoolean("show_ads_dev", false);
        boolean showAds = prefs.getBoolean("show_ads", true);
        if(isPlayStoreAvailable(activity)){
            if(!verifyPurchase && (showAds || showAdsDev)){
                return adCounter == 0 || adCounter == 6;
            }
            return false;
        }
        // When isPlayStoreAvailable is false the stored flags are skipped and only the counter
        // decides.
        return adCounter == 0 || adCounter == 6;
    }



    public static String getAppConfigValue() {
        return AppConfig.getConfigValue();
    }


    /**
     * Stored flags gate ads only where isPlayStoreAvailable holds; elsewhere this returns true for
     * any non-null activity. show_ads_dev turns ads on even after disableAds cleared show_ads.
     */
    public static boolean canShowAds(Activity activity) {
        if(activity==null) return false;
        SharedPreferences prefs = getPreferences(activity);
        boolean verifyPurchase = prefs.getBoolean("verify_purchase", true);
        boolean showAdsDev = prefs.getBoolean("show_ads_dev", false);
        boolean showAds = prefs.getBoolean("show_ads", true);
        if(isPlayStoreAvailable(activity))
            return !verifyPurchase && (showAds || showAdsDev);
        return true;
    }

    /**
     * Wraps at the limit rather than past it: when adCounter equals the limit, the next call
     * resets it to 0, so the counter takes limit + 1 distinct values.
     */
    public static void rotateAdCounter() {
        if (adCounter >= AppConfig.getAdCounterLimit()){
            adCounter =0;
        }else{
            adCounter++;
        }
    }

    /**
     * Opens the billing purchase screen for the given product; the outcome arrives later through
     * onPurchasesUpdated.
     */
    private void acknowledgePurchase(ProductDetails acknowledgePurchaseResponseListener) {
        ImmutableList<BillingFlowParams.ProductDetailsParams> productList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(acknowledgePurchaseResponseListener).build());
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productList).build();
        billingClient.launchBillingFlow(activity, params);
    }

    /**
     * Queries all owned in-app purchases; the reply reaches handlePurchases through onQueryResult,
     * carrying queryProductDetailsResponseListener as the result whose code is checked.
     */
    private void queryInAppPurchases(ProductDetails acknowledgePurchaseResponseListener, BillingResult queryProductDetailsResponseListener) {
        QueryPurchasesParams queryProductDetailsParams =
                QueryPurchasesParams.newBuilder()
                        .setProductType("inapp")
                        .build();
        billingClient.queryPurchasesAsync(queryProductDetailsParams, (billingResult1, list) -> onQueryResult(queryProductDetailsResponseListener, billingResult1, list));

    }


    /**
     * Example: package in.lorvirex.whatsdirect gives the file "in.lorvirex.whatsdirect_preferences".
     * Purchase_Worker opens it through its application context, so it writes the same keys.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName()+"_preferences", Context.MODE_PRIVATE);
    }


    /**
     * Requests details for the single remove-ads product; the reply goes to handleQueryPurchases.
     */
    private void queryRemoveAdsProduct() {
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("whatsdirectpro_remove_ads")
                .setProductType("inapp")
                .build());
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult1, list) -> handleQueryPurchases(billingResult1, list) );
    }


    /**
     * Three independent switches read the same response code, so only the branch matching it acts;
     * USER_CANCELED, SERVICE_TIMEOUT and the unavailable codes change nothing.
     */
    private void handleQueryPurchases(BillingResult queryProductDetailsResponseListener, List<ProductDetails> list) {
        switch(queryProductDetailsResponseListener.getResponseCode()) {
            case BillingClient.BillingResponseCode.USER_CANCELED: {
                break;
            }
            // Each inner case lacks a break, so a remove-ads entry disables ads and then also runs
            // the default case, querying owned purchases whose result can switch ads back on.
            case  BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED: {
                for (ProductDetails s: list
                ) {
                    switch (s.getProductId()) {
                        case "whatsdirectpro_remove_ads": {
                            disableAds();
                        }

                        default: {
                            queryInAppPurchases(s, queryProductDetailsResponseListener);
                        }
                    }
                }
                break;
            }

        }
        switch (queryProductDetailsResponseListener.getResponseCode()) {
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: {
                break;
            }
            // The inner cases are empty and fall through, so every returned product, whatever its
            // id, reaches acknowledgePurchase and opens the purchase screen.
            case  BillingClient.BillingResponseCode.OK: {
                for (ProductDetails s: list
                ) {
                    // get the product id
                    String productId = s.getProductId();
                    switch (productId) {
                        case "whatsdirectpro_remove_ads": {

                        }
                        case "android.test.purchased": {
                        }

                        default: {
                        }
                    }
                    acknowledgePurchase(s);
                }
                break;
            }

        }
        switch (queryProductDetailsResponseListener.getResponseCode()) {
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT: {
                break;
            }
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: {
            }

        }
    }

    /**
     * When integratedBrowsing is true, a Custom Tab with its title shown and an auto-hiding URL
     * bar opens the URL; otherwise a plain ACTION_VIEW intent does. Either way a missing handler
     * becomes a short toast instead of a crash.
     */
    public static void openCustomTabOrBrowser(Activity activity, String url, boolean integratedBrowsing) {
        String string;
        if(integratedBrowsing) {
            try {
                // Create a CustomTabsIntent builder
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setShowTitle(true);
                builder.setUrlBarHidingEnabled(true);
                builder.setInstantAppsEnabled(true);

                // Build the CustomTabsIntent
                CustomTabsIntent customTabsIntent = builder.build();


                // Open the link using the CustomTabsIntent
                customTabsIntent.launchUrl(activity, Uri.parse(url));
            } catch (ActivityNotFoundException exception) {
                string = "No browser application found to open link";
                showToastDelayed(activity,string,Toast.LENGTH_SHORT);
            }
        } else{
            try{
                Intent webpageIntent = new Intent(Intent.ACTION_VIEW);
                webpageIntent.setData(Uri.parse(url));
                activity.startActivity(webpageIntent);
            }catch (ActivityNotFoundException exception) {
                string = "No browser application found to open link";
                showToastDelayed(activity,string,Toast.LENGTH_SHORT);
            }

        }
    }

    // Function to show a Toast message after a delay of 0.1 second
    public static void showToastDelayed(Context context,String message, int length) {
        // Posting to the main looper lets callers on any thread show a toast, since Toast needs a
        // thread with a looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showToast(context, message, length);
            }
        }, 100);
    }

    // Private function to show the Toast message
    private static void showToast(Context context,String message, int length) {
        // Cancelling the previous toast makes rapid messages replace each other instead of
        // queueing.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, length);
        toast.show();
    }


    public static boolean hasInstallPermission(Activity activity) {
        try {
            // Without GET_PERMISSIONS requestedPermissions is null.
            // This reads what the manifest requests, not what the user granted.
            String[] permissions = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (permissions == null) {
                return false;
            }
            for (String permission : permissions) {
                if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
                    return true;
                }
            }

            return false;
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package is logged and counts as not requested.
            Log.e("ContentValues", "Unable to get permissions", e);
            return false;
        }

    }


    /**
     * True only when all three hold; with && the signature check runs only for non-Play installs
     * whose manifest requests the install permission.
     */
    public static boolean isSideloadedWithInstallPermission(Activity activity) {
        return hasInstallPermission(activity) && !isInstalledFromPlayStore(activity) && SignatureVerifier.checkSignature(activity);
    }



    /**
     * The installer name is null for apps installed without an installer store, such as through
     * adb, which counts as not from Play; com.android.vending is the Play Store installer.
     */
    public static boolean isInstalledFromPlayStore(Activity activity) {

            PackageManager packageManager = activity.getPackageManager();
            if(packageManager.getInstallerPackageName(activity.getPackageName())!=null){
                return packageManager.getInstallerPackageName(activity.getPackageName()).equals("com.android.vending");


            }else {return false;}

    }

    /**
     * Requires Play services to report success and SignatureVerifier.checkSignatureForSource to
     * accept "gplay"; an ArrayIndexOutOfBoundsException from that check counts as unavailable.
     */
    public static boolean isPlayStoreAvailable(Activity activity) {
        try{
        if(!isPlayServicesAvailable(activity)) return false;
        return SignatureVerifier.checkSignatureForSource(activity, "gplay");}
        catch (ArrayIndexOutOfBoundsException e){
            return false;
        }
    }



    public static boolean isPlayServicesAvailable(Activity activity){
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();

        // 0 is ConnectionResult.SUCCESS; any other status, such as missing or outdated services,
        // gives false.
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        return resultCode == 0;
    }

    /**
     * A package that is not installed counts as disabled, so false covers both cases.
     */
    public static boolean isPackageEnabled(String packageName, PackageManager pm) {
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            return ai.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // Package not found
            return false;
        }
    }


    /**
     * True only when an active network exists and reports itself connected; no network at all
     * gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Each purchase overwrites the same two flags, so the last purchase in the list decides.
     * Example: [remove_ads, other] disables then enables ads, leaving them on. Any other response
     * code, a null list or an empty list turns ads on.
     */
    public  void handlePurchases(BillingResult billingResult2, List<Purchase> purchases) {
        // this means that the user has the purchase

        if (billingResult2.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // If the purchase is not empty
            if(!purchases.isEmpty()){

                for (Purchase purchase:purchases){
                        if(purchase.getProducts().contains("whatsdirectpro_remove_ads")){
                            disableAds();
                        }else{
                            enableAds();
                        }
                }
            } else{
                // Enable Ads
                enableAds();
            }
        } else if (billingResult2.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED&& purchases != null) {
            // If the purchase is done already
            if(!purchases.isEmpty()) {
                for (Purchase purchase : purchases) {
                    if (purchase.getProducts().contains("whatsdirectpro_remove_ads")) {
                        disableAds();
                    } else {
                        enableAds();
                    }
                }
            } else {
                // Enable Ads
                enableAds();
            }
        }else{
            // Enable Ads
            enableAds();
        }
    }

    /**
     * Called by the billing client after a purchase flow. Each purchase first goes to
     * handlePurchase, which acknowledges it and recreates the activity where needed, then the
     * flags follow the same last-one-wins rule as handlePurchases.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if ((billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK || billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) && purchases != null) {
            if (!purchases.isEmpty()) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                    if (purchase.getProducts().contains("whatsdirectpro_remove_ads")) {
                        disableAds();
                    } else {
                        enableAds();
                    }
                }
            } else {
                enableAds();
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Already owned, but no purchase list was delivered
            disableAds();
        } else {
            enableAds();
        }
    }



    /**
     * "check" needs Play availability, a network and at least one verify flag set; it then
     * verifies, clears both flags and schedules Purchase_Worker to set verify_purchase_again after
     * three days. "purchase" only connects and opens the product purchase screen. Other actions
     * are ignored; a null action throws NullPointerException.
     */
    public void handleAction(String action) {
        if (action.equals("check")) {
            // Start a worker to check purchases

            boolean verifyPurchase = getPreferences(activity).getBoolean("verify_purchase", true);
            boolean verifyPurchaseAgain = getPreferences(activity).getBoolean("verify_purchase_again", true);
            if(!isPlayStoreAvailable(activity)){
                // Verification flags are cleared and both ad flags set; every later check stops
                // here too while Play stays unavailable.
                getPreferences(activity).edit().putBoolean("verify_purchase", false).putBoolean("verify_purchase_again", false).putBoolean("show_interstitial_ad", true).putBoolean("show_ads", true).apply();
                return;
            }
            // Returns without touching any flag, so the next check made with a connection tries
            // again.
            if(!isNetworkConnected(activity)){
                return;
            }else if(!verifyPurchase&&!verifyPurchaseAgain){
                return;
            }
            // The connection is asynchronous, so the flags below are cleared before its result
            // arrives; a failed query is not retried until the worker sets verify_purchase_again.
            verifyPurchase(action);
            OneTimeWorkRequest purchasesVerificationWorker =
                    new OneTimeWorkRequest.Builder(Purchase_Worker.class)
                            .setInitialDelay(3, TimeUnit.DAYS)
                            .build();

            // REPLACE drops any pending worker with this name, so repeated checks restart the
            // three-day delay instead of stacking workers.
            WorkManager.getInstance(activity)
                    .enqueueUniqueWork("WhatDirect Purchase WorkManager", ExistingWorkPolicy.REPLACE, purchasesVerificationWorker);
            prefs.edit().putBoolean("verify_purchase_again", false).putBoolean("verify_purchase",false).apply();
        } else if (action.equals("purchase")) {
            // Start a connection to Google Play
           verifyPurchase(action);

        }

    }
    /**
     * Connects the billing client, then routes by action; a non-OK setup result leaves the ad
     * flags unchanged.
     */
    private void verifyPurchase(String action) {


        billingClient.startConnection( new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    if(action.equals("purchase")){
                        queryRemoveAdsProduct();
                    } else if(action.equals("check")){
                        checkPurchases();
                    }} else {
                    // Do Nothing
                }  }

            @Override
            public void onBillingServiceDisconnected() {  prefs.edit().putBoolean("verify_purchase", false).apply();


            }});


    }

    /**
     * Any owned remove-ads purchase disables ads, with no check of its state or acknowledgement;
     * an OK result with a null or empty list enables them. Non-OK results leave the flags as they
     * are.
     */
    private void checkPurchases() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType("inapp")
                        .build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if(list != null && !list.isEmpty()){
                                boolean containsRemoveAds = false;

                                for (Purchase s:list){
                                    if(s.getProducts().contains("whatsdirectpro_remove_ads")){
                                        containsRemoveAds = true;
                                        break;
                                    }
                                }
                                if(containsRemoveAds){
                                    disableAds();
                                }else {
                                    enableAds();}
                            } else{
                                enableAds();
                            }} } });
    }

     /**
      * Only PURCHASED counts; PENDING and unspecified states turn ads on. An unacknowledged
      * purchase is acknowledged first, and its callback disables ads and recreates the activity
      * whatever the acknowledgement result, so screens rebuild with the new flags.
      */
     void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Purchase is completed, grant access to the user
            if (!purchase.isAcknowledged()) {
                // Acknowledge the purchase to indicate that it has been processed
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {


                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult1) {
                            disableAds();
                            activity.recreate();
                    }
                });

            } else{
                disableAds();
                // The purchase has been acknowledged, grant access to the user
                activity.recreate();
            }
        } else {
            // Purchase is not completed
            enableAds();
        }
    }

    /**
     * Both helpers go through prefsEditor and apply, which updates the in-memory values at once
     * and writes to disk in the background.
     */
    private void enableAds() {
        prefsEditor.putBoolean("show_ads", true);
        prefsEditor.putBoolean("show_interstitial_ad", true);
        prefsEditor.apply();
    }

    private void disableAds() {
        prefsEditor.putBoolean("show_ads", false);
        prefsEditor.putBoolean("show_interstitial_ad", false);
        prefsEditor.apply();
    }

    /**
     * Like the plain branch of openCustomTabOrBrowser, but with its own toast text and no delay.
     */
    public void openUrl(String url) {
        Intent webpageIntent = new Intent(Intent.ACTION_VIEW);
        webpageIntent.setData(Uri.parse(url));
        try{
            activity.startActivity(webpageIntent);
        }catch (ActivityNotFoundException exception) {

            Toast.makeText(activity, "No browser application found, Pls install a browser to open", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens AppConfig's website URL the same way openUrl opens its argument.
     */
    public void openWebsite() {
        Intent webpageIntent = new Intent(Intent.ACTION_VIEW);
        webpageIntent.setData(Uri.parse(AppConfig.getWebsiteUrl()));
        try{
            activity.startActivity(webpageIntent);
        }catch (ActivityNotFoundException exception) {

            Toast.makeText(activity, "No browser application found, Pls install a browser to open", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers the fully supported version, for devices where this build cannot read statuses.
     * Download opens url.
     */
    public void showUpgradeDialog(String url) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setTitle("Get The Fully Supported Version");
        builder.setMessage("On Android 11 & above, statuses can be loaded only by our fully supported version. Download it now?");
        // false sends the link to an external browser rather than a Custom Tab.
        builder.setPositiveButton("Download", (dialog, which) -> openCustomTabOrBrowser(activity, url, false));
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    /**
     * Builds a prefilled feedback mail with language, open count, ad flag, installer and device
     * details; the version fields are fixed text, not read from the package.
     */
    void sendFeedbackEmail() {
        SharedPreferences currentPrefs = getPreferences(activity);
        PackageManager pm = activity.getPackageManager();
        // Two language codes joined by a comma: the default locale's, then the system
        // configuration's, e.g. "en,en".
        String userLanguage = Locale.getDefault().getLanguage()+","+Resources.getSystem().getConfiguration().locale.getLanguage();
        String brand = Build.MANUFACTURER;
        String model = Build.MODEL;
        String[] address = {AppConfig.getFeedbackEmail()};
        String[] cc = {""};

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("message/rfc822");
        // Targets that mail app package only when it is installed and enabled; otherwise the
        // chooser lists every app handling the type.
        if(isPackageEnabled("com.google.android.gm",activity.getPackageManager())){
            intent.setPackage("com.google.android.gm");
        }
        intent.putExtra(Intent.EXTRA_EMAIL, address) // recipients
                .putExtra(Intent.EXTRA_CC, cc) // cc addresses
                .putExtra(Intent.EXTRA_SUBJECT, "Feedback(WhatsDirect Pro)") // subject
                .putExtra(Intent.EXTRA_TEXT, "------------------------ ------------------------\n" +
                        "Keep This Information For Reference:\n" +
                        "------------------------ ------------------------\n " +
                        "App: WhatsDirect Pro \n "+
                        "App Version Code: 32 \n "+
                        "App Version Name: 5 (4.10.2) \n" +
                        " App Language: "+userLanguage+" \n "+
                        "Ot:"+currentPrefs.getLong("Opened_count", 0) +" , "+
                        currentPrefs.getBoolean("show_ads", true) + " \n" +
                        " Aif: "+pm.getInstallerPackageName(activity.getPackageName())+
                        " \n "+
                        "Device Brand: " + brand + " \n "+
                        "Device Model: " + model + " \n "+
                        "Device OS: " + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")"+
                        "\n\nContinue here:- \n");
        try {
            activity.startActivity(Intent.createChooser(intent, "Send mail..."));
            // The toast appears as soon as startActivity returns, while the chooser is opening.
            Toast.makeText(activity, "We Have Done Some Work For Your Convenience \nGo On To Proceed ", Toast.LENGTH_LONG).show();
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(activity, "There is no email client app installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Chooses the link by installer: the Play Store listing, a second store's listing, or
     * AppConfig's download link for any other installer or a null one. The chooser lets the user
     * pick the target app.
     */
    public static void shareApp(Activity mainActivity) {
        Intent intent =new Intent((Intent.ACTION_SEND));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,"WhatsDirect Pro");
        PackageManager pm = mainActivity.getPackageManager();
        if(pm.getInstallerPackageName(mainActivity.getPackageName())!=null){
            if(pm.getInstallerPackageName(mainActivity.getPackageName()).equals("com.android.vending")){

                intent.putExtra(Intent.EXTRA_TEXT,
                        "Download and try the best ever WhatsApp Direct Message & Status Downloader app called 'WhatsDirect Pro', "+
                                "click on" + " ' https://play.google.com/store/apps/details?id=in.lorvirex.whatsdirect ' to Download The App");}else if(pm.getInstallerPackageName(mainActivity.getPackageName()).equals("com.huawei.appmarket")){
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Download and try the best ever WhatsApp Direct Message & Status Downloader app called 'WhatsDirect Pro', "+
                                "click on" + " ' https://appgallery.huawei.com/app/C103174973 ' to Download The App");}
            else  {
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Download and try the best ever WhatsApp Direct Message & Status Downloader app called 'WhatsDirect Pro', "+
                                "click on" + " ' "+ AppConfig.getDownloadLink()+" ' to Download The App");}
        } else {
            intent.putExtra(Intent.EXTRA_TEXT,
                    "Download and try the best ever WhatsApp Direct Message & Status Downloader app called 'WhatsDirect Pro', "+
                            "click on" + " ' "+ AppConfig.getDownloadLink()+" ' to Download The App");}
        try{
            mainActivity.startActivity(Intent.createChooser(intent, "Share App Download Link via"));
        }catch (ActivityNotFoundException exception){
            Toast.makeText(mainActivity, "No browser application found, Pls install a browser to open", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Draws the window behind the system bars with a transparent navigation bar; from API 29 the
     * contrast scrim is turned off too, and setNavigationBarContrastEnforced exists only from that
     * level, hence the guard.
     */
    public static void setupEdgeToEdge(ComponentActivity activity) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EdgeToEdge.enable(activity);
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        } else{
            EdgeToEdge.enable(activity);
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        }
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.getWindow().setNavigationBarContrastEnforced(false);
        }
    }

    public static void setupInsetsListener(View rootView, View topView, View bottomView, boolean b) {
        // The listener runs again on every inset change, such as rotation or a cutout becoming
        // relevant.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> {
            return applyInsetsMargins(topView,bottomView, view, insets);
        });

    }

    /**
     * topView's top margin uses system bars plus display cutout; bottomView uses system bars only,
     * plus 24 px below and 32 px on the right. Example: a 48 px navigation bar with no side insets
     * gives bottomMargin 72 and rightMargin 32. Both views need MarginLayoutParams or the cast
     * throws. The insets are returned unconsumed so child views still receive them.
     */
    private static WindowInsetsCompat applyInsetsMargins(View topView, View bottomView, View view, WindowInsetsCompat insets) {
        Insets systemBarInsets;
        systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()|WindowInsetsCompat.Type.displayCutout());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        mlp.topMargin = systemBarInsets.top;
        topView.setLayoutParams(mlp); // Apply the margins
        systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp1 = (ViewGroup.MarginLayoutParams) bottomView.getLayoutParams();
        mlp1.leftMargin = systemBarInsets.left;
        mlp1.bottomMargin =  systemBarInsets.bottom + 24;
        mlp1.rightMargin =  systemBarInsets.right + 32;
        bottomView.setLayoutParams(mlp1); // Apply the margins
        return insets;
    }
    /**
     * Same as setupInsetsListener, except that topView may be null.
     */
    public static void setupOptionalInsetsListener(View rootView, View topView, View bottomView, boolean b) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> {
            return applyOptionalInsetsMargins(topView,bottomView,view, insets);
        });

    }

    /**
     * Same margins as applyInsetsMargins, but topView may be null and is then skipped. bottomView
     * must not be null.
     */
    private static WindowInsetsCompat applyOptionalInsetsMargins(View topView, View bottomView, View view, WindowInsetsCompat insets) {
        Insets systemBarInsets;
        if (topView != null) {
            systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
            mlp.topMargin = systemBarInsets.top;
            topView.setLayoutParams(mlp); // Apply the margins
        }
        systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp1 = (ViewGroup.MarginLayoutParams) bottomView.getLayoutParams();
        mlp1.leftMargin = systemBarInsets.left;
        mlp1.bottomMargin =  systemBarInsets.bottom + 24;
        mlp1.rightMargin =  systemBarInsets.right + 32;
        bottomView.setLayoutParams(mlp1); // Apply the margins
        return insets;
    }

    public static void logDebug(String tag, String message, String level) {
    }

    /**
     * Calls the supplier only on API 24 and above; below that, or when it throws a
     * RuntimeException, null is returned.
     */
    public static Object runSafely(Supplier<?> function) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return function.get();
            }
        } catch (RuntimeException exp) {

            // DeadSystemException exists only from API 24, hence this guard; such a cause is
            // handed to logDebug.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (exp.getCause() instanceof DeadSystemException) {
                    // Log the error
                    logDebug("DeadSystemException", "Encountered DeadSystemException", "e");
                }
            }
        } catch (Exception exp) {

        }
        return null;
    }

    /**
     * A null packageName means the caller's own package; lookup failures are logged and give null.
     */
    private static PackageInfo getPackageInfoSafe(String packageName, Context context, int flags) {
        PackageInfo packageInfo = null;
        try {
            // If the packageName is null, use the context's own package
            if (packageName != null) {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, flags);
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
            }
        } catch (PackageManager.NameNotFoundException |RuntimeException e) {
            Log.e("Supporting", "Unable to get permissions", e);
        }
        return packageInfo;
    }


    /**
     * Same lookup as getPackageInfoSafe, but a DeadSystemException cause is also logged under its
     * own tag.
     */
    private static PackageInfo getPackageInfoSafeApi24(String packageName, Context context, int flags) {
        PackageInfo packageInfo = null;
        try {
            // If the packageName is null, use the context's own package
            if (packageName != null) {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, flags);
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
            }
        } catch ( PackageManager.NameNotFoundException |RuntimeException e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (e.getCause() instanceof DeadSystemException) {
                    Log.e("PackageInfo", "DeadSystemException during package info retrieval", e);

                }
            }
            Log.e("Supporting2", "Unable to get permissions", e);
        }
        return packageInfo;
    }

    /**
     * Returns null for a null context; otherwise picks the lookup by API level and wraps it in
     * runSafely, so callers must handle null on any failure.
     */
    public static PackageInfo getPackageInfoCompat(Context context, String packageName, int flags) {
        if (context == null) {
            return null;
        }
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {
            return (PackageInfo) runSafely(() -> {
                return getPackageInfoSafe(packageName, context, flags);
            });
        }
        return (PackageInfo) runSafely(() -> {
            return getPackageInfoSafeApi24(packageName, context, flags);
        });

    }

}
