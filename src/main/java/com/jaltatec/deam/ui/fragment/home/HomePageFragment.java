/*
 * Builds a home screen from three server lists (top, middle and bottom), each shown first from a
 * local cache and then replaced by a network result. observeLiveData reads cached rows of type 0,
 * 1 and 2 into the view model's topItems, midItems and bottomItems. It also routes the three
 * request LiveData to handlers that parse the JSON array, publish it and rewrite that type's
 * cache. Observers on those lists render up to four top icons, two middle images, and one pager
 * tab with a CompanyFragment for each bottom item. requestIndexLists sends all three requests for
 * the chosen city, and both pull-to-refresh and picking a city run it again.
 */
package com.jaltatec.deam.ui.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.EventBean;
import com.jaltatec.deam.db.entity.IndexHomeList;
import com.jaltatec.deam.ui.adapter.ImageBannerAdapter;
import com.jaltatec.deam.ui.page.customer.CustomerActivity;
import com.jaltatec.deam.ui.page.filter.FilterJobsActivity;
import com.jaltatec.deam.ui.page.search.SearchActivity;
import com.jaltatec.deam.view.base.BaseFragment;
import com.jaltatec.deam.view.widget.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import binding.BindingConfig;

import app.dialog.NoticePopup;

import app.repository.IndexHomeListRepository;

import result.ApiResult;

import app.support.AppInfoUtils;
import app.support.ChannelUtils;
import app.support.DensityUtils;
import app.support.DeviceInfo;
import app.support.ObjectCopier;
import app.support.PreferenceHelper;
import app.support.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Needs viewModel set by initViewModel before createBindingConfig, and pagerAdapter created in
 * initData before setupViewPager hands it to the ViewPager.
 */
public class HomePageFragment extends BaseFragment {
    public Banner banner;
    public ImageBannerAdapter bannerAdapter;
    public HomePageViewModel viewModel;
    public HomeClickHandler clickHandler;
    public View.OnClickListener clickListener;

    public AMapLocationClient locationClient;
    /**
     * Cleared and refilled by the bottomItems observer each time a non-empty list arrives, and
     * read by HomePagerAdapter for page count and pages.
     */
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();//ViewPager适配器使用的Fragment列表
    public HomePageFragment.HomePagerAdapter pagerAdapter;
    /**
     * Grows by the old page count before each rebuild, so every new set of pages gets item ids
     * never used before. FragmentPagerAdapter tags fragments by item id, so this makes it create
     * the new CompanyFragments instead of reusing old ones that hold old arguments. Example: 3
     * tabs have ids 0 to 2; a rebuild to 4 tabs sets the base to 3 and gives ids 3 to 6.
     */
    private long pageIdBase = 0;//当前一组页面的起始id
    public ViewPager viewPager = null;//内容界面
    public SlidingTabLayout tabLayout;//界面标签
    /**
     * Created on the first location click, shown together with the city picker, and dismissed when
     * a city is picked or the picker is cancelled.
     */
    public NoticePopup locationPermissionDialog = null;

    public SmartRefreshLayout refreshLayout;
    public LinearLayout topListLayout;

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(HomePageViewModel.class);
    }

    @Override
    public void initData() {
        // Child fragment manager because the pager's pages are nested inside this fragment.
        pagerAdapter = new HomePageFragment.HomePagerAdapter(getChildFragmentManager());
        // The stored city, or "全国" when none is saved; the event observer and requestIndexLists
        // use the same fallback.
        if (PreferenceHelper.getInstance().contains("city")) {
            viewModel.city.setValue(PreferenceHelper.getInstance().getString("city"));
        } else {
            viewModel.city.setValue("全国");
        }
    }

    @Override
    public void initView() {
        // Runs first so tabLayout is set before observeLiveData attaches the bottomItems observer,
        // which calls tabLayout.notifyDataSetChanged as soon as cached or fetched items arrive.
        setupViewPager();
        initExtras();
        //获取控件
        refreshLayout = getBinding().getRoot().findViewById(R.id.refreshLayout);
        // The spinner started here is stopped only in onBottomListLoaded, so it ends when the
        // bottom request answers, whether it succeeded or failed.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestIndexLists();
                // Also posts an empty event under this key for whatever else listens to the home
                // refresh.
                LiveEventBus.get("refresh_message_home").post(new EventBean<>());
            }
        });

        topListLayout = getBinding().getRoot().findViewById(R.id.llTopList);

        observeEvents();
        observeLiveData();//监听数据
        //加载数据
        requestIndexLists();
    }

    public final void initExtras() {
    }

    /**
     * Subscribes to two event-bus keys and renders the top and middle lists whenever the view
     * model publishes them.
     */
    public final void observeEvents() {
        LiveEventBus
                .get("user_job_registration", EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean t) {
                    }
                });

        // Re-reads the saved city when this event is posted, with the same "全国" fallback as
        // initData.
        LiveEventBus
                .get("refresh_positioning_city", EventBean.class)
                .observe(this, new Observer<EventBean>() {
                    @Override
                    public void onChanged(@Nullable EventBean t) {
                        //赋值
                        if (PreferenceHelper.getInstance().contains("city")) {
                            viewModel.city.setValue(PreferenceHelper.getInstance().getString("city"));
                        } else {
                            viewModel.city.setValue("全国");
                        }
                    }
                });
        // Caps the top row at four cells. Example: 6 items give subList(0, 4), the first four; 3
        // items pass through unchanged.
        viewModel.topItems.observe(
                getBinding().getLifecycleOwner(), new Observer<List<IndexHomeList>>() {
                    @Override
                    public void onChanged(List<IndexHomeList> indexHomeLists) {

                        List<IndexHomeList> indexHomeLists_list;
                        if (indexHomeLists.size() > 4)
                            indexHomeLists_list = indexHomeLists.subList(0, 4);
                        else indexHomeLists_list = indexHomeLists;
                        renderTopIcons(indexHomeLists_list);
                    }
                }
        );
        // Uses at most the first two items. With one item only the first image loads and the
        // second keeps what it showed before. With none, nothing loads, but the listeners are
        // still set and return early.
        viewModel.midItems.observe(getBinding().getLifecycleOwner(), new Observer<List<IndexHomeList>>() {
            @Override
            public void onChanged(List<IndexHomeList> items) {
                ImageView iv_center_1 = getBinding().getRoot().findViewById(R.id.iv_center_1);
                ImageView iv_center_2 = getBinding().getRoot().findViewById(R.id.iv_center_2);
                if (items.size() == 1) {
                    Glide.with(getContext()).load(items.get(0).bg2).placeholder(R.drawable.mxd_default_image).into(iv_center_1);
                } else if (items.size() > 1) {
                    Glide.with(getContext()).load(items.get(0).bg2).placeholder(R.drawable.mxd_default_image).into(iv_center_1);
                    Glide.with(getContext()).load(items.get(1).bg2).placeholder(R.drawable.mxd_default_image).into(iv_center_2);
                }
                // Listeners are replaced on each change and capture that change's list. The size
                // checks stop a tap on an image that has no item from indexing past the end.
                iv_center_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (items.size() < 1) return;
                        Intent intent = new Intent(getContext(), FilterJobsActivity.class);
                        Bundle bundle = new Bundle();
                        // FilterJobsActivity receives name, id and bg5 of the tapped item, the
                        // same keys the top icons send.
                        bundle.putString("name", items.get(0).name);//标签名
                        bundle.putString("id", items.get(0).id);//标签id
                        bundle.putString("bg5", items.get(0).bg5);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                iv_center_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (items.size() < 2) return;
                        Intent intent = new Intent(getContext(), FilterJobsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("name", items.get(1).name);//标签名
                        bundle.putString("id", items.get(1).id);//标签id
                        bundle.putString("bg5", items.get(1).bg5);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    public final void observeLiveData() {
        // Types 0, 1 and 2 are the same numbers the load handlers write into cached rows, mapping
        // to top, middle and bottom. A null or empty cache result is skipped, so it never clears a
        // list already shown.
        IndexHomeListRepository.getInstance(getActivity()).queryByType(0, new Consumer<List<IndexHomeList>>() {
            @Override
            public void accept(List<IndexHomeList> indexHomeLists) throws Throwable {
                if (indexHomeLists != null && indexHomeLists.size() != 0) {
                    viewModel.topItems.setValue(indexHomeLists);
                }
            }
        });
        IndexHomeListRepository.getInstance(getActivity()).queryByType(1, new Consumer<List<IndexHomeList>>() {
            @Override
            public void accept(List<IndexHomeList> indexHomeLists) throws Throwable {
                if (indexHomeLists != null && indexHomeLists.size() != 0) {
                    viewModel.midItems.setValue(indexHomeLists);
                }
            }
        });
        IndexHomeListRepository.getInstance(getActivity()).queryByType(2, new Consumer<List<IndexHomeList>>() {
            @Override
            public void accept(List<IndexHomeList> indexHomeLists) throws Throwable {
                if (indexHomeLists != null && indexHomeLists.size() != 0) {
                    viewModel.bottomItems.setValue(indexHomeLists);
                }
            }
        });
        // Each request's result goes to its own handler, which publishes the parsed list into the
        // matching items LiveData observed here and in observeEvents.
        viewModel.topRequest.getLiveData().observe(getBinding().getLifecycleOwner(), result -> onTopListLoaded(result));
        viewModel.midRequest.getLiveData().observe(getBinding().getLifecycleOwner(), result -> onMidListLoaded(result));
        viewModel.botRequest.getLiveData().observe(getBinding().getLifecycleOwner(), result -> onBottomListLoaded(result));
        // An empty or null list is ignored, so the existing tabs stay. Otherwise every page is
        // rebuilt from scratch, one CompanyFragment per item, carrying that item's id in its
        // arguments.
        viewModel.bottomItems.observe(getBinding().getLifecycleOwner(), new Observer<List<IndexHomeList>>() {
            @Override
            public void onChanged(List<IndexHomeList> items) {
                if(items == null || items.size() == 0)return;
                // Must run before clear, while fragments.size() is still the old page count.
                pageIdBase += fragments.size();
                fragments.clear();
                for (int i = 0; i < items.size(); i++) {
                    Fragment fragment = new CompanyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", items.get(i).id);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
                // Together with POSITION_NONE in the adapter, this makes the pager drop all
                // current pages and ask for new ones. The tab layout must be told separately to
                // redraw its titles.
                pagerAdapter.notifyDataSetChanged();
                tabLayout.notifyDataSetChanged();
            }
        });
    }

    /**
     * Looks up the pager and tabs in the bound layout. pagerAdapter must already exist here.
     */
    public final void setupViewPager() {
        //给View找相对应的Id并将其赋值给viewPager
        viewPager = getBinding().getRoot().findViewById(R.id.view_pager);
        //设置viewPager的适配器
        viewPager.setAdapter(pagerAdapter);
        //关联tablayout
        tabLayout = getBinding().getRoot().findViewById(R.id.stlTab);
        // The tab layout takes its titles from the adapter's getPageTitle and follows page changes
        // in both directions.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    /**
     * Serves pages straight from the outer fragment's fragments list and titles from
     * viewModel.bottomItems, which the observer built that list from, so indexes line up.
     */
    public class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Offset by pageIdBase so ids change with each rebuild; see the field comment for a
            // worked example.
            return pageIdBase + position;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting no position for every page makes notifyDataSetChanged remove and recreate
            // all pages, rather than keeping stale ones.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position past the end of the list falls back to the last item's name.
            List<IndexHomeList> indexHomeLists = viewModel.bottomItems.getValue();
            if(indexHomeLists.size()>position)
            return indexHomeLists.get(position).name;
            else return indexHomeLists.get(indexHomeLists.size()-1).name;
        }
    }

    /**
     * Reads viewModel, so initViewModel must have run first. The click handler is created here
     * because the layout binds to it.
     */
    @Override
    public BindingConfig createBindingConfig() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        clickHandler = new HomePageFragment.HomeClickHandler();
        // 数字为数据绑定变量的id
        return new BindingConfig(R.layout.fragment_home_page, 10, viewModel)
                .addParam(20, layoutManager)
                .addParam(26, new SpacesItemDecoration(15))
                .addParam(7, clickHandler);
    }

    /**
     * Builds three separate maps with the same city and app and device fields, one for each
     * request. The city falls back to "全国" when none is stored.
     */
    public final void requestIndexLists() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("workCityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
        params.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        params.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        params.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        params.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        params.put("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        viewModel.topRequest.requestForm(params);

        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("workCityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
        params2.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        params2.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        params2.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        params2.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        params2.put("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        viewModel.midRequest.requestForm(params2);

        HashMap<String, Object> params3 = new HashMap<>();
        params3.put("workCityName", PreferenceHelper.getInstance().contains("city") ? PreferenceHelper.getInstance().getString("city") : "全国");
        params3.put("channel", ChannelUtils.getChannel(BaseApplication.getContext()));
        params3.put("appName", AppInfoUtils.getAppName(BaseApplication.getContext()));
        params3.put("packageName", AppInfoUtils.getPackageName(BaseApplication.getContext()));
        params3.put("version", AppInfoUtils.getVersionName(BaseApplication.getContext()));
        params3.put("deviceInfo", DeviceInfo.getDeviceInfoJson(BaseApplication.getContext()));
        viewModel.botRequest.requestForm(params3);
    }

    /**
     * A failed status shows the server message and stops; data that is not a JSON array is
     * ignored. An array is parsed and published even when empty. The cache for type 0 is replaced
     * only when the list is non-empty, so an empty response keeps the old cached rows for the next
     * launch.
     */
    private void onTopListLoaded(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }
        JsonElement data = (JsonElement) result.getData();

        if (data.isJsonArray()) {
            Type type = new TypeToken<ArrayList<IndexHomeList>>() {
            }.getType();
            ArrayList<IndexHomeList> jobs = new Gson().fromJson(data, type);
            // An empty list here clears the top row: renderTopIcons removes every cell and then
            // has nothing to bind.
            viewModel.topItems.setValue(jobs);
            if (jobs != null && jobs.size() > 0) {
                // The insert runs inside the delete callback, so the old rows of this type are
                // gone before the new ones are written.
                IndexHomeListRepository.getInstance(getActivity()).deleteByType(0, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        ArrayList<IndexHomeList> indexHomeLists = new ArrayList<>();
                        if (jobs != null && !jobs.isEmpty()) {
                            for (IndexHomeList indexHomeList : jobs) {
                                IndexHomeList a_indexHomeList = new IndexHomeList();
                                // Fills a fresh object and sets its type there, so the objects
                                // published to the view model are not changed.
                                ObjectCopier.copyFields(indexHomeList, a_indexHomeList);
                                a_indexHomeList.type = 0;
                                indexHomeLists.add(a_indexHomeList);
                            }
                            IndexHomeListRepository.getInstance(getActivity()).insertAll(indexHomeLists, new Consumer() {
                                @Override
                                public void accept(Object o) throws Throwable {

                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Same flow as onTopListLoaded, but it feeds midItems and replaces the type 1 cache rows.
     */
    private void onMidListLoaded(ApiResult result) {
        dismissLoadingDialog();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }
        JsonElement data = (JsonElement) result.getData();

        if (data.isJsonArray()) {
            Type type = new TypeToken<ArrayList<IndexHomeList>>() {
            }.getType();
            ArrayList<IndexHomeList> jobs = new Gson().fromJson(data, type);
            // An empty list loads no images, so the middle images keep their previous pictures.
            viewModel.midItems.setValue(jobs);
            if (jobs != null && jobs.size() > 0) {
                IndexHomeListRepository.getInstance(getActivity()).deleteByType(1, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        ArrayList<IndexHomeList> midHomeLists = new ArrayList<>();
                        if (jobs != null && !jobs.isEmpty()) {
                            for (IndexHomeList midHomeList : jobs) {
                                IndexHomeList a_midHomeList = new IndexHomeList();
                                ObjectCopier.copyFields(midHomeList, a_midHomeList);
                                a_midHomeList.type = 1;
                                midHomeLists.add(a_midHomeList);
                            }
                            IndexHomeListRepository.getInstance(getActivity()).insertAll(midHomeLists, new Consumer() {
                                @Override
                                public void accept(Object o) throws Throwable {

                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Same flow as onTopListLoaded for bottomItems and type 2, but it first stops the
     * pull-to-refresh spinner, so the spinner ends even on failure.
     */
    private void onBottomListLoaded(ApiResult result) {
        dismissLoadingDialog();
        refreshLayout.finishRefresh();
        if (!result.getStatus().isSuccess()) {
            ToastUtils.show(result.getStatus().getMessage());
            return;
        }
        JsonElement data = (JsonElement) result.getData();

        if (data.isJsonArray()) {
            Type type = new TypeToken<ArrayList<IndexHomeList>>() {
            }.getType();
            ArrayList<IndexHomeList> jobs = new Gson().fromJson(data, type);
            // An empty list here leaves the tabs unchanged, because the bottomItems observer
            // returns early on empty.
            viewModel.bottomItems.setValue(jobs);
            if (jobs != null && jobs.size() > 0) {
                IndexHomeListRepository.getInstance(getActivity()).deleteByType(2, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        ArrayList<IndexHomeList> indexHomeLists = new ArrayList<>();
                        if (jobs != null && !jobs.isEmpty()) {
                            for (IndexHomeList indexHomeList : jobs) {
                                IndexHomeList a_indexHomeList = new IndexHomeList();
                                ObjectCopier.copyFields(indexHomeList, a_indexHomeList);
                                a_indexHomeList.type = 2;
                                indexHomeLists.add(a_indexHomeList);
                            }
                            IndexHomeListRepository.getInstance(getActivity()).insertAll(indexHomeLists, new Consumer() {
                                @Override
                                public void accept(Object o) throws Throwable {

                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * The location client is released only if one was set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null)
            locationClient.onDestroy();
    }

    /**
     * Stores "全国" when the saved city is missing, null or empty, so the picker's located-city
     * entry always has a name. Picking a city saves it, updates the view model, closes the
     * explanation dialog and reloads.
     */
    public final void showCityPicker() {
        //显示
        if(!PreferenceHelper.getInstance().contains("city") || PreferenceHelper.getInstance().getString("city")==null || PreferenceHelper.getInstance().getString("city").isEmpty()) {
            PreferenceHelper.getInstance().putString("city", "全国");
        }
        CityPicker mPicker  = CityPicker.from(getActivity());
        mPicker.enableAnimation(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int i, City city) {
                        PreferenceHelper.getInstance().putString("city", city.getName());
                        viewModel.city.setValue(city.getName());
                        // The dialog was shown by onLocationClick just before the picker opened.
                        locationPermissionDialog.dismiss();
                        // the lists reload for the new city, as a pull-to-refresh does
                        refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onLocate() {

                    }

                    @Override
                    public void onCancel() {
                        locationPermissionDialog.dismiss();
                    }
                })
                .setLocatedCity(new LocatedCity(PreferenceHelper.getInstance().getString("city"), ""
                        , "1012806454"))
                .show();
    }

    /**
     * Rebuilds the cells only when their count differs from the item count; the second loop then
     * rebinds text, image and click for every cell by index. Example: 4 items after 4 reuse the
     * cells and only change their content; 3 items after 4 remove all cells and build three new
     * ones.
     */
    public final void renderTopIcons(List<IndexHomeList> items) {
        if(items==null||items.isEmpty()){
            topListLayout.removeAllViews();
        }

        if (items.size() != topListLayout.getChildCount()) {
            topListLayout.removeAllViews();
            for (int index = 0; index < items.size(); index++) {
                ImageView imageView = new ImageView(getContext());
                TextView textView = new TextView(getContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                textView.setTextColor(Color.parseColor("#272E3B"));
                textView.setGravity(Gravity.CENTER);
                // A 60 dp square icon inside a cell of equal weight width with an 8 dp right
                // margin. Together with the row's 8 dp left padding, the cells spread evenly
                // across the row.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(BaseApplication.getContext(), 60), DensityUtils.dpToPx(BaseApplication.getContext(), 60));
                layoutParams.gravity = Gravity.CENTER;
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.weight = 1;
                layoutParams1.rightMargin = DensityUtils.dpToPx(BaseApplication.getContext(), 8);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setAdjustViewBounds(true);
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setWeightSum(1);
                imageView.setLayoutParams(layoutParams);
                linearLayout.setLayoutParams(layoutParams1);
                linearLayout.addView(imageView);
                linearLayout.addView(textView);
                topListLayout.setPadding(DensityUtils.dpToPx(BaseApplication.getContext(), 8), 0, 0, 0);
                topListLayout.addView(linearLayout);
            }

        }

        // Each cell is a vertical LinearLayout that holds the image and then the text. Cell index
        // equals item index because the cells were built in item order.
        for (int index = 0; index < topListLayout.getChildCount(); index++) {
            if (topListLayout.getChildAt(index) instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) topListLayout.getChildAt(index);
                for (int childIndex = 0; childIndex < linearLayout.getChildCount(); childIndex++) {
                    if (linearLayout.getChildAt(childIndex) instanceof TextView) {
                        ((TextView) linearLayout.getChildAt(childIndex)).setText(items.get(index).name);
                    }
                    if (linearLayout.getChildAt(childIndex) instanceof ImageView) {
                        ImageView imageView = (ImageView) linearLayout.getChildAt(childIndex);
                        Glide.with(imageView.getContext()).load(items.get(index).bg1).dontAnimate().into(imageView);
                        // A copy of the loop index, so the click listener can use it after the
                        // loop has moved on.
                        int jobIndex = index;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), FilterJobsActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("name", items.get(jobIndex).name);//标签名
                                bundle.putString("id", items.get(jobIndex).id);//标签id
                                bundle.putString("bg5", items.get(jobIndex).bg5);
                                intent.putExtras(bundle);
                                getActivity().startActivity(intent);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Passed to the layout as a binding variable, so these methods run from taps on views declared
     * in the layout.
     */
    public class HomeClickHandler {

        public void openSearch() {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            getActivity().startActivity(intent);
        }

        public void openCustomerService() {
            Intent intent = new Intent(getActivity(), CustomerActivity.class);
            getActivity().startActivity(intent);
        }

        /**
         * Shows the location explanation dialog and the city picker together; the picker's
         * callbacks dismiss the dialog.
         */
        public void onLocationClick() {
            if (locationPermissionDialog == null) {
                locationPermissionDialog = new NoticePopup(getActivity(), "位置权限使用说明：", "用于推荐您所处位置附近的岗位");
            }
            locationPermissionDialog.show();
            showCityPicker();
        }

        /**
         * Ignores an index outside the current top list. Unlike the icon listeners in
         * renderTopIcons, it passes only name and id, without bg5.
         */
        public void onTopItemClick(int index) {
            List<IndexHomeList> indexHomeLists = viewModel.topItems.getValue();
            if (indexHomeLists != null && indexHomeLists.size() > index) {
                Intent intent = new Intent(getContext(), FilterJobsActivity.class);
                IndexHomeList indexHomeList = indexHomeLists.get(index);
                Bundle bundle = new Bundle();
                bundle.putString("name", indexHomeList.name);//标签名
                bundle.putString("id", indexHomeList.id);//标签id
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

        /**
         * The same bounds check and extras as onTopItemClick, reading midItems instead.
         */
        public void onMidItemClick(int index) {
            List<IndexHomeList> indexHomeLists = viewModel.midItems.getValue();
            if (indexHomeLists != null && indexHomeLists.size() > index) {
                Intent intent = new Intent(getContext(), FilterJobsActivity.class);
                IndexHomeList indexHomeList = indexHomeLists.get(index);
                Bundle bundle = new Bundle();
                bundle.putString("name", indexHomeList.name);//标签名
                bundle.putString("id", indexHomeList.id);//标签id
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

}
