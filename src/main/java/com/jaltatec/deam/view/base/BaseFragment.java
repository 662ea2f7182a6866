/*
 * Gives fragment pages a fixed setup path. The layout, the binding and its variables come from
 * whichever BindingConfig supplier a subclass overrides. The subclass hooks then run once the view
 * exists. mActivity, set in onAttach, lets subclasses and the loading dialog reach the host
 * activity.
 */
package com.jaltatec.deam.view.base;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.LoadingDialog;
import binding.BindingConfig;

/**
 * Base of the data-binding fragments, in the same order as BaseActivity: onCreateView runs
 * initViewModel(), the BindingConfig supplier, DataBindingUtil.inflate, the binding's lifecycle
 * owner (the fragment's view), the view model and the config's variables; onViewCreated then runs
 * initData(), initViews(), initView() and bindObservers().
 */
public class BaseFragment extends Fragment {
    /**
     * Set in onAttach and null before it; the host must be an AppCompatActivity, or the cast
     * throws ClassCastException.
     */
    public AppCompatActivity mActivity;
    /**
     * Replaced on each onCreateView, so it refers to the latest view; getBinding returns null
     * before the first call.
     */
    private ViewDataBinding mBinding;
    /**
     * Created on the first showLoadingDialog call and reused for every later one.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the supplier chain, so a supplier can use whatever this hook has set up.
        initViewModel();
        // If no supplier returns a config, this is null and the next line throws
        // NullPointerException, so every subclass must override one of them.
        BindingConfig config = getPageBindingConfig();
        mBinding = DataBindingUtil.inflate(inflater, config.getLayout(), container, false);
        // The view's lifecycle owner is used rather than the fragment, so LiveData observed by the
        // layout stops when the view is destroyed, even while the fragment itself stays on the
        // back stack.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        // Each key is a binding variable id. setVariable returns false and changes nothing for an
        // id the layout does not declare.
        for (int i = 0; i < params.size(); i++) {
            mBinding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Running the hooks here instead of in onCreateView means the view tree is complete when
        // subclasses look up views or start observing.
        initData();
        initViews();
        initView();
        bindObservers();
    }

    /**
     * Tries the suppliers in a fixed order and keeps the first non-null result; createPageConfig
     * is the second one tried, a name BaseActivity does not have.
     */
    private BindingConfig getPageBindingConfig() {
        BindingConfig config = createBindingConfig();
        if (config == null) config = createPageConfig();
        if (config == null) config = createConfig();
        if (config == null) config = getDataBindingConfig();
        if (config == null) config = getBindingConfig();
        if (config == null) config = createBinding();
        if (config == null) config = createDataBindingConfig();
        return config;
    }

    public void initViewModel() {
    }

    public BindingConfig createBindingConfig() {
        return null;
    }

    public BindingConfig createPageConfig() {
        return null;
    }

    public BindingConfig createConfig() {
        return null;
    }

    public BindingConfig getDataBindingConfig() {
        return null;
    }

    public BindingConfig getBindingConfig() {
        return null;
    }

    public BindingConfig createBinding() {
        return null;
    }

    public BindingConfig createDataBindingConfig() {
        return null;
    }

    public void initData() {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void bindObservers() {
    }

    /** The fragment's own view model. */
    public <T extends ViewModel> T getFragmentViewModel(Class<T> modelClass) {
        // The provider is scoped to this fragment, so the model lives as long as the fragment and
        // is not shared with the activity or with other fragments.
        return new ViewModelProvider(this).get(modelClass);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            // Built on mActivity, so this must not be called before onAttach.
            loadingDialog = new LoadingDialog(mActivity);
        }
        loadingDialog.setMessage(message).show();
    }

    /** Closes the loading dialog if one is showing; does nothing otherwise. */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
