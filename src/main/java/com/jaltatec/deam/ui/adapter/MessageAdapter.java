/*
 * Shows ItemMessage entries as item_message rows with a swipe-out delete action. Every row except
 * position 0 can be dragged from the right edge to pull out bottom_wrapper. The swipeLayout field
 * remembers the last opened row, so opening another row closes it. Taps on the message body close
 * that row and then notify the listener, while taps on delete notify first and close afterwards.
 * Both go to the same listener with the same position, so only the view passed in tells them
 * apart.
 */
package com.jaltatec.deam.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemMessage;
import listener.OnItemClickListener;

import java.util.ArrayList;

public class MessageAdapter extends BaseAdapter<ArrayList<ItemMessage>> {

    public OnItemClickListener onItemClickListener;

    /**
     * The most recently opened row, null until a row is first opened; the local variable with the
     * same name in onBindViewHolder shadows it, which is why the swipe listener uses
     * MessageAdapter.this.
     */
    public SwipeLayout swipeLayout;



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(10, getItems().get(position));

        View llmessage = viewHolder.binding.getRoot().findViewById(R.id.llmessage);
        llmessage.setOnClickListener(view -> onItemClick(position,view));

        SwipeLayout swipeLayout = viewHolder.binding.getRoot().findViewById(R.id.sample1);
        // Position 0 cannot be swiped; the other branch turns swiping back on, so a recycled view
        // that was once bound to position 0 does not stay locked.
        if (position == 0) {
            swipeLayout.setSwipeEnabled(false);
            swipeLayout.setLeftSwipeEnabled(false);
        } else {
            swipeLayout.setSwipeEnabled(true);
            swipeLayout.setLeftSwipeEnabled(true);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.bottom_wrapper));
        }
        // only one item stays swiped open at a time
        swipeLayout.addSwipeListener(new SimpleSwipeListener(){

                   @Override
                   public void onOpen(SwipeLayout layout) {
                       // The previous row is closed only when a different row opens; reopening the
                       // same row leaves it open and stores it again.
                       if (MessageAdapter.this.swipeLayout != null && MessageAdapter.this.swipeLayout != layout)
                           MessageAdapter.this.swipeLayout.close();
                       MessageAdapter.this.swipeLayout = layout;

                   }
               }

        );

        TextView delete= viewHolder.binding.getRoot().findViewById(R.id.delete);
        // The delete tap reports the same position as a body tap; the delete view tells the
        // listener which action it was.
        delete.setOnClickListener(view -> onDeleteClick(position,view));
    }

    /**
     * With no listener set, the tap is ignored and an open row is not closed either.
     */
    private void onItemClick(int position, View view){
        if (onItemClickListener!=null){
            if (swipeLayout!=null){
                swipeLayout.close();
            }
            onItemClickListener.onItemClick(view,position);
        }
    }

    /**
     * Calls the listener without a null check, so one must be set before a delete is tapped; the
     * open row is closed only after the listener returns.
     */
    private void onDeleteClick(int position, View view){
        onItemClickListener.onItemClick(view,position);
        if(swipeLayout!=null){
            swipeLayout.close();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_message, parent, false);
        return new ViewHolder(binding);
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewDataBinding binding;
        public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
