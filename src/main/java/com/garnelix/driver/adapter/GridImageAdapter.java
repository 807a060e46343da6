/*
 * Shows picked image paths in a grid. While the count is below selectMax, the last cell is an add
 * cell that calls back to the owner so it can pick more. Item count and view type are both derived
 * from the list size, so every change to the list or the maximum is followed by a full
 * notifyDataSetChanged. The delete mark edits the caller's list directly, and the owner sees the
 * removal through its own reference.
 */
package com.garnelix.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garnelix.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked image paths with a trailing "+" cell while fewer than the maximum are shown.
 * The list given to setList is used as is (not copied), so a caller that adds to it calls
 * notifyDataSetChanged; the delete mark removes the path from that same list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final onAddPicClickListener addPicClickListener;
    private List<String> list = new ArrayList<>();
    /**
     * Cap on pictures; once the list reaches it, no add cell is shown.
     */
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = listener;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add button while under the cap. With selectMax 3, two paths give
        // 3 cells, and three paths also give 3 cells.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the one just past the last path. At the cap no position equals
        // list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // A recycled holder may still have a picture load running or shown, so the request is
            // cleared and the drawable emptied before the cell becomes the add button.
            Glide.with(holder.ivImage).clear(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addPicClickListener != null) {
                        addPicClickListener.onAddPicClick();
                    }
                }
            });
        } else {
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            // Removes a listener left over from when this holder was the add cell, so tapping a
            // picture does not open the picker.
            holder.itemView.setOnClickListener(null);
            Glide.with(holder.ivImage).load(list.get(position)).centerCrop().into(holder.ivImage);
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because earlier deletions shift the rows. NO_POSITION, or an index past the
                    // end of the list, is ignored.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION && index < list.size()) {
                        list.remove(index);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView ivImage;
        final TextView tvAdd;
        final TextView tvDelete;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvAdd = view.findViewById(R.id.tv_add);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
