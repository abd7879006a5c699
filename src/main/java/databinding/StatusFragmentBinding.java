/*
 * Holds the status tab's views, each found once by id under the given root when the binding is
 * built. The promo include is found by the id promo_layout and wrapped in its own binding. Its
 * button lives under that include rather than directly under the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.PromoBannerBinding;
import app.databinding.ViewsOnlyBinding;

import com.google.android.material.textview.MaterialTextView;

import in.lorvirex.whatsdirect.R;

/**
 * Binding of layout fragment_status, as the data binding compiler would write it.
 */
public class StatusFragmentBinding extends ViewsOnlyBinding {
    public final RecyclerView recyclerView;
    public final MaterialTextView emptyText;
    public final FrameLayout adContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final PromoBannerBinding promoLayout;

    public StatusFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyText = root.findViewById(R.id.empty_text);
        adContainer = root.findViewById(R.id.ad_container);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        // Same banner layout as the chat tab, but reached through a different include id than the
        // chat tab's promo_banner.
        promoLayout = PromoBannerBinding.bind(root.findViewById(R.id.promo_layout));
    }
}
