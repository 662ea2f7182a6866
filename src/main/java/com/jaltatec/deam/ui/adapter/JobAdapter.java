/*
 * Shows job entries as item_head_job rows, building each row's welfare tag chips by hand and
 * leaving the other fields to data binding. onCreateViewHolder inflates the layout and wraps its
 * binding in ViewHolder. onBindViewHolder clears and refills the flexbox of tags, passes the item,
 * the shared apply-button text and a per-position colour from getTagColor into the binding, and
 * sends row taps to the listener. The listener must be set through setOnItemClickListener before
 * any row is tapped, because the click handler calls it directly.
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

import app.support.DensityUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.jaltatec.deam.BaseApplication;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemJobBean;
import config.ApplyConfig;
import listener.OnItemClickListener;

public class JobAdapter extends BaseAdapter<ItemJobBean.ListDTO> {

    /**
     * Receives row taps with the bind-time position; it has to be assigned before a row is
     * clicked.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * Context used for the plain tag TextViews; highlighted chips are built with the application
     * context from BaseApplication instead.
     */
    public Context context;

    public JobAdapter(Context context) {
        this.context = context;
    }

    /**
     * Rebuilds the tag chips from scratch, then fills the binding and sets the click handler and
     * top padding for the row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FlexboxLayout flexboxLayout =viewHolder.binding.getRoot().findViewById(R.id.flexbox);
        // Rows are recycled, so chips left from an earlier binding must be removed first, or tags
        // from other positions would pile up in this row.
        flexboxLayout.removeAllViews();
        ItemJobBean.ListDTO listDTO = getItems().get(position);
        // welfareTypeName is a comma-separated list of tags; null or empty yields a row with no
        // chips.
        String strtags = listDTO.welfareTypeName;
        if (strtags!=null && strtags.length()>0){
            // For example "A,B" splits to ["A","B"] and gives two chips in that order; trailing
            // empty pieces are dropped by split, but "A,,B" keeps an empty middle piece that still
            // becomes a chip.
            String tags[] =strtags.split(",");
            if (tags!=null&& tags.length>0){
                for (int i = 0; i < tags.length; i++) {
                    TextView textView = new TextView(context);
                    textView.setText(tags[i]);
                    textView.setMaxLines(1);
                    textView.setGravity(Gravity.CENTER);
                    FlexboxLayout.LayoutParams lp = new  FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // highlighted tags get an icon and a coloured background
                    if ("无需经验".equals(tags[i]) || "一对一带教".equals(tags[i]) ||
                            "手机挣钱".equals(tags[i]) || "在家开店".equals(tags[i]) ||
                            "时间灵活".equals(tags[i]) ||"日结兼职".equals(tags[i])||
                            "手机可做".equals(tags[i]) || "手机开店".equals(tags[i])||
                            "视频剪辑".equals(tags[i]) || "PPT教学".equals(tags[i])||
                            "声音主播".equals(tags[i]) || "新手宅家".equals(tags[i])||
                            "日结".equals(tags[i]) || "手机小任务".equals(tags[i])){
                        // A highlighted chip is a horizontal LinearLayout holding an icon followed
                        // by the tag text, instead of the single TextView used for other tags.
                        LinearLayout linearLayout = new LinearLayout(BaseApplication.getContext());
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearLayout.setGravity(Gravity.CENTER);
                        // Margins are 0dp left, 2dp top, 8dp right and 2dp bottom; the 8dp right
                        // margin is what spaces neighbouring chips apart.
                        layoutParams.setMargins(0, DensityUtils.dpToPx(BaseApplication.getContext(), 2), DensityUtils.dpToPx(BaseApplication.getContext(), 8), DensityUtils.dpToPx(BaseApplication.getContext(), 2));
                        // Padding of 8dp, 5dp, 8dp and 4dp is the same as the plain chips, so both
                        // kinds line up at the same height.
                        linearLayout.setPadding(DensityUtils.dpToPx(BaseApplication.getContext(), 8), DensityUtils.dpToPx(BaseApplication.getContext(), 5), DensityUtils.dpToPx(BaseApplication.getContext(), 8), DensityUtils.dpToPx(BaseApplication.getContext(), 4));
                        linearLayout.setLayoutParams(layoutParams);
                        GradientDrawable gd2 = new GradientDrawable();
                        gd2.setShape(GradientDrawable.RECTANGLE);
                        // GradientDrawable takes the radius in pixels, so the corner rounding does
                        // not scale with screen density.
                        gd2.setCornerRadius(10);
                        gd2.setColor(Color.parseColor("#66F8FF"));
                        linearLayout.setBackground(gd2);

                        ImageView imageView =new ImageView(BaseApplication.getContext());
                        // The icon height is fixed at 11dp and the width wraps; with
                        // adjustViewBounds the width then follows the image's aspect ratio.
                        LinearLayout.LayoutParams imgaParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,DensityUtils.dpToPxFloat(BaseApplication.getContext(), 11.0F));
                        imageView.setLayoutParams(imgaParams);
                        imageView.setAdjustViewBounds(true);
                        imageView.setImageResource(R.mipmap.mxd_sd_icon);
                        linearLayout.addView(imageView);

                        TextView textView1 = new TextView(BaseApplication.getContext());
                        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // A 2dp left margin separates the text from the icon.
                        textParams.setMargins(DensityUtils.dpToPx(BaseApplication.getContext(), 2), 0, 0, 0);
                        textView1.setLayoutParams(textParams);
                        textView1.setText(tags[i]);
                        textView1.setTextColor(Color.parseColor("#1E2D2F"));
                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                        linearLayout.addView(textView1);

                        flexboxLayout.addView(linearLayout);

                    }else {
                        // A plain chip uses the same margins as a highlighted one except for a 3dp
                        // bottom margin, which is 2dp on highlighted chips.
                        lp.setMargins(0, DensityUtils.dpToPx(BaseApplication.getContext(), 2), DensityUtils.dpToPx(BaseApplication.getContext(), 8), DensityUtils.dpToPx(BaseApplication.getContext(), 3));
                        textView.setPadding(DensityUtils.dpToPx(BaseApplication.getContext(), 8), DensityUtils.dpToPx(BaseApplication.getContext(), 5), DensityUtils.dpToPx(BaseApplication.getContext(), 8), DensityUtils.dpToPx(BaseApplication.getContext(), 4));
                        GradientDrawable gd2 = new GradientDrawable();
                        gd2.setShape(GradientDrawable.RECTANGLE);
                        gd2.setCornerRadius(10);
                        gd2.setColor(Color.parseColor("#E0E0E0"));
                        textView.setTextColor(Color.parseColor("#6D6D6D"));
                        // The text size is passed in raw pixels, after converting 11dp through
                        // DensityUtils.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPx(BaseApplication.getContext(), 11));
                        textView.setBackground(gd2);
                        textView.setLayoutParams(lp);
                        flexboxLayout.addView(textView);
                    }
                }
            }
        }
        // Binding variable ids 10, 22 and 9 get the item, ApplyConfig.applyButtonText and the row
        // colour; setVariable returns false and does nothing if the layout declares no variable
        // with that id.
        viewHolder.binding.setVariable(10, getItems().get(position));
        viewHolder.binding.setVariable(22, ApplyConfig.applyButtonText);
        // For example position 4 gives 4 % 3 = 1 and so the colour 0xFFFEFEDA.
        viewHolder.binding.setVariable(9, getTagColor(position));
        LinearLayout linearLayout = viewHolder.binding.getRoot().findViewById(R.id.llItems);
        // The handler keeps the position from bind time, which is why the lint warning on the
        // position parameter is suppressed.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        // A row whose lightIcon is non-blank after trimming gets 28dp top padding instead of 15dp;
        // the left padding is 15dp either way.
        if (listDTO.lightIcon!=null && listDTO.lightIcon.trim().length()>0){
            linearLayout.setPadding(DensityUtils.dpToPx(BaseApplication.getContext(), 15), DensityUtils.dpToPx(BaseApplication.getContext(), 28),0,0);
        }else {
            linearLayout.setPadding(DensityUtils.dpToPx(BaseApplication.getContext(), 15), DensityUtils.dpToPx(BaseApplication.getContext(), 15),0,0);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the list itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_head_job, parent, false);
        return new ViewHolder(binding);
    }
    /**
     * Holds the binding so onBindViewHolder can set variables and look up views through its root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewDataBinding binding;
        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    // cycles through three background colours by position
    public final int getTagColor(int positon){
        // position % 3 picks the index: 0 → 0xFFDAFEEE, 1 → 0xFFFEFEDA, 2 → 0xFFFFEEED, so
        // position 5 gives 0xFFFFEEED; a negative position lands in the last branch unless it is a
        // multiple of 3.
        int colors[] = {0xFFDAFEEE, 0xFFFEFEDA, 0xFFFFEEED};
        if (positon%3==0){
            return colors[0];
        }else if (positon%3==1){
            return colors[1];
        }else {
            return colors[2];
        }
    }

    /**
     * Replaces any earlier listener; the click handlers look up the field when a tap happens, so
     * rows that are already bound use the new listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
