/*
 * Shows one complaint passed in as JSON under the "json" extra. It parses the JSON into the view
 * model's complaintDetail and turns the record's status into a three-step progress list. It then
 * adds one image view per comma-separated image URL to the llShowImage container and loads each
 * image with Glide. It shares the ComplaintListViewModel type with the list screen, but here the
 * detail is set only from the intent.
 */
package com.jaltatec.deam.ui.page.jobdetails;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ComplaintBean;
import com.jaltatec.deam.view.base.BaseActivity;
import com.jaltatec.deam.view.widget.ProgressView;

import java.util.ArrayList;

import binding.BindingConfig;

public class ComplaintContentActivity extends BaseActivity {
    public ComplaintListViewModel viewModel;


    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.activity_complaint_content, 10, viewModel)
                .addBindingParam(8, new BackClickHandler());
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // A parse failure is only printed, which leaves complaintDetail unset.
        if (bundle != null && bundle.containsKey("json")) {
            try {
                Gson gson = new Gson();
                String json = bundle.getString("json");
                ComplaintBean.ListDTO dets = gson.fromJson(json, ComplaintBean.ListDTO.class);
                viewModel.complaintDetail.setValue(dets);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The detail is read back from the view model, so the steps and images below are built
        // from the same object the layout is bound to.
        ComplaintBean.ListDTO dets=viewModel.complaintDetail.getValue();
        ArrayList<ProgressView.ProgressItem> steps=new ArrayList<>();
        // Status 0, 1 and 2 mark one, two or three steps running against idle for the rest. Any
        // other status leaves the step list empty.
        if(dets.status==0){
            steps.add(new ProgressView.ProgressItem("受理中",ProgressView.STATE_RUNNING));
            steps.add(new ProgressView.ProgressItem("审核中",ProgressView.STATE_IDLE));
            steps.add(new ProgressView.ProgressItem("处理完成",ProgressView.STATE_IDLE));
        }else if(dets.status==1){
            steps.add(new ProgressView.ProgressItem("受理中",ProgressView.STATE_RUNNING));
            steps.add(new ProgressView.ProgressItem("审核中",ProgressView.STATE_RUNNING));
            steps.add(new ProgressView.ProgressItem("处理完成",ProgressView.STATE_IDLE));
        }else if(dets.status==2){
            steps.add(new ProgressView.ProgressItem("受理中",ProgressView.STATE_RUNNING));
            steps.add(new ProgressView.ProgressItem("审核中",ProgressView.STATE_RUNNING));
            steps.add(new ProgressView.ProgressItem("处理完成",ProgressView.STATE_RUNNING));
        }
        // Posting the step list hands it to whatever in the layout observes progressSteps.
        viewModel.progressSteps.setValue(steps);
        // 获取图片容器布局
        LinearLayout rootLayout = getBinding().getRoot().findViewById(R.id.llShowImage);
        if (dets.images != null) {
            // For example, "a.jpg, b.jpg" splits into two entries, and the second keeps its
            // leading space until the trim below. Each entry gets its own ImageView, in split
            // order.
            String imgs[]=dets.images.split(",");
            if (imgs != null) {
                for (int i = 0; i < imgs.length; i++) {
                    ImageView imageView = new ImageView(this);
                    imageView.setAdjustViewBounds(true); // 允许ImageView调整边界以适应图片
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    imageView.setLayoutParams(layoutParams);
                    String url = imgs[i];
                    // Only non-null, non-empty entries are trimmed; the trimmed value is what
                    // Glide loads.
                    if(url != null && ! url.equals("")) {
                        url = url.trim();
                    }
                    Log.e("===========>",i+"==>" +imgs[i]);
                    // The request is tied to the new image view's context, and the placeholder
                    // drawable shows until the load finishes.
                    Glide.with(imageView.getContext())
                            .load(url) // 使用当前的url变量
                            .placeholder(R.drawable.mxd_default_image)
                            .override(500, Target.SIZE_ORIGINAL) // 限制加载图片的最大宽度，但保持高度自适应
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                                    // 处理加载失败的情况
                                    Log.e("GlideError", "加载失败: " + e.getMessage());
                                    return false; // 继续加载占位图或错误图
                                }
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // 图片加载成功
                                    return false; // 返回false，Glide将继续处理图片
                                }
                            })
                            .into(imageView);
                    ((LinearLayout.LayoutParams) imageView.getLayoutParams()).setMargins(0, 10, 0, 10); // 设置上下外边距为10px
                    // Views are appended in the order the URLs appear in the images string. Each
                    // view already carries its 10 px top and bottom margins when it is attached.
                    rootLayout.addView(imageView);
                }
            }
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(ComplaintListViewModel.class);
    }
    /**
     * Bound to the layout as a click target; onBack closes the screen.
     */
    public class BackClickHandler {
        public void onBack() {
            finish();
        }
    }
}
