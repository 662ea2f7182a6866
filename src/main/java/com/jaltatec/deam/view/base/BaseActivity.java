package com.jaltatec.deam.view.base;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.LoadingDialog;
import binding.BindingConfig;

/**
 * Base of the data-binding pages. onCreate runs, in this order: initViewModel(), the page's
 * BindingConfig supplier, DataBindingUtil.setContentView with the config's layout, the binding's
 * lifecycle owner (this page), the view model under the config's variable id and every further
 * variable of the config, then initData(), initViews(), initView() and bindObservers().
 * A page overrides one of the supplier names; the first that returns a config is used.
 */
public class BaseActivity extends AppCompatActivity {
    private ViewDataBinding mBinding;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViewModel runs first so that the config supplier can hand over the model it created.
        initViewModel();
        // One of the suppliers must return a config, because getLayout() is called without a null
        // check.
        BindingConfig config = getPageBindingConfig();
        mBinding = DataBindingUtil.setContentView(this, config.getLayout());
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mBinding.setLifecycleOwner(this);
        mBinding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        for (int i = 0; i < params.size(); i++) {
            mBinding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        // These hooks run after every variable is set, so they may use getBinding() and observe
        // the bound models.
        initData();
        initViews();
        initView();
        bindObservers();
    }

    /**
     * Suppliers are tried in this fixed order and the first non-null one wins. If two are
     * overridden, only the earlier one counts.
     */
    private BindingConfig getPageBindingConfig() {
        BindingConfig config = createBindingConfig();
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

    /** The page's own view model, kept by this activity. */
    public <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
        // Scoped to this activity, so the same instance is returned on every call and after a
        // rotation.
        return new ViewModelProvider(this).get(modelClass);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    /**
     * Returns the same object as getBinding().
     */
    public ViewDataBinding getViewBinding() {
        return mBinding;
    }

    /**
     * A single dialog is created lazily and reused; each call only replaces its message.
     */
    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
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
