/*
 * Shows a form where the user enters a phone number (with a country picker) and an optional
 * message, then either opens a WhatsApp chat link or opens the system screen for adding a contact.
 * onCreateView wires the views, restores the last saved country and builds a banner AdView. Its
 * listener shows the banner on success; on failure it hides the banner, may show the promo banner,
 * and retries once. onResume resumes the ad, schedules a banner check, decides whether to show the
 * app-choice radio group, and posts a delayed re-check. onDestroy removes the pending check and
 * destroys the ad.
 */
package app.chat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentChatBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import in.lorvirex.whatsdirect.AppConfig;
import in.lorvirex.whatsdirect.AppUtils;
import in.lorvirex.whatsdirect.R;

import java.util.Objects;

/**
 * Chat screen: opens a WhatsApp chat with an entered number or saves that number as a contact.
 */
public class ChatFragment extends Fragment implements View.OnClickListener{

    private static final String TAG = "ChatFragment";
    FragmentChatBinding binding;
    EditText phoneInput;
    CountryCodePicker countryPicker;
    Button saveContactButton;
    Button sendButton;
    TextInputEditText messageInput;
    private AdView adView;
    /**
     * Runs the delayed refreshAdIfHidden posted in onResume; onDestroy clears its queue so no
     * check runs after the fragment is gone.
     */
    private final Handler adCheckHandler = new Handler(Looper.getMainLooper());
    FrameLayout adContainer;
    private RadioGroup appRadioGroup;
    private RadioButton whatsAppRadio, businessRadio;
    /**
     * Cleared on the first load failure, so the listener schedules at most one retry for the
     * lifetime of this fragment instance.
     */
    boolean firstAdAttempt = true;

    private String firstArg;
    private String secondArg;

    public ChatFragment() {
        // Required empty public constructor
    }
    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * is turned into false; requireActivity throws if the fragment is not attached.
     */
    private boolean isPackageInstalled(String targetPackage) {
        PackageManager pm = requireActivity().getPackageManager();
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Loads the banner when ads may be shown; otherwise hides the ad container and the promo banner.
     */
    private void updateAdVisibility() {
        // Runs on the UI thread through scheduleBannerUpdate's post, so the ad listener and the
        // container visibility change happen on that thread.
        if (AppUtils.canShowAds(getActivity())) {
            AppUtils.logDebug(TAG, "loadBanner", "d");
            requestAd();
        }
        else {
            adContainer.setVisibility(View.GONE);
            binding.promoBanner.getRoot().setVisibility(View.GONE);
            AppUtils.logDebug(TAG, "hide AdView Container", "d");
        }
    }

    /**
     * Each call sends a new default request; the result arrives through the AdListener set in
     * onCreateView, which sets the container's visibility.
     */
    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AppUtils.logDebug(TAG, "load request", "d");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArg = getArguments().getString("param1");
            secondArg = getArguments().getString("param2");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        phoneInput = binding.phoneInput;
        countryPicker = binding.countryPicker;
        saveContactButton = binding.saveContactButton;
        sendButton = binding.sendButton;
        messageInput = binding.messageInput;
        adContainer = binding.adContainer;
        appRadioGroup = binding.appRadioGroup;
        whatsAppRadio = binding.whatsAppRadio;
        businessRadio = binding.businessRadio;
        binding.promoBanner.promoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.openCustomTabOrBrowser(getActivity(), "https://promo.example", false);
            }
        });
        saveContactButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        // Registering the phone field lets getFullNumber and getFullNumberWithPlus combine the
        // selected country code with the typed digits.
        countryPicker.registerCarrierNumberEditText(phoneInput);
        countryPicker.setNumberAutoFormattingEnabled(true);
        countryPicker.showNameCode(false);
        countryPicker.showFullName(false);
        // The text "null" is the marker for "nothing saved", so a code is applied only after
        // sendMessage has stored one; in that case the "IN" default in the second read is never
        // used.
        if (!AppUtils.getPreferences(getActivity()).getString("last_selected_country", "null").equals("null")) {
            countryPicker.setCountryForNameCode(AppUtils.getPreferences(getActivity()).getString("last_selected_country", "IN"));
        }
        // The fragment instance can outlive its view, so a banner left from an earlier view is
        // destroyed before a new one replaces it.
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(requireContext()); //Pass context here

        // The unit id and size are set here, before any loadAd call, because the first load
        // happens later through updateAdVisibility.
        adView.setAdUnitId(AppConfig.getAdUnitId());
        adContainer.addView(adView);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {}

            @Override
            public void onAdClosed() {}

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AppUtils.logDebug(TAG, "OnAdFailed: " + adError.getMessage(), "d");
                if (firstAdAttempt) {
                    firstAdAttempt = false;
                    scheduleBannerUpdate(); // Retry once
                }
                // The container is hidden on every failure, including the one that triggered the
                // retry; the promo is shown only while ads are allowed.
                adContainer.setVisibility(View.GONE);
                if (AppUtils.canShowAds(getActivity())) binding.promoBanner.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdImpression() {}

            @Override
            public void onAdLoaded() {
                // A successful load replaces the promo with the banner.
                adContainer.setVisibility(View.VISIBLE);
                binding.promoBanner.getRoot().setVisibility(View.GONE);
                AppUtils.logDebug(TAG, "OnAdloaded", "d");
            }

            @Override
            public void onAdOpened() {}
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        adCheckHandler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public void showAlert(String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity());
        alertDialog.setCancelable(true);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("OK", null);
        // Create and set gravity center
        AlertDialog dialog = alertDialog.create();

        // Show only while the hosting activity is not finishing
        if (!ChatFragment.this.getActivity().isFinishing()) {
            // The dialog is created but not shown when the host activity is finishing. The button
            // colour is set after show() because getButton returns the button only once the dialog
            // is shown.
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
            // Set button color
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume any paused ad activity
        if (adView != null) {
            adView.resume();
            // Every resume schedules a banner check, so a new ad request is made each time ads are
            // allowed.
            scheduleBannerUpdate();
        }
        // The group appears only when both apps are installed; sendMessage reads this visibility
        // to decide whether the radio choice applies.
        if (isPackageInstalled("com.whatsapp") && isPackageInstalled("com.whatsapp.w4b")) {
            appRadioGroup.setVisibility(View.VISIBLE);
        } else {
            appRadioGroup.setVisibility(View.GONE);
        }
        // About 4000 ms later, refreshAdIfHidden requests again if the banner is still not on
        // screen.
        adCheckHandler.postDelayed(this::refreshAdIfHidden, 4000);
    }

    /**
     * An empty field shows an alert. Otherwise it starts an INSERT intent whose "phone" extra is
     * the number with a plus; for example, country code 91 and digits 9876543210 give
     * "+919876543210". A failure to start the activity becomes a toast.
     */
    public void saveContact() {
        String phoneText = phoneInput.getText().toString();
        if (phoneText.isEmpty()) {
            showAlert("Alert", "Please Enter The Number");
            return;
        }
        Intent contactIntent = new Intent("android.intent.action.INSERT");
        contactIntent.setType("vnd.android.cursor.dir/raw_contact");
        contactIntent.putExtra("phone", countryPicker.getFullNumberWithPlus());
        try {
            startActivity(contactIntent);
        } catch (Exception e) {
            AppUtils.showToastDelayed(getActivity(), "No application available to save contact", Toast.LENGTH_SHORT);
        }
    }

    public void sendMessage() {
        // The country is saved before the field is checked, so the selection is remembered even
        // when the field is empty.
        AppUtils.getPreferences(getActivity()).edit().putString("last_selected_country", countryPicker.getSelectedCountryNameCode()).apply();
        String phoneText = phoneInput.getText().toString();
        if (phoneText.isEmpty()) {
            showAlert("Alert", "Please Enter The Number");
            // Hidden switches typed into the message field toggle the ads preference
            if (Objects.requireNonNull(messageInput.getText()).toString().equals("show_ads_dev=true")) {
                AppUtils.getPreferences(getActivity()).edit().putBoolean("show_ads_dev", true).apply();
            }
            if (Objects.requireNonNull(messageInput.getText()).toString().equals("show_ads_dev=false")) {
                AppUtils.getPreferences(getActivity()).edit().putBoolean("show_ads_dev", false).apply();
            }
        } else {
            // The number goes into phone= without a plus. The message is passed through Uri.encode
            // so spaces and '&' do not break the query; for example, "hi there" becomes
            // text=hi%20there.
            String number = countryPicker.getFullNumber();
            boolean isWhatsAppInstalled = isPackageInstalled("com.whatsapp");
            boolean isBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
            if (isWhatsAppInstalled || isBusinessInstalled) {
                Uri chatUri = Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(Objects.requireNonNull(messageInput.getText()).toString()));
                Intent sendIntent = new Intent("android.intent.action.VIEW", chatUri);
                // When both apps are installed, the radio buttons pick the target: whatsAppRadio
                // checked selects com.whatsapp, anything else selects com.whatsapp.w4b. Otherwise
                // the installed app is used, with com.whatsapp preferred.
                if (appRadioGroup.getVisibility() == View.VISIBLE) {
                    if (whatsAppRadio.isChecked()) {
                        sendIntent.setPackage("com.whatsapp");
                    } else {
                        sendIntent.setPackage("com.whatsapp.w4b");
                    }
                }
                else if (isWhatsAppInstalled) {
                    sendIntent.setPackage("com.whatsapp");
                } else {
                    sendIntent.setPackage("com.whatsapp.w4b");
                }
                startActivity(sendIntent);
            } else {
                showAlert("Error", "WhatsApp Not Installed");
            }
        }

    }

    /**
     * Posts {@link #updateAdVisibility()} to the {@code adContainer}'s message queue.
     */
    public void scheduleBannerUpdate() {
        // Called from onResume, refreshAdIfHidden and the ad failure callback; posting through the
        // view defers the check to a later pass of the UI thread.
        adContainer.post(this::updateAdVisibility);
    }

    public void refreshAdIfHidden() {
        // isShown is false when the banner or any ancestor is not visible, for example after a
        // failure hid the container; in that case the ad is resumed and re-requested.
        if (adView != null && !adView.isShown()) {
            adView.resume(); // Resume if paused
            scheduleBannerUpdate(); // Re-evaluate ad visibility
        }
    }


    @Override
    public void onClick(View view) {
        // Only the save and send buttons register this listener, so any other id is ignored.
        int id = view.getId();
        if (id == R.id.save_contact_button) {
            saveContact();
        }
        else if (id == R.id.send_button) {
            sendMessage();
        }
    }
}
