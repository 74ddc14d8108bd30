/*
 * Splits parallel title and icon-code arrays into pages of columnCount entries each and builds one
 * CategoryFragment per page for a ViewPager. columnCount comes from DeviceUtils once, at
 * construction.
 */
package app.ui.adapter;

import app.ads.DeviceUtils;
import app.ui.CategoryFragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SectionPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final String[] codes;

    private final int columnCount;

    public SectionPagerAdapter(Context context, FragmentManager fm, String[] titles, String[] iconCodes) {
        // Only the visible page reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.titles = titles;
        this.codes = iconCodes;

        columnCount = DeviceUtils.getGridColumns(context);
    }

    @Override
    public Fragment getItem(int position) {
        List titles = new ArrayList();
        List codes = new ArrayList();

        // Page p takes indices from p*columnCount up to the start of the next page, stopping at
        // the end of the array. With 10 titles and 3 columns, page 3 gets only index 9. codes must
        // be at least as long as titles.
        for (int i = 0; i < columnCount; i++) {
            if (position * columnCount + i < this.titles.length) {
                titles.add(this.titles[position * columnCount + i]);
                codes.add(this.codes[position * columnCount + i]);
            }
        }
        return CategoryFragment.newInstance(titles, codes);
    }

    @Override
    public int getCount() {
        // Rounded up: 13 titles with 4 columns give 4 pages, the last holding one. columnCount must be above 0.
        return (titles.length + columnCount - 1) / columnCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tabs get no text.
        return "";
    }
}
