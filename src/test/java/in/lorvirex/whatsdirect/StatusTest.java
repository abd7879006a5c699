/*
 * Checks the status tab's RecyclerView against status files placed in the folders named by
 * AppUtils. Each test decides which WhatsApp packages are installed and which media files exist,
 * starts MainActivity, and counts grid items through the adapter after idling. Other tests cover
 * the account menu choice, empty text and refresh, opening the ShowItem viewer, and the
 * all-files-access prompts. The prompt tests control access by setting the MANAGE_EXTERNAL_STORAGE
 * app op or by rewriting the package's declared permissions.
 */
package in.lorvirex.whatsdirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.status.StatusFragment;

import com.google.android.material.tabs.TabLayout;

import in.lorvirex.whatsdirect.status.Activity.ShowItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class StatusTest extends AppTest {

    private static RecyclerView grid(MainActivity activity) {
        return page(activity, StatusFragment.class).getView().findViewById(R.id.recycler_view);
    }

    /**
     * Idling for a second first lets the posted loading finish. A grid with no adapter yet counts
     * as 0 statuses.
     */
    private static int statuses(MainActivity activity) {
        idle(1000);
        RecyclerView.Adapter adapter = grid(activity).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * These tests take the tab at index 1 to be the one that hosts StatusFragment.
     */
    private static MainActivity startOnStatusTab() {
        MainActivity activity = start();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle(1000);
        return activity;
    }

    @Test
    public void theGridListsEveryStatusFileOfThePersonalAccounts() throws Exception {
        install("com.whatsapp");
        file(AppUtils.statusesDir, "a.jpg");
        file(AppUtils.statusesDir, "notes.txt");
        file(AppUtils.statusesAccount1001Dir, "b.png");
        file(AppUtils.statusesAccount1002Dir, "c.gif");
        file(AppUtils.statusesAccount1002Dir, "d.mp4");
        file(AppUtils.businessStatusesDir, "e.jpg");

        MainActivity activity = start();

        assertEquals("w", AppUtils.getPreferences(activity).getString("status_account_type", null));
        assertEquals(4, statuses(activity));
    }

    @Test
    public void theBusinessAccountListsTheBusinessFolder() throws Exception {
        install("com.whatsapp.w4b");
        file(AppUtils.statusesScopedDir, "a.jpg");
        file(AppUtils.businessStatusesDir, "e.jpg");

        MainActivity activity = start();

        assertEquals("wb", AppUtils.getPreferences(activity).getString("status_account_type", null));
        assertEquals(1, statuses(activity));
    }

    @Test
    public void theAccountMenuChoiceIsStoredCheckedAndReloadsTheGrid() throws Exception {
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        file(AppUtils.statusesScopedDir, "a.jpg");
        file(AppUtils.statusesAccount1001Dir, "b.jpg");
        file(AppUtils.businessStatusesScopedDir, "e.jpg");
        MainActivity activity = start();
        assertEquals("wball", AppUtils.getPreferences(activity).getString("status_account_type", null));
        assertTrue(menu(activity).findItem(R.id.status_account).isVisible());
        assertTrue(menu(activity).findItem(R.id.show_all).isChecked());
        assertEquals(3, statuses(activity));

        select(activity, R.id.show_personal);
        assertEquals(2, statuses(activity));
        assertEquals("show_from_personal_account", AppUtils.getPreferences(activity).getString("wbus_status", null));
        assertTrue(menu(activity).findItem(R.id.show_personal).isChecked());

        select(activity, R.id.show_business);
        assertEquals(1, statuses(activity));
        assertTrue(menu(activity).findItem(R.id.show_business).isChecked());
    }

    @Test
    public void anEmptyFolderShowsTheEmptyTextAndRefreshReloads() throws Exception {
        MainActivity activity = startOnStatusTab();
        // The same view object is checked again after the refresh, so this relies on onRefresh
        // reloading the grid in place rather than recreating the fragment's view.
        View status = page(activity, StatusFragment.class).getView();
        assertEquals(View.VISIBLE, status.findViewById(R.id.empty_text).getVisibility());

        file(AppUtils.statusesDir, "a.jpg");
        page(activity, StatusFragment.class).onRefresh();

        assertEquals(1, statuses(activity));
        assertEquals(View.GONE, status.findViewById(R.id.empty_text).getVisibility());
    }

    @Test
    public void aTapOpensTheViewerOnThatFile() throws Exception {
        file(AppUtils.statusesDir, "a.jpg");
        file(AppUtils.statusesAccount1001Dir, "b.mp4");
        MainActivity activity = startOnStatusTab();
        assertEquals(2, statuses(activity));

        grid(activity).getChildAt(1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowItem.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        ShowItem video = Robolectric.buildActivity(ShowItem.class, open).setup().get();
        assertEquals(View.VISIBLE, video.findViewById(R.id.video_view).getVisibility());

        grid(activity).getChildAt(0).performClick();
        // getNextStartedActivity takes intents off in the order they were started. The first tap's
        // intent was already taken, so this reads the second tap's intent.
        ShowItem image = Robolectric.buildActivity(ShowItem.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, image.findViewById(R.id.video_view).getVisibility());
    }

    @Test
    public void withoutAccessTheStatusTabAsksAndAGrantReloads() throws Exception {
        AppOpsManager appOps = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), "in.lorvirex.whatsdirect", AppOpsManager.MODE_IGNORED);
        MainActivity activity = startOnStatusTab();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Provide Us The 'Storage' Permission For Showing Whatsapp Status's", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());

        // The file is created and access is granted before the result is delivered, so the reload
        // that follows RESULT_OK finds one status.
        file(AppUtils.statusesDir, "a.jpg");
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), "in.lorvirex.whatsdirect", AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        assertEquals(1, statuses(activity));
    }

    @Test
    public void withoutAllFilesAccessDeclaredTheEmptyTextOffersTheUpgrade() {
        // Replacing requestedPermissions with INTERNET alone leaves MANAGE_EXTERNAL_STORAGE
        // undeclared. The empty text then offers the other download, and confirming its dialog
        // opens AppConfig.getDownloadUrl().
        PackageInfo self = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("in.lorvirex.whatsdirect");
        self.requestedPermissions = new String[] {"android.permission.INTERNET"};
        MainActivity activity = startOnStatusTab();
        TextView empty = page(activity, StatusFragment.class).getView().findViewById(R.id.empty_text);
        assertTrue(empty.getText().toString().contains("Please Download our Fully Supported Version"));

        empty.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(AppConfig.getDownloadUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
