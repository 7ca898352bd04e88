/*
 * Shows a list of Photo entries in a RecyclerView, one item_photo cell each, and reports taps on a
 * cell's image to an OnPhotoClickListener by position. Each cell loads its picture through the
 * shared Setting.imageEngine. Its label view marks GIFs or shows a video's duration, depending on
 * the global Setting.showGif and Setting.showVideo flags as they stand when the cell is bound. The
 * adapter keeps the caller's list itself rather than a copy, so the caller must notify the adapter
 * after changing it.
 */
package com.huantansheng.easyphotos.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymezo.recitefree.R;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.utils.media.DurationUtils;

import java.util.ArrayList;

/**
 * 图片适配器
 */
public class PhotoAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list; null is allowed and counts as empty in getItemCount.
     */
    private ArrayList<Photo> photos;
    private LayoutInflater inflater;
    private OnPhotoClickListener clickListener;

    public PhotoAdapter(Context context, ArrayList<Photo> photos, OnPhotoClickListener clickListener){
        this.photos = photos;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Photo photo = photos.get(position);
        String path = photo.path;
        String type = photo.type;
        Uri uri = photo.uri;
        long duration = photo.duration;//视频时长
        // A photo counts as a GIF if its path or its MIME type ends in gif, e.g. path a.gif or
        // type image/gif. Both path and type must be non-null here.
        boolean gif = path.endsWith("gif") || type.endsWith("gif");
        // The GIF branch comes first, so a GIF is never labelled as a video. With showGif off, a
        // GIF falls through to the video or plain branch and is loaded as a still image.
        if (Setting.showGif && gif) {
            Setting.imageEngine.loadGif(((PhotoViewHolder) holder).imageView.getContext(), uri, ((PhotoViewHolder) holder).imageView);
            ((PhotoViewHolder) holder).durationView.setText(R.string.gif_label);
            ((PhotoViewHolder) holder).durationView.setVisibility(View.VISIBLE);
        } else if (Setting.showVideo && type.contains("video")) {
            // Videos get a still thumbnail, and the label shows the duration formatted by
            // DurationUtils.
            Setting.imageEngine.loadPhoto(((PhotoViewHolder) holder).imageView.getContext(), uri, ((PhotoViewHolder) holder).imageView);
            ((PhotoViewHolder) holder).durationView.setText(DurationUtils.format(duration));
            ((PhotoViewHolder) holder).durationView.setVisibility(View.VISIBLE);
        } else {
            // The label is hidden explicitly because holders are recycled, and a reused cell may
            // still show the previous item's GIF or duration label.
            Setting.imageEngine.loadPhoto(((PhotoViewHolder) holder).imageView.getContext(), uri, ((PhotoViewHolder) holder).imageView);
            ((PhotoViewHolder) holder).durationView.setVisibility(View.GONE);
        }
        ((PhotoViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views to itself.
        return new PhotoViewHolder(inflater.inflate(R.layout.item_photo, parent, false));
    }

    /**
     * Finds the image and label once per cell, so binding does not search the view tree again.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView durationView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.photo);
            durationView = itemView.findViewById(R.id.type_label);
        }
    }

    public interface OnPhotoClickListener {
        void onItemClick(int position);
    }
}
