/*
 * Caches whether each WhatsApp package is installed, refreshing only when load is called. It reads
 * the chosen status type from the app preferences on every request. It also carries the optional
 * item-click listener that the status grid forwards taps to.
 */
package model;

import android.content.Context;
import android.content.SharedPreferences;

import in.lorvirex.whatsdirect.AppUtils;

import listener.ItemClickListener;

/**
 * Which WhatsApp apps are installed, and the status account type stored under statusAccountKey:
 * "w" (personal), "wb" (business) or "wball" (both).
 */
public class StatusSource {
    public final String statusAccountKey = "status_account_type";
    /**
     * Editor opened once, at construction, on the app preferences; a change to statusAccountKey
     * made through it takes effect only after commit or apply.
     */
    public final SharedPreferences.Editor editor;
    private final Context context;
    private final ItemClickListener itemClickListener;
    /**
     * Both install flags stay false until load has run.
     */
    private boolean whatsAppInstalled;
    private boolean whatsAppBusinessInstalled;

    public StatusSource(Context context) {
        this(context, null);
    }

    public StatusSource(Context context, ItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.editor = AppUtils.getPreferences(context).edit();
    }

    public void load() {
        // A non-null package lookup counts as installed; a null lookup counts as not installed.
        whatsAppInstalled = AppUtils.getPackageInfoCompat(context, "com.whatsapp", 0) != null;
        whatsAppBusinessInstalled = AppUtils.getPackageInfoCompat(context, "com.whatsapp.w4b", 0) != null;
    }

    public boolean hasWhatsApp() {
        return whatsAppInstalled;
    }

    public boolean hasWhatsAppBusiness() {
        return whatsAppBusinessInstalled;
    }

    public String getStatusType() {
        // Falls back to "w" when nothing has been stored yet.
        return AppUtils.getPreferences(context).getString(statusAccountKey, "w");
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }
}
