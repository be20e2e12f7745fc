/*
 * Backs a picture-picker grid with one cell per selected LocalMedia, plus a trailing add cell
 * while fewer than selectMax pictures are chosen. getItemCount and getItemViewType both compare
 * against list.size(), so the add cell is always the position just past the last picture. The
 * delete icon removes an entry from the shared list in place and notifies RecyclerView. Picture
 * cells load their image through MyApplication.selectPhotoShow and ImageUtils.getPic. Taps go to
 * the add-picture listener from the constructor or to the optional item listener.
 */
package com.ixvera.tianbanglive.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片的九宫格：已选的图片（可删除）+ 末尾的“添加”格（未达到上限时）
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    private Activity mContext;
    private LayoutInflater mInflater;
    /**
     * setList stores the caller's list itself without notifying RecyclerView, so deletions made
     * here also shrink the caller's list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Activity context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView ivDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.iv_img);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give 4 cells (3 plus the add cell), and nine pictures
        // give 9 cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to list.size() exists only when the add cell is shown, because only
        // then does the count reach size + 1.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // 添加图片
            viewHolder.mImg.setImageResource(R.mipmap.ic_default_pic);
            viewHolder.ivDel.setVisibility(View.INVISIBLE);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        viewHolder.ivDel.setVisibility(View.VISIBLE);
        viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's position at click time rather than the bound position,
                // because earlier removals shift the later items.
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds from index onward so that shifted cells, and the add cell when the
                    // list drops below selectMax, pick up their new positions.
                    notifyItemRangeChanged(index, list.size());
                }
            }
        });
        // Picture cells bind from list.get(position), which is in range here because the add cell
        // returned early.
        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, list.get(position)), viewHolder.mImg, mContext, R.mipmap.ic_default_pic);
        viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);
                }
            }
        });
    }
}
