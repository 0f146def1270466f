/*
 * Builds a horizontally scrolling row of TextView tabs from a ViewPager's adapter and keeps it in
 * step with the pager. setViewPager creates one tab per page from the page titles and makes a tap
 * on a tab call setCurrentItem. It also registers a page-change listener that calls selectTab,
 * which recolours every tab and scrolls the chosen one towards the middle. setViewPager needs a
 * pager that already has its adapter.
 */
package com.bravonia.ec.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.ec.R;
import com.bravonia.ec.utils.UIUtils;

/**
 * A scrolling row of tabs, one per ViewPager page, titled by the adapter's page titles. A tap
 * shows that page; the current page's tab is red and scrolled into the middle.
 */
public class PagerSlidingTab extends HorizontalScrollView {

    /**
     * Holds exactly one tab per page in page order, so child index equals page position; selectTab
     * depends on this.
     */
    private LinearLayout mTabsContainer;
    private ViewPager mViewPager;

    public PagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab row to the view's width when the tabs together are narrower than it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        mViewPager = pager;
        // Drops tabs from an earlier call so indices match this adapter's positions again.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // 12dp in pixels: at density 2.0 this is 24px on each side of the title.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            // Copies i into a final local so each tab's listener keeps its own position.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Highlights the page that is current now, since onPageSelected only reports later
        // changes.
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            // Every tab is recoloured in one pass, which also clears the previously chosen tab's
            // colour.
            tab.setTextColor(UIUtils.getColor(i == position ? R.color._ff2543 : R.color._333333));
        }
        View selected = mTabsContainer.getChildAt(position);
        // getChildAt gives null for a position with no tab, for example with an adapter of zero
        // pages, and then nothing scrolls.
        if (selected != null) {
            // Centres the tab: with left 300, tab width 100 and view width 720 the target is 300 -
            // 310 = -10, which HorizontalScrollView limits to 0.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
    }
}
