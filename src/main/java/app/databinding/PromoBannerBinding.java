/*
 * Wraps an already inflated promo banner root: bind looks up the button under it once, and getRoot
 * hands back that same view, so nothing is inflated here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import in.lorvirex.whatsdirect.R;

/**
 * View binding of layout promo_banner, included by both tabs.
 */
public final class PromoBannerBinding implements ViewBinding {
    private final View rootView;
    public final Button promoButton;

    private PromoBannerBinding(View rootView) {
        this.rootView = rootView;
        this.promoButton = rootView.findViewById(R.id.promo_button);
    }

    public static PromoBannerBinding bind(View rootView) {
        return new PromoBannerBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
