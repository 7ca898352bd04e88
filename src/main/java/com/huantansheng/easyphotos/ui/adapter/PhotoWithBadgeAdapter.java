/*
 * Same photo grid as PhotoAdapter, built from item_photo_with_badge cells, but taps are taken from
 * a badge view on each cell instead of the picture. Each bind reads the global Setting flags and
 * image engine. A GIF gets a GIF label, a video gets its formatted duration, and anything else
 * gets no label. The photo list is the caller's own, so the caller must notify the adapter after
 * changing it.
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
public class PhotoWithBadgeAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the caller; null is treated as an empty list by getItemCount.
     */
    private ArrayList<Photo> photos;
    private LayoutInflater inflater;
    private OnPhotoWithBadgeClickListener clickListener;
    public PhotoWithBadgeAdapter(Context context, ArrayList<Photo> photos, OnPhotoWithBadgeClickListener clickListener){
        this.photos = photos;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return photos == null ?  0: photos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Photo photo = photos.get(position);
        String path = photo.path;
        String type = photo.type;
        Uri uri = photo.uri;
        long duration = photo.duration;//视频时长
        // A GIF is detected from either the path or the MIME type ending in gif, e.g. b.gif or
        // image/gif. Neither may be null at this point.
        boolean gif = path.endsWith("gif") || type.endsWith("gif");
        // GIF is tested before video, and each test also needs its Setting flag. A GIF with
        // showGif off is therefore drawn as a plain image.
        if (Setting.showGif && gif) {
            Setting.imageEngine.loadGif(((PhotoWithBadgeViewHolder) holder).imageView.getContext(), uri, ((PhotoWithBadgeViewHolder) holder).imageView);
            ((PhotoWithBadgeViewHolder) holder).durationView.setText(R.string.gif_label);
            ((PhotoWithBadgeViewHolder) holder).durationView.setVisibility(View.VISIBLE);
        } else if (Setting.showVideo && type.contains("video")) {
            Setting.imageEngine.loadPhoto(((PhotoWithBadgeViewHolder) holder).imageView.getContext(), uri, ((PhotoWithBadgeViewHolder) holder).imageView);
            ((PhotoWithBadgeViewHolder) holder).durationView.setText(DurationUtils.format(duration));
            ((PhotoWithBadgeViewHolder) holder).durationView.setVisibility(View.VISIBLE);
        } else {
            // Hiding the label here matters because a recycled cell may still show a label from
            // the item it held before.
            Setting.imageEngine.loadPhoto(((PhotoWithBadgeViewHolder) holder).imageView.getContext(), uri, ((PhotoWithBadgeViewHolder) holder).imageView);
            ((PhotoWithBadgeViewHolder) holder).durationView.setVisibility(View.GONE);
        }
        ((PhotoWithBadgeViewHolder) holder).badgeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent; RecyclerView attaches the item view itself.
        return new PhotoWithBadgeViewHolder(inflater.inflate(R.layout.item_photo_with_badge, parent, false));
    }

    /**
     * Caches the picture, badge and label views of one cell.
     */
    public class PhotoWithBadgeViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        ImageView badgeView;
        TextView durationView;
        public PhotoWithBadgeViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.photo);
            badgeView = itemView.findViewById(R.id.badge);
            durationView = itemView.findViewById(R.id.type_label);
        }
    }

    public interface OnPhotoWithBadgeClickListener {
        void onItemClick(int position);
    }
}
