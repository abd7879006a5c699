/*
 * Drives the chat tab of a started MainActivity on the AppTest host. Each test fills the number
 * and message fields and clicks a button. It then checks which intent was started or which dialog
 * was shown, varying which WhatsApp packages are installed. The default country gives the number a
 * 91 prefix and is stored as IN.
 */
package in.lorvirex.whatsdirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.chat.ChatFragment;
import app.status.StatusFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class ChatTest extends AppTest {

    /**
     * Looks the fields up on the live fragment view each time, so the text set here is what the
     * next button click reads.
     */
    private static View chat(MainActivity activity, String number, String message) {
        View chat = page(activity, ChatFragment.class).getView();
        ((EditText) chat.findViewById(R.id.phone_input)).setText(number);
        ((EditText) chat.findViewById(R.id.message_input)).setText(message);
        return chat;
    }

    @Test
    public void sendOpensTheChatInWhatsApp() {
        install("com.whatsapp");
        MainActivity activity = start();
        View chat = chat(activity, "9876543210", "hi there");
        // With only one app installed, the app choice stays hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.app_radio_group).getVisibility());

        chat.findViewById(R.id.send_button).performClick();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        // The number gains the country code, so 9876543210 becomes 919876543210, and the space in
        // the message is percent-encoded as %20.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=hi%20there", sent.getDataString());
        assertEquals("com.whatsapp", sent.getPackage());
        // Sending also stores the picker's country, here IN.
        assertEquals("IN", AppUtils.getPreferences(activity).getString("last_selected_country", null));
    }

    @Test
    public void withBothAppsTheRadioPicksTheApp() {
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        MainActivity activity = start();
        View chat = chat(activity, "9876543210", "hi");
        assertEquals(View.VISIBLE, chat.findViewById(R.id.app_radio_group).getVisibility());

        // Each send reads whichever radio is selected at that moment, so switching back to the
        // personal radio redirects the next chat.
        chat.findViewById(R.id.business_radio).performClick();
        chat.findViewById(R.id.send_button).performClick();
        assertEquals("com.whatsapp.w4b", shadowOf(activity).getNextStartedActivity().getPackage());

        chat.findViewById(R.id.whatsapp_radio).performClick();
        chat.findViewById(R.id.send_button).performClick();
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void withOnlyTheBusinessAppItGetsTheChat() {
        // With only the business package installed, the chat goes there with no radio choice.
        install("com.whatsapp.w4b");
        MainActivity activity = start();
        chat(activity, "9876543210", "hi").findViewById(R.id.send_button).performClick();
        assertEquals("com.whatsapp.w4b", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void withoutWhatsAppAnAlertShows() {
        MainActivity activity = start();
        chat(activity, "9876543210", "hi").findViewById(R.id.send_button).performClick();
        assertEquals("WhatsApp Not Installed", dialogMessage());
        // The alert takes the place of the launch, so no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyNumberAlertsAndTheHiddenSwitchSetsShowAdsDev() {
        install("com.whatsapp");
        MainActivity activity = start();
        // An empty number never sends, but a message of the form show_ads_dev=true or
        // show_ads_dev=false is stored as a boolean preference.
        chat(activity, "", "show_ads_dev=true").findViewById(R.id.send_button).performClick();
        assertEquals("Please Enter The Number", dialogMessage());
        assertTrue(AppUtils.getPreferences(activity).getBoolean("show_ads_dev", false));

        chat(activity, "", "show_ads_dev=false").findViewById(R.id.send_button).performClick();
        assertFalse(AppUtils.getPreferences(activity).getBoolean("show_ads_dev", true));
        // Neither empty-number send started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void saveContactInsertsTheFullNumber() {
        MainActivity activity = start();
        // Save contact works with no WhatsApp installed; it opens a raw-contact insert whose
        // number carries a plus sign and the country code.
        chat(activity, "9876543210", "").findViewById(R.id.save_contact_button).performClick();
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("vnd.android.cursor.dir/raw_contact", insert.getType());
        assertEquals("+919876543210", insert.getStringExtra("phone"));

        // The empty-number check applies to saving as well.
        chat(activity, "", "").findViewById(R.id.save_contact_button).performClick();
        assertEquals("Please Enter The Number", dialogMessage());
    }

    @Test
    public void aFailedBannerGivesWayToThePromoOnBothTabs() {
        MainActivity activity = start();
        View chat = page(activity, ChatFragment.class).getView();
        // With the banner ad failing, its container is hidden and the promo banner is shown
        // instead.
        assertEquals(View.GONE, chat.findViewById(R.id.ad_container).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.promo_banner).getVisibility());

        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Lets the tab switch and the status fragment's view settle before the fragment is looked
        // up.
        idle(1000);
        View status = page(activity, StatusFragment.class).getView();
        assertEquals(View.GONE, status.findViewById(R.id.ad_container).getVisibility());
        assertEquals(View.VISIBLE, status.findViewById(R.id.promo_layout).getVisibility());

        status.findViewById(R.id.promo_button).performClick();
        // The promo button opens the promo link configured for the test.
        assertEquals("https://promo.example", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
