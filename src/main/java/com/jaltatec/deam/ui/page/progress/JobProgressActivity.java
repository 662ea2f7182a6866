/*
 * Hosts four job progress tabs in a ViewPager, each a JobProgressFragment given a status from 0 to
 * 3 that matches the title at the same position. initView builds the titles and adapter, then
 * initViewPager creates the fragments, links the SlidingTabLayout and opens the tab named by the
 * optional "index" extra. The pager adapter reads the activity's fragments and titles lists, so
 * both must keep the same length and order.
 */
package com.jaltatec.deam.ui.page.progress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.view.base.BaseActivity;

import binding.BindingConfig;

import java.util.ArrayList;

/**
 * 职位进程哟
 */
public class JobProgressActivity extends BaseActivity {
    public JobProgressViewModel viewModel;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles;
    public ViewPager viewPager = null;
    public JobPagerAdapter pagerAdapter;

    @Override
    public BindingConfig createBindingConfig() {
        // The layout receives whatever viewModel holds at this call, which initViewModel sets,
        // plus a BackHandler for its back action.
        return new BindingConfig(R.layout.activity_job_progress, 10, viewModel).
                addBindingParam(8, new BackHandler());
    }

    @Override
    public void initView() {
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("已报名");
        titles.add("已录取");
        titles.add("已完成");
        pagerAdapter = new JobPagerAdapter(getSupportFragmentManager());
        initViewPager();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(JobProgressViewModel.class);
    }

    public final void initViewPager() {
        // The loop index doubles as the status argument, so tab 0 gets status 0 and tab 3 gets
        // status 3.
        for (int i = 0; i < 4; i++) {
            JobProgressFragment jobProgressFragment = new JobProgressFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("status", i);
            jobProgressFragment.setArguments(bundle);
            fragments.add(jobProgressFragment);
        }
        viewPager = getBinding().getRoot().findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        SlidingTabLayout tabLayout = getBinding().getRoot().findViewById(R.id.stlTab);
        tabLayout.setViewPager(viewPager);
        // An intent extra "index" of 2, for example, opens the third tab; without that extra the
        // first tab shows.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("index")) {
            viewPager.setCurrentItem(bundle.getInt("index"));
        } else {
            viewPager.setCurrentItem(0);
        }

    }

    public class JobPagerAdapter extends FragmentPagerAdapter {

        public JobPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // SlidingTabLayout reads these titles for its tab labels, so titles needs an entry for
            // every fragment position.
            return titles.get(position);
        }
    }

    public class BackHandler {
        public void onBack() {
            finish();
        }
    }
}
