/*
 * Exercises in-app purchase handling under Robolectric, using only the billing library's own
 * Purchase and BillingResult types as input. One test checks that tapping the purchase button
 * reaches Play's billing bind intent, and one checks that Purchase_Worker sets a preference. The
 * remaining tests feed AppUtils.handlePurchases and onPurchasesUpdated with built results and read
 * the ad flags back from the app's shared preferences. The two helpers build a one-element
 * purchase list for a given product ID and a result that carries only a response code.
 */
package in.lorvirex.whatsdirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

public class PurchaseTest extends AppTest {

    /**
     * The product ID is pasted into the JSON without escaping, so it must not contain quotes or
     * backslashes. The purchase is marked acknowledged and gets a fixed token and signature.
     */
    private static List<Purchase> purchase(String productId) throws JSONException {
        return Collections.singletonList(new Purchase("{\"productId\":\"" + productId
                + "\",\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":true}", "signature"));
    }

    /**
     * Only the response code is set, so the handlers under test see nothing else from the result.
     */
    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    @Test
    public void thePurchaseButtonAsksBillingToConnect() {
        // Robolectric's package manager resolves no services unless told to. Registering this
        // ResolveInfo for the Play bind intent gives the billing client a service to find when the
        // button is tapped.
        Intent billing = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.android.vending";
        service.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(billing, service);
        MainActivity activity = start();

        activity.findViewById(R.id.fab).performClick();
        // Lets the work posted by the click run before the recorded service intent is read.
        idle(100);

        assertEquals(billing.getAction(), shadowOf(activity.getApplication()).getNextStartedService().getAction());
    }

    @Test
    public void theWorkerAsksForAnotherPurchaseCheck() {
        Context context = RuntimeEnvironment.getApplication();
        // Seeding false means the true read at the end can only come from the worker, not from the
        // getBoolean default.
        AppUtils.getPreferences(context).edit().putBoolean("verify_purchase_again", false).commit();
        // Runnable::run as the executor runs the worker on the test thread, so doWork returns its
        // final result directly.
        Purchase_Worker worker = TestWorkerBuilder.from(context, Purchase_Worker.class, Runnable::run).build();
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        assertTrue(AppUtils.getPreferences(context).getBoolean("verify_purchase_again", false));
    }

    @Test
    public void purchasesSetTheAdFlagsByProductId() throws JSONException {
        MainActivity activity = start();
        AppUtils appUtils = new AppUtils(activity);
        SharedPreferences prefs = AppUtils.getPreferences(activity);

        // Each getBoolean default is the opposite of the expected value, so a key that was never
        // written fails the assertion. Here whatsdirectpro_remove_ads turns both ad flags off,
        // another_product turns show_ads back on, and onPurchasesUpdated with the remove-ads
        // product turns it off again.
        appUtils.handlePurchases(result(BillingResponseCode.OK), purchase("whatsdirectpro_remove_ads"));
        assertFalse(prefs.getBoolean("show_ads", true));
        assertFalse(prefs.getBoolean("show_interstitial_ad", true));

        appUtils.handlePurchases(result(BillingResponseCode.OK), purchase("another_product"));
        assertTrue(prefs.getBoolean("show_ads", false));

        appUtils.onPurchasesUpdated(result(BillingResponseCode.OK), purchase("whatsdirectpro_remove_ads"));
        assertFalse(prefs.getBoolean("show_ads", true));
    }

    @Test
    public void anUnpaidOrUnavailableResultLeavesAdsOn() {
        MainActivity activity = start();
        AppUtils appUtils = new AppUtils(activity);
        SharedPreferences prefs = AppUtils.getPreferences(activity);

        // A failed response with a null list must not throw, and it leaves both ad flags on.
        appUtils.onPurchasesUpdated(result(BillingResponseCode.BILLING_UNAVAILABLE), null);
        assertTrue(prefs.getBoolean("show_ads", false));
        assertTrue(prefs.getBoolean("show_interstitial_ad", false));

        // An OK response with no purchases also leaves ads shown.
        appUtils.handlePurchases(result(BillingResponseCode.OK), Collections.emptyList());
        assertTrue(prefs.getBoolean("show_ads", false));
    }
}
