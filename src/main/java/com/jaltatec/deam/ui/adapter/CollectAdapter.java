/*
 * Renders collected job entries (ItemJobBean.ListDTO) from item_collect_job. Each bind rebuilds
 * the FlexboxLayout of welfare tags from a comma-separated string. Fourteen fixed labels become
 * cyan chips with an icon, and all other labels become grey text chips. The bind then sets the
 * entry and the apply-button text on the binding, sends taps on llItems to the click listener with
 * the row position, and raises the top padding when lightIcon is set.
 */
package com.jaltatec.deam.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemJobBean;

import config.ApplyConfig;
import listener.OnItemClickListener;
import app.support.DensityUtils;

public class CollectAdapter extends BaseAdapter<ItemJobBean.ListDTO> {
    public OnItemClickListener itemClickListener;

    /**
     * Context used to build the plain tag TextViews; the highlighted chips use
     * BaseApplication.getContext() instead.
     */
    public Context context;
    public CollectAdapter(Context context){

        this.context=context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder mHolder=(ViewHolder)holder;
        FlexboxLayout flexboxLayout = mHolder.binding.getRoot().findViewById(R.id.flexbox);
        // Recycled holders still contain the previous row's tags, so the container is emptied
        // before any tags are added.
        flexboxLayout.removeAllViews();

        ItemJobBean.ListDTO jobList= getItems().get(position);
        String  welfareTypeName=jobList.welfareTypeName;
        // A null or empty welfareTypeName leaves the tag row empty.
        if (welfareTypeName !=null  && welfareTypeName.length() >0){

            // Tags are split on commas without trimming, so "时间灵活,包住" yields two tags, and " 日结"
            // with a leading space keeps that space.
            String[] welfareTypeNames=welfareTypeName.split(",");


            if (welfareTypeNames !=null && welfareTypeNames.length > 0){

                for (int i=0;i<welfareTypeNames.length;i++){

                    // Built for every tag but added to the layout only in the else branch below.
                    TextView textView = new TextView(context);

                    textView.setText(welfareTypeNames[i]);

                    textView.setMaxLines(1);

                    textView.setGravity(Gravity.CENTER);



                    // Wrap-content params whose margins are set only in the grey branch.
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // Only exact matches against these fourteen labels get the highlighted chip. A
                    // label carrying extra spaces, such as " 日结" from the split above, falls to
                    // the grey branch.
                    if ("无需经验".equals(welfareTypeNames[i]) ||
                            "一对一带教".equals(welfareTypeNames[i])||
                            "手机挣钱".equals(welfareTypeNames[i])||
                            "在家开店".equals(welfareTypeNames[i])||
                            "时间灵活".equals(welfareTypeNames[i])||
                            "日结兼职".equals(welfareTypeNames[i])||
                            "手机可做".equals(welfareTypeNames[i])||
                            "手机开店".equals(welfareTypeNames[i])||
                            "视频剪辑".equals(welfareTypeNames[i])||
                            "PPT教学".equals(welfareTypeNames[i])||
                            "声音主播".equals(welfareTypeNames[i])||
                            "新手宅家".equals(welfareTypeNames[i])||
                            "日结".equals(welfareTypeNames[i])||
                            "手机小任务".equals(welfareTypeNames[i])){

                        LinearLayout linearLayout=new LinearLayout(BaseApplication.getContext());
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams pa=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearLayout.setGravity(Gravity.CENTER);
                        // Chip margins in dp are left 0, top 2, right 8 and bottom 2; the padding
                        // on the next line is 8, 5, 8 and 4.
                        pa.setMargins(0, DensityUtils.dp2px(BaseApplication.getContext(),2), DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 2));
                        linearLayout.setPadding(DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 5), DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 4));
                        linearLayout.setLayoutParams(pa);

                        GradientDrawable gd = new GradientDrawable();
                        gd.setShape(GradientDrawable.RECTANGLE); // 设置形状为矩形
                        // GradientDrawable takes the radius in pixels, so this is 10 px on any
                        // screen density.
                        gd.setCornerRadius(10); // 设置圆角半径
                        gd.setColor(Color.parseColor("#66F8FF"));
                        linearLayout.setBackground(gd);//将GradientDrawable设置为控件背景





                        ImageView imageView1=new ImageView(BaseApplication.getContext());
                        // Icon height is fixed at 11 dp and its width wraps; adjustViewBounds lets
                        // the width follow the image's aspect ratio.
                        imageView1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2pxFloat(BaseApplication.getContext(), 11.0F)));
                        imageView1.setAdjustViewBounds(true);
                        imageView1.setImageResource(R.mipmap.mxd_sd_icon);
                        linearLayout.addView(imageView1);

                        TextView textView1=new TextView(BaseApplication.getContext());
                        LinearLayout.LayoutParams pa1=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        pa1.setMargins(DensityUtils.dp2px(BaseApplication.getContext(), 2), 0, 0, 0);
                        textView1.setLayoutParams(pa1);
                        textView1.setText(welfareTypeNames[i]);
                        textView1.setTextColor(Color.parseColor("#2C3138"));
                        // Size is 11 in dip units, the same size the grey branch reaches by
                        // converting 11 dp to pixels.
                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                        linearLayout.addView(textView1);
                        flexboxLayout.addView(linearLayout);


                    } else {
                        // Grey chip margins differ from the highlighted ones only in the bottom
                        // value, which is 3 dp instead of 2.
                        layoutParams.setMargins(0,DensityUtils.dp2px(BaseApplication.getContext(),2), DensityUtils.dp2px(BaseApplication.getContext(), 8),  DensityUtils.dp2px(BaseApplication.getContext(), 3));
                        textView.setPadding(DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 5), DensityUtils.dp2px(BaseApplication.getContext(), 8), DensityUtils.dp2px(BaseApplication.getContext(), 4));
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        drawable.setCornerRadius(10); // 圆角半径
                        drawable.setColor(Color.parseColor("#E0E0E0"));
                        textView.setTextColor(Color.parseColor("#2C3138"));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(BaseApplication.getContext(), 11));
                        textView.setBackground(drawable);
                        textView.setLayoutParams(layoutParams);
                        flexboxLayout.addView(textView);
                    }

                }
            }

        }





        // Variable 22 carries the apply-button label.
        mHolder.binding.setVariable(22, ApplyConfig.applyButtonText);

        // Binding variable 10 receives the job entry for the layout's expressions.
        mHolder.binding.setVariable(10, getItems().get(position));
        LinearLayout llItems = mHolder.binding.getRoot().findViewById(R.id.llItems);
        llItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The listener is called without a null check, so setOnItemClickListener must run
               // before any row can be tapped.
               itemClickListener.onItemClick(v,position);
            }
        });

        // A non-blank lightIcon raises the top padding from 15 dp to 32 dp, and trim() makes
        // whitespace-only values count as blank. The left padding is 15 dp either way, and right
        // and bottom are 0.
        if (jobList.lightIcon !=null && jobList.lightIcon.trim().length() > 0){
            llItems.setPadding(DensityUtils.dp2px(BaseApplication.getContext(),15),DensityUtils.dp2px(BaseApplication.getContext(),32),0,0);
        }else{
            llItems.setPadding(DensityUtils.dp2px(BaseApplication.getContext(),15),DensityUtils.dp2px(BaseApplication.getContext(),15),0,0);

        }



    }

    /**
     * Cycles three ARGB colours by position % 3: position 4 gives 1 and returns 0xFFFEFEDA. A
     * negative position leaves a negative remainder and falls to the default colour.
     */
    public final int getTagColor(int position) {
        switch (position % 3) {
            case 0:
                return 0xFFDAFEEE;
            case 1:
                return 0xFFFEFEDA;
            default:
                return 0xFFFFEEED;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_collect_job, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    /**
     * Replaces any earlier listener. Rows read the field when tapped, so rows that are already
     * bound use the new one.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the binding so onBindViewHolder can set variables and find views such as flexbox and
     * llItems from its root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }

}
