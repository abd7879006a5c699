/*
 * Shows a two-column grid of status media files found on shared storage, refreshed by pulling
 * down, with a banner ad or a promo panel beneath it. onCreateView wires the views and starts a
 * LoadStatusTask. That task clears the shared MediaHolder lists on a background thread and walks
 * the folders chosen by statusSource.getStatusType() with findMediaFiles. Back on the main thread
 * it shows either the grid or the empty text. A pull reruns the task and requests a new ad, and
 * the ad listener and updateAdVisibility decide whether the ad container, the promo panel or
 * neither is visible, based on load results and network state.
 */
package app.status;

import listener.ItemClickListener;

import model.MediaHolder;
import model.StatusSource;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.textview.MaterialTextView;

import in.lorvirex.whatsdirect.AppConfig;
import in.lorvirex.whatsdirect.AppUtils;
import in.lorvirex.whatsdirect.PermissionUtils;
import in.lorvirex.whatsdirect.R;
import in.lorvirex.whatsdirect.status.Activity.ShowItem;

import databinding.StatusFragmentBinding;

import adapter.StatusAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class StatusFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private StatusSource statusSource;
    private ItemClickListener itemClickListener;
    /**
     * Absolute folder path of the current scan, rewritten for each folder the background task
     * visits, so after a load it holds only the last folder scanned.
     */
    private String statusPath;
    private RecyclerView recyclerView;
    private StatusAdapter statusAdapter;
    private MaterialTextView emptyText;
    private LayoutAnimationController layoutAnimation;
    private AdView adView;
    FrameLayout adContainer;
    private SwipeRefreshLayout swipeRefresh;
    StatusFragmentBinding binding;
    /**
     * Starts true and becomes false on the first ad failure, so only that failure triggers another
     * request from the listener.
     */
    boolean firstAdLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_status, container, false);
        itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(int position, String type) {
                // Each tap opens ShowItem with only the tapped position and the type string
                // reported through the listener.
                startActivity(new Intent(getContext(), ShowItem.class).putExtra("position", position).putExtra("type", type));
            }
        };
        // StatusSource receives the tap listener, and its getStatusType() later picks which
        // folders LoadStatusTask scans.
        statusSource = new StatusSource(getContext(), itemClickListener);
        recyclerView = binding.recyclerView;
        emptyText = binding.emptyText;
        adContainer = binding.adContainer;
        swipeRefresh = binding.swipeRefresh;
        emptyText.setVisibility(View.GONE);
        layoutAnimation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.grid_layout_animation);
        // Tells RecyclerView that adapter changes do not alter the grid's own size, letting it
        // skip a full relayout on item changes.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.red, R.color.colorAccent);
        // Distance in pixels the user must pull before the refresh fires.
        swipeRefresh.setDistanceToTriggerSync(100);
        // The fragment itself implements OnRefreshListener, so a completed pull calls onRefresh
        // below.
        swipeRefresh.setOnRefreshListener(this);

        binding.promoLayout.promoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.openCustomTabOrBrowser(requireActivity(), "https://promo.example", false);
            }
        });

        // execute() runs onPreExecute synchronously here, so the spinner shows and the adapter is
        // detached before the ad setup below runs.
        new LoadStatusTask().execute();

        // The tap only does something on API 30 and above without all-files access; otherwise
        // onUpgradeClick returns without effect.
        emptyText.setOnClickListener(view -> onUpgradeClick(view));

        // adView lives on the fragment instance and can outlast a previous view, so an older
        // banner is destroyed before a new one replaces it.
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(requireActivity());
        adView.setAdUnitId(AppConfig.getAdUnitId());
        adContainer.addView(adView);

        // No request is sent here; a load only starts through postAdVisibilityUpdate, called from
        // onRefresh, reloadAd or the failure handler below.
        adView.setAdSize(AdSize.BANNER);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Retry only once after the first failure
                if (firstAdLoad) {
                    // Cleared before posting the retry, so a second failure falls through without
                    // asking again and cannot loop.
                    firstAdLoad = false;
                    postAdVisibilityUpdate();
                }

                // Hidden even when a retry was just posted; onAdLoaded makes it visible again if
                // the retry succeeds.
                adContainer.setVisibility(View.GONE);
                if (AppUtils.isNetworkConnected(getContext())) {
                    // The promo panel replaces the ad only while online, so offline neither the ad
                    // nor the promo shows.
                    binding.promoLayout.getRoot().setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLoaded() {
                // A successful load swaps the promo panel for the banner.
                adContainer.setVisibility(View.VISIBLE);
                binding.promoLayout.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Ad resources are released before the fragment's own teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // On API 30 and above without all-files access, the empty text becomes a notice with the
        // download address from AppConfig; legacy HTML mode renders the br and font tags, while
        // the plain newline collapses to a space as ordinary HTML whitespace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !PermissionUtils.hasAllFilesAccess(requireActivity())) {
            emptyText.setText(HtmlCompat.fromHtml("For Android 11 & Above Whatsapp Status's Cannot be loaded due to PlayStore Restrictions\nPlease Download our Fully Supported Version at<br/><br/><font color=blue>" + AppConfig.getDownloadUrl() + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    private void onUpgradeClick(View view) {
        // Same two conditions as the notice in onResume, so the dialog only opens when that notice
        // is the text being tapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!PermissionUtils.hasAllFilesAccess(requireActivity())) {
                AppUtils utils = new AppUtils(requireActivity());
                utils.showUpgradeDialog(AppConfig.getDownloadUrl());

            }
        }
    }

    @Override
    public void onRefresh() {

        // A zero delay still defers the work to a later pass of the main looper instead of running
        // it inside the refresh callback; new Handler() binds to the calling thread's looper, here
        // the main one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reload and the ad request run independently; the spinner is turned off by
                // the task's onPostExecute, not here.
                reloadStatuses();
                postAdVisibilityUpdate();
            }
        }, 0);
    }

    /**
     * Returns a suffix relative to the external storage root, which callers prepend.
     * AppUtils.statusesDir is checked before statusesScopedDir, so the first suffix wins when both
     * exist, and the result is null when neither does. The strings are fixed per branch, not read
     * from those File objects.
     */
    public String getWhatsAppStatusPath() {
        if (AppUtils.statusesDir.exists()) {
            return "/WhatsApp/Media/.Statuses";
        } else if (AppUtils.statusesScopedDir.exists()) {
            return "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
        }
        return null;
    }

    /**
     * Null unless AppUtils.statusesAccount1001Dir exists; the returned suffix is a fixed string.
     */
    public String getWhatsAppAccount1StatusPath() {
        if (AppUtils.statusesAccount1001Dir.exists()) {
            return "/Android/media/com.whatsapp/WhatsApp/accounts/1001/Media/.Statuses";
        }
        return null;
    }

    /**
     * Null unless AppUtils.statusesAccount1002Dir exists; the returned suffix is a fixed string.
     */
    public String getWhatsAppAccount2StatusPath() {
        if (AppUtils.statusesAccount1002Dir.exists()) {
            return "/Android/media/com.whatsapp/WhatsApp/accounts/1002/Media/.Statuses";
        }
        return null;
    }

    /**
     * Tests the legacy business folder before the business media folder.
     */
    public String getWhatsAppBusinessStatusPath() {
        if (AppUtils.businessStatusesDir.exists()) {
            return "/WhatsApp Business/Media/.Statuses";
        } else if (AppUtils.businessStatusesScopedDir.exists()) {
            return "/Android/media/com.whatsapp/WhatsApp Business/Media/.Statuses";
        }

        // When neither folder exists this returns null. Callers that concatenate it without a
        // check get a path ending in "null"; its listFiles() returns null, so findMediaFiles gives
        // an empty list.
        return null;
    }


    public void reloadStatuses() {
        // A new task is built for each call because an AsyncTask instance can execute only once;
        // execute() queues tasks on one serial executor, so overlapping reloads run one after
        // another.
        new LoadStatusTask().execute();
    }

    public void reloadAd() {
        // Does nothing until onCreateView has created the banner.
        if (adView != null) {
            adView.resume();
            postAdVisibilityUpdate();
        }
    }

    /**
     * Inner, non-static class so it can reach the fragment's views and path helpers; it keeps a
     * reference to the fragment while it runs. Its parameter and result are unused, and
     * doInBackground always returns null.
     */
    public class LoadStatusTask extends AsyncTask<String, String, String> {
        /**
         * Written on the background thread and read in onPostExecute; AsyncTask makes that write
         * visible to the main thread.
         */
        boolean failed = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the scan. Detaching the adapter keeps the grid from
            // drawing the shared lists while the background thread clears and refills them.
            swipeRefresh.setRefreshing(true);
            recyclerView.setAdapter(null);
        }

        @Override
        protected String doInBackground(String... strings) {
            AppUtils.logDebug("ImageFragment", "doInBackground: " + statusSource.getStatusType(), "d");
            try {
                // Cleared once per load; each folder scanned below adds its files.
                MediaHolder.images.clear();
                MediaHolder.videos.clear();
                // A String switch compares with equals. A null type throws NullPointerException,
                // which is caught below and shown as the empty text, while an unmatched type
                // leaves both lists empty.
                switch (statusSource.getStatusType()) {
                    case "w":
                        AppUtils.logDebug("ImageFragment", "w", "d");

                        // The helper is called again for the log and again for the path, and each
                        // call rechecks which folder exists.
                        if (getWhatsAppStatusPath() != null) {
                            AppUtils.logDebug("ImageFragment", "getStatusUrl: " + getWhatsAppStatusPath(), "d");
                            // Joins the storage root's string form with the suffix; for example,
                            // root /storage/emulated/0 plus a suffix starting with a slash gives
                            // one absolute path.
                            statusPath = Environment.getExternalStorageDirectory() + getWhatsAppStatusPath();
                            File file = new File(statusPath);
                            if (file.toString().endsWith(".mp4")) {
                                MediaHolder.videos.addAll(findMediaFiles(file));
                            } else {
                                MediaHolder.images.addAll(findMediaFiles(file));
                            }
                        }

                        // Runs after the primary folder, so this folder's files are added to the
                        // primary folder's files.
                        if (getWhatsAppAccount1StatusPath() != null) {
                            AppUtils.logDebug("ImageFragment", "getStatusUrlAc1: " + getWhatsAppAccount1StatusPath(), "d");
                            statusPath = Environment.getExternalStorageDirectory() + getWhatsAppAccount1StatusPath();
                            File file = new File(statusPath);
                            if (file.toString().endsWith(".mp4")) {
                                MediaHolder.videos.addAll(findMediaFiles(file));
                            } else {
                                MediaHolder.images.addAll(findMediaFiles(file));
                            }
                        }

                        // Account 1002 is scanned after 1001, so its files come last in the lists.
                        if (getWhatsAppAccount2StatusPath() != null) {
                            AppUtils.logDebug("ImageFragment", "getStatusUrlAc2: " + getWhatsAppAccount2StatusPath(), "d");
                            statusPath = Environment.getExternalStorageDirectory() + getWhatsAppAccount2StatusPath();
                            File file = new File(statusPath);
                            if (file.toString().endsWith(".mp4")) {
                                MediaHolder.videos.addAll(findMediaFiles(file));
                            } else {
                                MediaHolder.images.addAll(findMediaFiles(file));
                            }
                        }


                        break;
                    case "wb":
                        AppUtils.logDebug("ImageFragment", "wb", "d");
                        // Scans only the business folder, without a null guard; see
                        // getWhatsAppBusinessStatusPath for the case where neither folder exists.
                        statusPath = Environment.getExternalStorageDirectory() + getWhatsAppBusinessStatusPath();
                        File file = new File(statusPath);
                        if (file.toString().endsWith(".mp4")) {
                            MediaHolder.videos.addAll(findMediaFiles(file));
                        } else {
                            MediaHolder.images.addAll(findMediaFiles(file));
                        }
                        break;
                    case "wball":
                        AppUtils.logDebug("ImageFragment", "wball", "d");

                        // Reads the same preference up to three times. A value that matches none
                        // of the three choices leaves both lists empty.
                        if (AppUtils.getPreferences(getContext()).getString("wbus_status", "show_all_status").equals("show_all_status")) {

                            if (getWhatsAppStatusPath() != null) {
                                statusPath = Environment.getExternalStorageDirectory() + getWhatsAppStatusPath();
                                // Reuses the file variable declared in the "wb" case; all cases of
                                // a switch share one scope, and assigning it before use here makes
                                // that legal.
                                file = new File(statusPath);
                                if (file.toString().endsWith(".mp4")) {
                                    MediaHolder.videos.addAll(findMediaFiles(file));
                                } else {
                                    MediaHolder.images.addAll(findMediaFiles(file));
                                }
                            }

                            if (getWhatsAppAccount1StatusPath() != null) {
                                statusPath = Environment.getExternalStorageDirectory() + getWhatsAppAccount1StatusPath();
                                file = new File(statusPath);
                                if (file.toString().endsWith(".mp4")) {
                                    MediaHolder.videos.addAll(findMediaFiles(file));
                                } else {
                                    MediaHolder.images.addAll(findMediaFiles(file));
                                }
                            }

                            if (getWhatsAppAccount2StatusPath() != null) {
                                statusPath = Environment.getExternalStorageDirectory() + getWhatsAppAccount2StatusPath();
                                file = new File(statusPath);
                                if (file.toString().endsWith(".mp4")) {
                                    MediaHolder.videos.addAll(findMediaFiles(file));
                                } else {
                                    MediaHolder.images.addAll(findMediaFiles(file));
                                }
                            }

                            // Scanned last in this branch, so the business files follow the
                            // personal-account results.
                            if (getWhatsAppBusinessStatusPath() != null) {
                                statusPath = Environment.getExternalStorageDirectory() + getWhatsAppBusinessStatusPath();
                                file = new File(statusPath);
                                if (file.toString().endsWith(".mp4")) {
                                    MediaHolder.videos.addAll(findMediaFiles(file));
                                } else {
                                    MediaHolder.images.addAll(findMediaFiles(file));
                                }
                            }
                        } else if (AppUtils.getPreferences(getContext()).getString("wbus_status", "show_all_status").equals("show_from_personal_account")) {
                            // This choice scans the same three personal folders as the "w" case
                            // and skips the business folder.
                            if (getWhatsAppStatusPath() != null) {
                                statusPath = Environment.getExternalStorageDirectory() + getWhatsAppStatusPath();
                                file = new File(statusPath);
                                if (file.toString().endsWith(".mp4")) {
                                    MediaHolder.videos.addAll(findMediaFiles(file));
                                } else {
                                    MediaHolder.images.addAll(findMediaFiles(file));
                                }
                            }

                            if (getWhatsAppAccount1StatusPath() != null) {
                                statusPath = Environment.getExternalStorageDirectory() + getWhatsAppAccount1StatusPath();
                                file = new File(statusPath);
                                if (file.toString().endsWith(".mp4")) {
                                    MediaHolder.videos.addAll(findMediaFiles(file));
                                } else {
                                    MediaHolder.images.addAll(findMediaFiles(file));
                                }
                            }

                            if (getWhatsAppAccount2StatusPath() != null) {
                                statusPath = Environment.getExternalStorageDirectory() + getWhatsAppAccount2StatusPath();
                                file = new File(statusPath);
                                if (file.toString().endsWith(".mp4")) {
                                    MediaHolder.videos.addAll(findMediaFiles(file));
                                } else {
                                    MediaHolder.images.addAll(findMediaFiles(file));
                                }
                            }
                        } else if (AppUtils.getPreferences(getContext()).getString("wbus_status", "show_all_status").equals("show_from_bus_account")) {
                            // Business folder only, with the same unguarded null case as "wb".
                            statusPath = Environment.getExternalStorageDirectory() + getWhatsAppBusinessStatusPath();
                            file = new File(statusPath);
                            if (file.toString().endsWith(".mp4")) {
                                MediaHolder.videos.addAll(findMediaFiles(file));
                            } else {
                                MediaHolder.images.addAll(findMediaFiles(file));
                            }
                        }

                        break;
                }


            } catch (Exception e) {
                // An exception outside findMediaFiles, which catches its own, stops the scan. The
                // lists may then hold partial results, but failed makes onPostExecute show the
                // empty text instead of the grid.
                Log.d("error_w", e.toString());
                failed = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (!failed) {

                // The grid appears when either list has entries, and the adapter is always given
                // MediaHolder.images with the type "image".
                if (MediaHolder.images.size() == 0 && MediaHolder.videos.size() == 0) {
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    emptyText.setVisibility(View.GONE);
                    statusAdapter = new StatusAdapter(getContext(), MediaHolder.images, "image", statusSource);
                    // Drops view holders bound under the previous adapter so none are reused by
                    // the new one.
                    recyclerView.getRecycledViewPool().clear();
                    recyclerView.setAdapter(statusAdapter);
                    // The animation plays on the next layout pass, so every successful reload
                    // animates the grid in again.
                    recyclerView.setLayoutAnimation(layoutAnimation);

                }
            } else {
                emptyText.setVisibility(View.VISIBLE);
            }
            // The spinner stops in every outcome, including failure and empty results.
            swipeRefresh.setRefreshing(false);
            super.onPostExecute(s);
        }
    }

    /**
     * Walks a folder tree breadth first and returns the File entries with one of four suffixes.
     * For example, a root holding a.jpg and sub/ with b.mp4 and c.txt yields a.jpg then b.mp4,
     * because sub's children are queued behind the root's entries.
     */
    private List findMediaFiles(File file) {
        List list = new ArrayList();
        try {
            LinkedList<File> fileTree = new LinkedList<>();
            File[] rootFiles = file.listFiles();
            // listFiles() returns null when the path is not a readable directory, which yields an
            // empty list.
            if (rootFiles == null) {
                return list;
            }
            List<File> listItem = Arrays.asList(rootFiles);
            fileTree.addAll(listItem);

            while (!fileTree.isEmpty()) {
                // remove() takes from the head while children are appended at the tail, giving
                // breadth-first order with no depth limit.
                File currentFile = fileTree.remove();

                if (currentFile.isDirectory()) {
                    // Add any child files or folders to the fileTree
                    File[] childFiles = currentFile.listFiles();
                    if (childFiles != null) {
                        fileTree.addAll(Arrays.asList(childFiles));
                    }
                } else {
                    // Add the file to the list
                    if (currentFile.getName().endsWith(".png") || currentFile.getName().endsWith(".jpg") || currentFile.getName().endsWith(".gif") || currentFile.getName().endsWith(".mp4")) {
                        // The suffix match is case-sensitive, so a name ending in .JPG is skipped,
                        // as is any file with another ending.
                        list.add(currentFile);
                    }
                }
            }

        } catch (Exception e) {
            // An exception mid-walk returns whatever files were gathered up to that point.
            Log.d("error", e.toString());
        }
        return list;
    }

    private void postAdVisibilityUpdate() {
        // Posting to the container defers the check until after the current callback, and it runs
        // on the main thread.
        adContainer.post(() -> updateAdVisibility());
    }

    private void updateAdVisibility() {
        // Offline, both the banner container and the promo panel are hidden and no request is
        // sent.
        if (AppUtils.isNetworkConnected(getContext())) {
            loadAd();
        } else {
            adContainer.setVisibility(View.GONE);
            binding.promoLayout.getRoot().setVisibility(View.GONE);
        }
    }

    private void loadAd() {
        // Plain request with no extra targeting; the outcome arrives through the AdListener set in
        // onCreateView.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
