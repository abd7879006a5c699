/*
 * Static helpers that hash the app's first signing certificate and let AppConfig decide whether
 * the hash is accepted, plus a non-cancelable warning dialog that sends the user to a store
 * listing or the website. checkSignature and checkSignatureForSource read signers through
 * SigningInfo on Android P and later and through the legacy signatures array before that, and hash
 * only the first signer with sha256Hex. Both return true when no package info or signer can be
 * read. AppUpdater relies on checkSignature to decide whether update files may be handled.
 */
package in.lorvirex.whatsdirect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class SignatureVerifier {

    /**
     * Queries AppUtils.getPackageInfoCompat twice, first with a null name and then with
     * marketName; it returns false if the first lookup yields nothing and otherwise reports
     * whether the second one returns info.
     */
    public static boolean isInstalledFromStore(Activity activity, String marketName) {
        if(AppUtils.getPackageInfoCompat(activity, null, PackageManager.GET_PERMISSIONS) == null){
            return false;
        }
        return (AppUtils.getPackageInfoCompat(activity, marketName, PackageManager.GET_ACTIVITIES) != null);
    }

    /**
     * Turns each byte into two uppercase hex digits, so the output is twice the input length.
     * Masking with 0xFF before the shift stops negative bytes from sign-extending: -1 gives 15 and
     * 15, which is "FF", and 0x3A gives "3A".
     */
    public static String toHex(byte[] bytes) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j];
            hexChars[j * 2] = hexArray[(v & 0xFF) >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }


    /**
     * Digests the whole array in one update and returns the hex string that AppConfig's validators
     * compare against.
     */
    public static String sha256Hex(byte[] data) {

        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA256");
        } catch (NoSuchAlgorithmException e) {
        }
        digest.update(data);
        String signatureSH256 = toHex(digest.digest());
        return signatureSH256;
    }

    private static void openStoreOnClick(Activity activity, DialogInterface dialogInterface, int i) {
        // Opens the store listing if either store package is present, otherwise the configured
        // website.
        if(isInstalledFromStore(activity, "com.android.vending") || isInstalledFromStore(activity, "com.huawei.appmarket")) {
            AppUtils.openCustomTabOrBrowser(activity, "market://details?id=in.lorvirex.whatsdirect", false);
        } else {
            AppUtils.openCustomTabOrBrowser(activity, AppConfig.getWebsiteUrl(), false);
        }
        // The button click closes the warning, so it is shown again to keep the app blocked behind
        // it.
        showTamperWarning(activity);
    }

    /**
     * Not cancelable, so the only way out is the button, which reopens this dialog after opening
     * the store or website.
     */
    public static void showTamperWarning(Activity activity) {

        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(activity);
        alertDialog.setCancelable(false);
        alertDialog.setTitle("Security Warning!");
        alertDialog.setMessage("Somebody Has Modified The App, This Is Not Genuine Version, Hackers Can Steal Your Sensitive Data, Please Uninstall This Version & Visit Playstore/Website To Download Genuine Version For Free");
        alertDialog.setPositiveButton("Get Genuine", (dialog, which) -> openStoreOnClick(activity, dialog, which));
        Dialog dialog = alertDialog.create();
        if(!activity.isFinishing()) {
            dialog.show();
        }
    }

    public static boolean isGenuine(Context context) {
        return checkSignature(context);
    }

    public static boolean checkSignature(Context context) {
       
		 if (Build.VERSION .SDK_INT>= Build.VERSION_CODES .P )
		{
			PackageInfo packageInfo= AppUtils.getPackageInfoCompat(context, null, PackageManager.GET_SIGNING_CERTIFICATES);
			if(packageInfo == null){
				return true;
			}
			if (packageInfo.signingInfo==null || packageInfo.signingInfo.getApkContentsSigners().length==0) {
				return true;
			}

			Signature[] signatures = packageInfo.signingInfo.getApkContentsSigners();
            // Only the first signer's hash is checked, even when the app has several signers.
            if(signatures.length > 0) {
                String signatureSH256 = sha256Hex(signatures[0].toByteArray());
                AppUtils.logDebug("App_Signature_Check", "validateAppSignature: "+ AppConfig.isValidSignature(signatureSH256), "d");
                return AppConfig.isValidSignature(signatureSH256);
            }
		}else{
		    PackageInfo packageInfo= AppUtils.getPackageInfoCompat(context, null, PackageManager.GET_SIGNATURES);
		    if(packageInfo == null){
		        return true;
            }
			final Signature[] signaturesArray = packageInfo.signatures;
			if(signaturesArray == null || signaturesArray.length == 0){
				return true;
			}
            if(signaturesArray.length > 0) {
                return AppConfig.isValidSignature(sha256Hex(signaturesArray[0].toByteArray()));
            }
		}
		return false;
	}



    /**
     * Like checkSignature, but the accepted hash depends on inAppType: "gplay" uses the Play
     * signature check, "manual_update" the manual-update check, and anything else the general
     * check. A null context returns false instead of reading package info.
     */
    public static boolean checkSignatureForSource(Context context, String inAppType) {

        if(context == null){
            return false;
        }

        if (Build.VERSION .SDK_INT>= Build.VERSION_CODES .P )
        {
            PackageInfo packageInfo= AppUtils.getPackageInfoCompat(context, null, PackageManager.GET_SIGNING_CERTIFICATES);
            if(packageInfo == null){
                return true;
            }
            if (packageInfo.signingInfo==null || packageInfo.signingInfo.getApkContentsSigners().length==0) {
                return true;
            }

            Signature[] signatures = packageInfo.signingInfo.getApkContentsSigners();
            if(signatures.length > 0) {
                String signatureSH256 = sha256Hex(signatures[0].toByteArray());
                if(inAppType.equals("gplay")) {
                    return AppConfig.isValidPlaySignature(signatureSH256);
                }else if(inAppType.equals("manual_update")) {
                    return AppConfig.isValidManualUpdateSignature(signatureSH256);
                }else {
                    return AppConfig.isValidSignature(signatureSH256);
                }
            }
        }else{
            PackageInfo packageInfo= AppUtils.getPackageInfoCompat(context, null, PackageManager.GET_SIGNATURES);
            if(packageInfo == null){
                return true;
            }
            final Signature[] signaturesArray = packageInfo.signatures;
            if(signaturesArray == null || signaturesArray.length == 0){
                return true;
            }
            if(signaturesArray.length > 0) {
                String signatureSH256 = sha256Hex(signaturesArray[0].toByteArray());
                // Before Android P only "gplay" is distinguished; "manual_update" falls through to
                // the general check.
                if(inAppType.equals("gplay")) {
                    return AppConfig.isValidPlaySignature(signatureSH256);
                }else{
                    return AppConfig.isValidSignature(signatureSH256);
                }
            }
        }
        return false;
    }

}
