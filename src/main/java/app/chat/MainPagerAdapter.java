/*
 * Provides two pager pages, a chat page and a status page, with titles taken from string resources
 * in matching order.
 */
package app.chat;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.status.StatusFragment;

import in.lorvirex.whatsdirect.R;

public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * The array index equals the page position: 0 is the chat title and 1 is the status title.
     */
    private static final int[] pageTitles = new int[] {
            R.string.tab_chat, R.string.tab_status
    };
    private final Context context;
    public MainPagerAdapter(Context context, FragmentManager fm) {
       super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        Resources resources = context.getResources();
        return resources.getString(pageTitles[position]);
    }
    @Override
    public Fragment getItem(int position) {
        return switch (position) {
            case 0 -> new ChatFragment();
            case 1 -> new StatusFragment();
            // getCount reports 2, so the pager asks only for positions 0 and 1; any other position
            // yields null.
            default -> null;
        };
    }
}
