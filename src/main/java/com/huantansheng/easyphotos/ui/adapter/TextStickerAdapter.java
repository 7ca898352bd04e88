/*
 * Lists text sticker choices in a RecyclerView and passes the value of a tapped choice to an
 * OnStickerSelectedListener. The list is built once, in the constructor: first a default entry and
 * a special entry taken from string resources, then the entries in the shared
 * StickerModel.textDataList. Each cell shows only the entry's name; its value is what the listener
 * receives.
 */
package com.huantansheng.easyphotos.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymezo.recitefree.R;
import com.huantansheng.easyphotos.models.sticker.StickerModel;
import com.huantansheng.easyphotos.models.sticker.entity.TextStickerData;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字贴纸适配器
 */
public class TextStickerAdapter extends RecyclerView.Adapter<TextStickerAdapter.TextStickerViewHolder> {

    private OnStickerSelectedListener listener;
    private List<TextStickerData> stickers;

    public TextStickerAdapter(Context context, OnStickerSelectedListener listener){
        this.listener = listener;
        // Order is fixed: default entry at index 0, special entry at index 1, then the shared
        // entries. Their items are copied into this list once, so later changes to
        // StickerModel.textDataList are not seen here.
        stickers = new ArrayList<>();
        stickers.add(0,new TextStickerData(context.getString(R.string.text_sticker_default_name),context.getString(R.string.text_sticker_default_value)));
        // The special entry's value is the literal "-1", passed to the listener unchanged like any
        // other value.
        stickers.add(new TextStickerData(context.getString(R.string.text_sticker_special_name),"-1"));
        //其他文字选项
        stickers.addAll(StickerModel.textDataList);
    }

    @Override
    public int getItemCount() {
        return stickers == null ? 0: stickers.size();
    }

    @Override
    public void onBindViewHolder(TextStickerViewHolder holder, int position) {
        // The entry is captured, so the click sends this cell's value rather than looking it up
        // again by position.
        final TextStickerData sticker = stickers.get(position);
        holder.nameView.setText(sticker.stickerName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap is ignored.
                if(listener != null){
                    listener.onStickerSelected(sticker.stickerValue);
                    notifyDataSetChanged();//刷新界面
                }
            }
        });

    }

    @Override
    public TextStickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_sticker,parent,false);
        return new TextStickerViewHolder(itemView);
    }

    /**
     * 文字贴纸选择监听
     */
    public interface OnStickerSelectedListener{
        void onStickerSelected(String text);
    }

    public static class TextStickerViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;

        public TextStickerViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_content);
        }
    }
}
