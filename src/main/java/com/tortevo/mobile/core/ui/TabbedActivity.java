package com.tortevo.mobile.core.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;

/**
 * A screen of pages under tabs: its layout (getContentView) with the pages of getPagerAdapter in a pager below the
 * tabs (the layout's tabbed_tabs and tabbed_pager views, added under the layout's other views when it has none).
 * Each page the user selects is reported to trackTab.
 */
public abstract class TabbedActivity<A extends PagerAdapter> extends BaseActivity {

    protected ViewPager pager;
    protected TabLayout tabs;
    protected A pagerAdapter;

    protected abstract A getPagerAdapter();

    @LayoutRes
    protected abstract int getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        tabs = findViewById(R.id.tabbed_tabs);
        pager = findViewById(R.id.tabbed_pager);
        ViewGroup root = findViewById(R.id.root_content);
        ViewGroup parent = root.getChildCount() == 1 && root.getChildAt(0) instanceof ViewGroup
                ? (ViewGroup) root.getChildAt(0) : root;
        if (tabs == null) {
            tabs = new TabLayout(this);
            tabs.setId(R.id.tabbed_tabs);
            parent.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (pager == null) {
            pager = new ViewPager(this);
            pager.setId(R.id.tabbed_pager);
            parent.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        tabs.setBackgroundColor(BrandingColorFactory.getActionBarBackgroundDynamicColor(this));
        int textColor = BrandingColorFactory.getActionbarTextDynamicColor(this);
        tabs.setTabTextColors(textColor, textColor);
        tabs.setSelectedTabIndicatorColor(textColor);
        setupUI();
    }

    /**
     * Fills the tabs and pages (again, when the data behind them has come).
     */
    protected void setupUI() {
        initTabsPager();
    }

    protected void initTabsPager() {
        pagerAdapter = getPagerAdapter();
        pager.setAdapter(pagerAdapter);
        pager.clearOnPageChangeListeners();
        tabs.setupWithViewPager(pager);
        tabs.setTabMode(isTabScrollable() ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                trackTab(position);
            }
        });
    }

    protected boolean isTabScrollable() {
        return true;
    }

    /**
     * The user has selected the page at position.
     */
    protected void trackTab(int position) {
    }
}
