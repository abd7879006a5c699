/*
 * Binds the chat tab's views once, at construction, by looking each id up under the root. The base
 * binding supplies the data-binding behaviour, which does nothing. The included promo banner gets
 * its own nested binding, so callers reach its button through promoBanner.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import in.lorvirex.whatsdirect.R;

/**
 * Binding of layout fragment_chat, as the data binding compiler would write it.
 */
public class FragmentChatBinding extends ViewsOnlyBinding {
    public final EditText phoneInput;
    public final CountryCodePicker countryPicker;
    public final Button saveContactButton;
    public final Button sendButton;
    public final TextInputEditText messageInput;
    public final FrameLayout adContainer;
    /**
     * Group holding the two app choices; each radio is also reachable through its own field below.
     */
    public final RadioGroup appRadioGroup;
    public final RadioButton whatsAppRadio;
    public final RadioButton businessRadio;
    public final PromoBannerBinding promoBanner;

    public FragmentChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        phoneInput = root.findViewById(R.id.phone_input);
        countryPicker = root.findViewById(R.id.country_picker);
        saveContactButton = root.findViewById(R.id.save_contact_button);
        sendButton = root.findViewById(R.id.send_button);
        messageInput = root.findViewById(R.id.message_input);
        adContainer = root.findViewById(R.id.ad_container);
        appRadioGroup = root.findViewById(R.id.app_radio_group);
        whatsAppRadio = root.findViewById(R.id.whatsapp_radio);
        businessRadio = root.findViewById(R.id.business_radio);
        // The include's root is found by the id promo_banner and then bound, so the banner's
        // button is looked up beneath that root, not beneath the fragment root.
        promoBanner = PromoBannerBinding.bind(root.findViewById(R.id.promo_banner));
    }
}
