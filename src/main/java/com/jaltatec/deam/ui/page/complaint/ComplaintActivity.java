/*
 * Lets the user file a complaint against a job by picking one type from a tag grid loaded from the
 * server, writing at least 20 characters and attaching images. Each image is chosen with
 * PictureSelector, cropped through uCrop and uploaded at once. The file name returned by the
 * upload is added to imagePaths, which is both the image grid's data and the "images" field of the
 * final JSON. The jobId comes from the "id" extra in the launching intent. A successful submit
 * opens ComplaintListActivity and closes this page.
 */
package com.jaltatec.deam.ui.page.complaint;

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
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ComplaintTypeBean;
import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.ui.adapter.ComplaintAdapter;
import com.jaltatec.deam.ui.adapter.ImagePicAdapter;
import com.jaltatec.deam.ui.page.jobdetails.ComplaintListActivity;
import com.jaltatec.deam.view.base.BaseActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import binding.BindingConfig;
import app.dialog.NoticePopup;
import engine.GlideEngine;
import engine.ImageLoaderUtils;
import listener.OnItemClickListener;
import result.ApiResult;
import app.support.DensityUtils;
import util.PermissionsUtil;
import app.support.ToastUtils;

public class ComplaintActivity extends BaseActivity {

    public ComplaintViewModel viewModel;
    public ArrayList<String> imageUrls=new ArrayList<>();
    /**
     * File names returned by the upload request, in upload order; shown by the image grid and
     * joined into the submitted "images" field.
     */
    public ArrayList<String> imagePaths=new ArrayList<>();
    /**
     * Extras of the launching intent; onSubmit reads its "id" string as jobId, so the page must be
     * started with that extra.
     */
    public Bundle intentExtras;
    public ImagePicAdapter imagePicAdapter;
    public ImageView imageView;

    @Override
    public BindingConfig createBindingConfig() {
        ComplaintAdapter complaintAdapter = new ComplaintAdapter();
        complaintAdapter.setHasStableIds(true);
        // Single-choice selection: the tapped tag is marked selected and every other tag is
        // cleared, so onSubmit finds at most one selected tag.
        complaintAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                ArrayList<SelfTagBean> tagsBeans = viewModel.typeTags.getValue();
                if (tagsBeans != null && position < tagsBeans.size()) { //将被选中的类型改为选中状态
                    for (int i = 0; i < tagsBeans.size(); i++) {
                        if (i == position) {
                            tagsBeans.get(i).select = true;
                        } else {
                            tagsBeans.get(i).select = false;
                        }
                    }
                }
                // The same list is posted again so observers see the change, and
                // notifyDataSetChanged redraws the tag grid.
                viewModel.typeTags.setValue(tagsBeans);
                complaintAdapter.notifyDataSetChanged();
            }
        });
        // Three-column grid for the type tags, handed to the binding.
        GridLayoutManager lin_job_industry = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        return new BindingConfig(R.layout.activity_complaint, 10, viewModel)//进行点击事件处理的回调
                .addBindingParam(1, complaintAdapter)
                .addBindingParam(16, lin_job_industry)
                .addBindingParam(8, new SubmitHandler());
    }


    @Override
    public void initView() {
        intentExtras = getIntent().getExtras();
        // This list object is shared: onTypesResult later adds the server's tags into it, so the
        // empty list set here becomes the filled one.
        ArrayList<SelfTagBean> typeTags = new ArrayList<>();
        viewModel.typeTags.setValue(typeTags);
        viewModel.complaintRequest.getLiveData().observe(getBinding().getLifecycleOwner(), result -> {
            onSubmitResult(result);
        });

        RecyclerView recyclerView = getBinding().getRoot().findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Change animations are turned off so refreshing an image cell does not cross-fade.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Four columns with 8 dp gaps between cells.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dpToPx(this, 8), false));
        imagePicAdapter=new ImagePicAdapter();
        // Tapping any cell, whatever its position, starts the permission check and then the
        // picker.
        imagePicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                requestStoragePermission();
            }
        });
        imagePicAdapter.setItems(imagePaths);
        imagePicAdapter.setMaxCount(3);
        recyclerView.setAdapter(imagePicAdapter);

        HashMap<String, Object> complaintType = new HashMap<>();
        // The complaint types are requested as a dictionary lookup keyed by dictType.
        complaintType.put("dictType","opinion_type_data");
        viewModel.typeRequest.requestForm(complaintType);
        viewModel.typeRequest.getLiveData().observe(getBinding().getLifecycleOwner(), result -> {
            onTypesResult(typeTags,result);
        });
        viewModel.uploadRequest.getLiveData().observe(getBinding().getLifecycleOwner(), result -> {
            onUploadResult(result);
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(ComplaintViewModel.class);
    }

    private void onUploadResult(ApiResult result) { //上传文件结果回调
        if(result.getResponseStatus().isSuccess()){
            JsonElement je = (JsonElement) result.getResult();
            // The upload result is read as a plain JSON string holding the stored file name; a
            // non-primitive result would make getAsString throw.
            String fileName = je.getAsString();
            // Appending here both shows the image through the adapter, which was given this list
            // in initView, and includes it in the next submit.
            imagePaths.add(fileName);
            imagePicAdapter.notifyDataSetChanged();
        }else{
            //网络异常或请求出错
            ToastUtils.showError(result.getResponseStatus().getMessage());
        }
    }

    private void onTypesResult(ArrayList<SelfTagBean> typeTags, ApiResult result) { //获取投诉类型回调
        dismissLoadingDialog();
        if (result.getResponseStatus().isSuccess()) {
            JsonElement je = (JsonElement) result.getResult();
            if (je.isJsonArray()) {
                //String value 是此处类型映射的value值，label为后台传过来的，用于显示，在此处将其显示在tag中
                Type listType = new TypeToken<ArrayList<ComplaintTypeBean>>() {}.getType();
                ArrayList<ComplaintTypeBean> bean = new Gson().fromJson(je, listType);
                if (bean != null && bean.size() > 0) {
                    // Each type becomes an unselected tag with white text on black; label is the
                    // text shown and value is kept as a string id, so {label:"Fraud", value:3}
                    // gives title "Fraud" and id "3".
                    for (ComplaintTypeBean typeBean : bean) {
                        SelfTagBean tagBean=new SelfTagBean();
                        tagBean.title=typeBean.label;
                        tagBean.backcolor= Color.BLACK;
                        tagBean.sizecolor=Color.WHITE;
                        tagBean.select=false;
                        tagBean.id=""+typeBean.value;
                        typeTags.add(tagBean);
                    }
                    // Posted only when at least one type arrived; an empty or non-array result
                    // leaves the grid empty.
                    viewModel.typeTags.setValue(typeTags);
                }
            }
        } else {
            //网络异常或请求出错
            ToastUtils.showError(result.getResponseStatus().getMessage());
        }
    }

    private void onSubmitResult(ApiResult result) { //提交结果回调
        // Closes the "提交中..." dialog opened by onSubmit, on success and on failure alike.
        dismissLoadingDialog();
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils.showSuccess("投诉提交成功！");
            // 查看投诉记录与处理进度
            startActivity(new Intent(this, ComplaintListActivity.class));
            finish();
        } else {
            //网络异常或请求出错
            ToastUtils.showError(result.getResponseStatus().getMessage());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==22&&resultCode==22&&data!=null){
            data.getExtras();
        }
    }

    public class SubmitHandler { //进行点击事件处理的类

        public void onSubmit() {
            JsonObject jsonObject = new JsonObject();
            ArrayList<SelfTagBean> tags = viewModel.typeTags.getValue();
            Boolean isSelect=false;
            // The first selected tag supplies the "type" field, and the tag click handler keeps at
            // most one tag selected.
            for (SelfTagBean tagBean:tags){
                if (tagBean.select){
                    isSelect=true;
                    jsonObject.addProperty("type", tagBean.id);
                    break;
                }
            }
            if (!isSelect){
                ToastUtils.showInfo("请选择举报类型！");
                return;
            }
            String value = viewModel.content.getValue();
            // Checks run in order: a type is chosen, the content is not blank, then at least 20
            // characters after trimming; "  short  " trims to 5 characters and is refused without
            // a request, while text that passes is sent untrimmed.
            if (value==null||value.trim().length()==0){
                ToastUtils.showInfo("举报的内容不能为空！");
                return;
            }
            if (value.trim().length()<20){
                ToastUtils.showInfo("举报的内容不能少于20个字！");
                return;
            }
           // The dialog opens only after validation passes, and onSubmitResult closes it.
           ComplaintActivity.this.showLoadingDialog("提交中...");
            jsonObject.addProperty("content", value);
            jsonObject.addProperty("jobId", intentExtras.getString("id"));
            // ArrayList.toString gives "[a.jpg, b.jpg]"; stripping the brackets sends "a.jpg,
            // b.jpg", separated by comma and space, or "" when no image was uploaded.
            jsonObject.addProperty("images", imagePaths.toString().replace("[","").replace("]",""));
            viewModel.complaintRequest.requestJson(jsonObject);
        }

        public void onCancel2(){
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //将权限申请的结果回调到PermissionsUtil中
        PermissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * @return 创建裁减配置.
     */
    public final UCrop.Options createCropOptions() {
        // Default options, with no crop setting changed.
        UCrop.Options options = new UCrop.Options();

        return options;
    }

    /**
     * 打开相册并选图(图片选择器为PictureSelector)
     */
    public final void openPictureSelector() {
        // Opens the gallery for a single image cropped by CropLauncher; each further image needs
        // another tap and is uploaded on its own.
        PictureSelector.create(ComplaintActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new CropLauncher())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With a maximum of one, the first entry is the chosen image, and its
                        // available path is read into the File that is uploaded.
                        LocalMedia media = result.get(0);
                        File file = new File(media.getAvailablePath());
                        imagePicAdapter.notifyDataSetChanged();
                        JsonObject jsonObject = new JsonObject();
                        // Uploads the file as multipart field "file" with an empty JSON body; the
                        // returned name reaches onUploadResult.
                        viewModel.uploadRequest.uploadFile(jsonObject, buildFilePart(file,"file"));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * @return 将文件转换成MultipartBody用于网络请求时提交. .
     */
    public MultipartBody.Part buildFilePart(File file, String name) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

    /**
     * 选图后启动uCrop裁剪页面
     */
    public class CropLauncher implements CropFileEngine {

        /**
         * Called by PictureSelector after selection; builds a uCrop request from source to
         * destination with default options and an image engine backed by Glide.
         */
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = createCropOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
                    // Skips loading when ImageLoaderUtils rejects the context.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Thumbnails are decoded at 180 × 180 pixels.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(@NonNull Context context, @NonNull Uri uri, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> callback) {
                    // The bitmap is loaded no larger than the size uCrop asks for and handed to
                    // its callback; if Glide clears the target, the callback receives null
                    // instead.
                    Glide.with(context).asBitmap().load(uri).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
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
            // The crop page starts from the fragment's activity with the selector's requestCode,
            // so its result returns to that fragment.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    public void requestStoragePermission() {
        // The explanation popup is shown first, then both permissions are requested under code 1;
        // the answer comes back through onRequestPermissionsResult, and only a grant opens the
        // picker.
        new NoticePopup(ComplaintActivity.this, "相册拍照权限使用说明：", "用于读取设备中的图片等内容等信息，以实现投诉职位，如果拒绝，将会影响投诉理由。如拒绝存储权限不影响产品其他功能的正常使用。")
                .show();
        PermissionsUtil.requestPermissions(ComplaintActivity.this, 1,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionsUtil.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        //未授权，跳往应用详情引导开启
                        PermissionsUtil.openAppSettings(ComplaintActivity.this);
                    }

                    @Override
                    public void onGranted() {
                        openPictureSelector();
                    }
                });
    }
}
