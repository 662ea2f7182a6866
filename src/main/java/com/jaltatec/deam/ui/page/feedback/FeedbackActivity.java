/*
 * Runs a feedback form where the user writes feedback text, picks one complaint type, gives a
 * contact, and can attach images that are uploaded one at a time. initView loads the complaint
 * types, and the user taps one to select it. Tapping the picture grid asks for storage permission,
 * then opens a gallery that takes one image and crops it square through PictureCropper. The image
 * is uploaded as a multipart part, and the URL that comes back is appended to imageUrls, the list
 * the grid shows. FeedbackClickHandler checks the text, builds one JSON object from the view
 * model's values and those URLs, and submits it; a successful result closes the activity.
 * viewModel is used by both createBindingConfig and initView, so initViewModel has to run before
 * either of them.
 */
package com.jaltatec.deam.ui.page.feedback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ComplaintTypeBean;
import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.ui.adapter.ComplaintAdapter;
import com.jaltatec.deam.ui.adapter.ImagePicAdapter;
import com.jaltatec.deam.view.base.BaseActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;


import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import engine.ImageLoaderUtils;
import engine.GlideEngine;
import util.PermissionsUtil;
import app.support.ToastUtils;
import app.support.DensityUtils;
import app.dialog.NoticePopup;
import com.google.gson.reflect.TypeToken;
import result.ApiResult;
import binding.BindingConfig;
import listener.OnItemClickListener;

public class FeedbackActivity extends BaseActivity {
    
    /**
     * Holds the LiveData read and written here (complaintTypes, content, contact) and the type,
     * upload and submit requests whose results are observed in initView.
     */
    public FeedbackViewModel viewModel;
    public Bundle extras;
    
    public ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Server URLs of uploaded images, in upload order. This same list instance is given to
     * picAdapter through setItems, so adding to it and notifying the adapter updates the grid. It
     * is also saved across instance state and joined into the submitted "images" field.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ImagePicAdapter picAdapter;
    public ImageView imageView;
    
    @Override
    public BindingConfig createBindingConfig() {
        
        ComplaintAdapter adapter = new ComplaintAdapter();
        adapter.setHasStableIds(true);
        // Makes the chips single-select. For example, with three types and a tap on position 1,
        // only index 1 has select set to true. A position past the end leaves every flag as it
        // was, but the list is still re-set and the adapter is still redrawn.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The list can be null if no value has been set yet, so the null check covers both
                // the loop and the range test.
                ArrayList<SelfTagBean> complaintTypes = viewModel.complaintTypes.getValue();
                if (complaintTypes != null && position < complaintTypes.size()) {
                    for (int i = 0; i < complaintTypes.size(); i++) {
                        if (i == position) {
                            complaintTypes.get(i).select = true;
                        } else {
                            complaintTypes.get(i).select = false;
                        }
                    }
                }
                // The same list instance is set again so that observers are told the selection
                // flags changed.
                viewModel.complaintTypes.setValue(complaintTypes);
                adapter.notifyDataSetChanged();
            }
        });
        // Three columns, vertical, not reversed, for the complaint-type chips.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        return new BindingConfig(R.layout.activity_feedback, 10, viewModel)
                .bind(1, adapter)
                .bind(16, layoutManager)
                .bind(8, new FeedbackClickHandler());
    }
    
    /**
     * Dismisses the loading dialog that submitFeedback showed. On failure the message comes from
     * the result state and the form stays open for another try.
     */
    private void onSubmitResult(ApiResult result) {
        dismissLoadingDialog();
        if (result.getState().isSuccess()) {
            ToastUtils.showSuccess("反馈提交成功！");
            finish();
        } else {
            ToastUtils.showError(result.getState().getMessage());
        }
    }
    
    /**
     * complaintTypes is the list instance that initView already put in the view model, and parsed
     * types are appended to it. Each ComplaintTypeBean becomes an unselected chip with black
     * background and white text, titled by its label. If the data is not an array or is empty,
     * nothing is added and the value is not set again.
     */
    private void onComplaintTypesLoaded(ArrayList<SelfTagBean> complaintTypes, ApiResult result) {
        dismissLoadingDialog();
        if (result.getState().isSuccess()) {
            JsonElement jsonElement = (JsonElement) result.getData();
            // 解析API数据并添加到列表
            if (jsonElement.isJsonArray()) {
                // 转换为实体类
                Type type = new TypeToken<ArrayList<ComplaintTypeBean>>() {
                }.getType();
                ArrayList<ComplaintTypeBean> parsedData = new Gson().fromJson(jsonElement, type);
                
                if (parsedData != null && parsedData.size() > 0) {
                    for (ComplaintTypeBean temp : parsedData) {
                        
                        SelfTagBean selfTagBean = new SelfTagBean();
                        selfTagBean.title = temp.label;
                        selfTagBean.backcolor = Color.BLACK;
                        selfTagBean.sizecolor = Color.WHITE;
                        selfTagBean.select = false;
                        // The string concatenation turns value into text whatever its type; for
                        // example, a value of 2 becomes the id "2", which submitFeedback sends as
                        // "type".
                        selfTagBean.id = temp.value + "";
                        
                        complaintTypes.add(selfTagBean);
                    }
                    viewModel.complaintTypes.setValue(complaintTypes);
                }
            }
        } else {
            ToastUtils.showError(result.getState().getMessage());
        }
    }
    
    /**
     * A successful upload is expected to carry the image URL as a JSON string. That URL goes into
     * imageUrls, which the adapter reads directly.
     */
    private void onUploadResult(ApiResult result) {
        if (result.getState().isSuccess()) {
            JsonElement jsonElement = (JsonElement) result.getData();
            String url = jsonElement.getAsString();
            imageUrls.add(url);
            picAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showError(result.getState().getMessage());
        }
    }
    
    @Override
    public void initView() {
        extras = getIntent().getExtras();
        
        // 数据源
        ArrayList<SelfTagBean> complaintTypes = new ArrayList<>();
        // Seeds the view model with an empty list so that chip clicks and submitFeedback find a
        // list before any types arrive.
        viewModel.complaintTypes.setValue(complaintTypes);
        // Observers are tied to the binding's lifecycle owner, so results are only delivered while
        // that owner is active.
        viewModel.submitRequest.liveData().observe(getBinding().getLifecycleOwner(), this::onSubmitResult);
        
        // 初始化图片列表
        RecyclerView recyclerView = getBinding().getRoot().findViewById(R.id.recycler);
        // Four columns with 8dp spacing for the image thumbnails.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(this, 8.0F), false));
        
        // adapter
        picAdapter = new ImagePicAdapter();
        // The click ignores position, so any grid item starts the permission and picker flow.
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                FeedbackActivity.this.requestStoragePermission();
            }
        });
        // 设置数据源
        picAdapter.setItems(imageUrls);
        // 设置最大选择数量
        picAdapter.setMaxCount(3);
        // 设置适配器
        recyclerView.setAdapter(picAdapter);
        
        // 获取投诉类型
        HashMap<String, Object> typeParams = new HashMap<>();
        typeParams.put("dictType", "opinion_type_data");
        // The "dictType" value selects which dictionary the server returns as complaint types.
        viewModel.typeRequest.load(typeParams);
        // The lambda captures the local list created above, so parsed types go into the list the
        // view model already holds.
        viewModel.typeRequest.liveData().observe(getBinding().getLifecycleOwner(), result -> onComplaintTypesLoaded(complaintTypes, result));
        
        // 图片上传
        viewModel.uploadRequest.liveData().observe(getBinding().getLifecycleOwner(), this::onUploadResult);
    }
    
    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(FeedbackViewModel.class);
    }
    
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one read in onRestoreInstanceState.
        outState.putStringArrayList("image_urls", imageUrls);
    }
    
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ArrayList<String> saved = savedInstanceState.getStringArrayList("image_urls");
        if (saved != null) {
            // The saved list already holds any upload result replayed on start.
            imageUrls.clear();
            imageUrls.addAll(saved);
            if (picAdapter != null) {
                picAdapter.notifyDataSetChanged();
            }
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22 && resultCode == 22) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                
            }
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 委托给权限帮助类处理
        PermissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 调用父类方法
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    
    /**
     * Shows an explanation popup and asks for storage read permission with request code 1. A grant
     * opens the image picker; a denial sends the user to the app's system settings.
     */
    public void requestStoragePermission() {
        new NoticePopup(this, "相册拍照权限使用说明：", "用于读取设备中的图片等内容等信息，以实现投诉职位，如果拒绝，将会影响投诉理由。如拒绝存储权限不影响产品其他功能的正常使用。")
                .show();
        // 使用权限帮助类请求权限
        PermissionsUtil.requestPermissions(this,
                1,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionsUtil.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        openImageSelector();
                    }
                    
                    @Override
                    public void onDenied() {
                        PermissionsUtil.openAppSettings(FeedbackActivity.this);
                    }
                });
    }
    
    
    /**
     * Lets the user pick a single image, loaded through Glide and cropped by PictureCropper. The
     * first result's available path becomes the upload file, which is sent with an empty JSON
     * object as a part named "file". The resulting URL reaches imageUrls later, through
     * onUploadResult.
     */
    public final void openImageSelector() {
        // 使用封装的方法打开图片选择器，传入自定义的裁剪回调
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new PictureCropper())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 处理选择结果
                        LocalMedia media = result.get(0);
                        File file = new File(media.getAvailablePath());
                        picAdapter.notifyDataSetChanged();
                        
                        JsonObject params = new JsonObject();
                        viewModel.uploadRequest.upload(params, FeedbackActivity.this.buildFilePart(file, "file"));
                        
                    }
                    
                    @Override
                    public void onCancel() {
                        // 取消选择
                    }
                });
    }
    
    /**
     * Returns fresh default options on each call, which PictureCropper then customises.
     */
    public final UCrop.Options createCropOptions() {
        UCrop.Options options = new UCrop.Options();
        return options;
    }
    
    public MultipartBody.Part buildFilePart(File file, String name) {
        MediaType mediaType = MediaType.parse("image/*");
        RequestBody requestBody = RequestBody.create(mediaType, file);
        // 创建MultipartBody.Part
        return MultipartBody.Part.createFormData(name, file.getName(), requestBody);
    }
    
    
    /**
     * Actions invoked from the layout through the binding.
     */
    public class FeedbackClickHandler {
        public void onClose() {
            FeedbackActivity.this.finish();
        }
        
        /**
         * Blank text is rejected first, then text whose trimmed length is under 20. For example, "
         * short text  " trims to 10 characters and gets the warning. The text that is sent is not
         * trimmed.
         */
        public void submitFeedback() {
            JsonObject params = new JsonObject();
            String content = viewModel.content.getValue();
            if (content == null || content.trim().length() == 0) {
                ToastUtils.showWarning("反馈的内容不能为空！");
                return;
            }
            if (content.trim().length() < 20) {
                ToastUtils.showWarning("反馈的内容不能少于20个字！");
                return;
            }
            
            showLoadingDialog("提交中...");
            
            params.addProperty("content", content);
            // 选中的反馈类型
            for (SelfTagBean tagBean : viewModel.complaintTypes.getValue()) {
                if (tagBean.select) {
                    params.addProperty("type", tagBean.id);
                    break;
                }
            }
            // If contact has no value, Gson's addProperty stores a JSON null for this key.
            params.addProperty("contact", viewModel.contact.getValue());
            // 去掉列表的方括号，得到逗号分隔的图片地址
            params.addProperty("images", imageUrls.toString().replace("[", "").replace("]", ""));
            
            viewModel.submitRequest.submit(params);
            
            
        }
    }
    
    
    /**
     * Crop step for the image picker: a square aspect ratio, a result of at most 500 by 500
     * pixels, and images loaded through Glide. UCrop is started from the picker fragment's
     * activity with that fragment and requestCode, so the crop result goes back to the picker.
     */
    public class PictureCropper implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri sourceUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = FeedbackActivity.this.createCropOptions();
            // 可以在这里自定义裁剪选项
            options.withAspectRatio(1f, 1f); // 示例：固定 1:1 比例
   
            options.withMaxResultSize(500, 500); // 示例：限制最大裁剪尺寸
            UCrop of = UCrop.of(sourceUri, destinationUri, dataSource);
            of.withOptions(options);
            of.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context)
                            .load(url)
                            .override(180, 180)
                            .into(imageView);
                }
                
                @Override
                public void loadImage(@NonNull Context context, @NonNull Uri url, int maxWidth, int maxHeight, @Nullable OnCallbackListener<Bitmap> callback) {
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (callback != null) {
                                        callback.onCall(resource);
                                    }
                                }
                                
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    if (callback != null) {
                                        callback.onCall(null);
                                    }
                                }
                            });
                }
            });
            of.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
