/*
 * Lets the user pick a puzzle layout from a RecyclerView of square previews and shows a mark on
 * the selected one. The caller supplies the layouts through setLayouts and a listener through
 * setOnItemClickListener. A tap on an unselected cell stores it as the selection, then tells the
 * listener the layout's template kind and theme. After that the whole list is redrawn, so the mark
 * moves.
 */
package com.huantansheng.easyphotos.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymezo.recitefree.R;
import com.huantansheng.easyphotos.models.puzzle.PuzzleLayout;
import com.huantansheng.easyphotos.models.puzzle.SquarePuzzleView;
import com.huantansheng.easyphotos.models.puzzle.template.slant.NumberSlantLayout;
import com.huantansheng.easyphotos.models.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Puzzle 模板选择适配器
 */
public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.PuzzleViewHolder> {
    /**
     * Starts empty so the adapter can be shown before setLayouts; setLayouts then stores the
     * caller's list itself, which may be null.
     */
    private List<PuzzleLayout> layouts = new ArrayList<>();
    private OnLayoutSelectedListener listener;
    /**
     * Position whose cell shows the mark. It changes only when another cell is tapped while a
     * listener is set.
     */
    private int selectedPosition = 0; // 默认选中第一个模板

    /**
     * 设置模板数据
     */
    public void setLayouts(List<PuzzleLayout> layouts) {
        this.layouts = layouts;
        // Full refresh, because every position may now refer to a different layout.
        notifyDataSetChanged();
    }

    /**
     * 设置模板选择监听器
     */
    public void setOnItemClickListener(OnLayoutSelectedListener listener){
        this.listener = listener;
    }

    @Override
    public PuzzleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_puzzle_layout, parent, false);
        return new PuzzleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PuzzleViewHolder holder, final int position) {
        final PuzzleLayout layout = layouts.get(position);
        //显示选中的模板 标记
        if(selectedPosition == position){
            holder.selectedMark.setVisibility(View.VISIBLE);
        }else{
            holder.selectedMark.setVisibility(View.GONE);
        }
        //显示模板 界面
        holder.puzzleView.setNeedDrawLine(true);
        holder.puzzleView.setNeedDrawOuterLine(true);
        // Touch is turned off, so the cell works as a static preview of the layout.
        holder.puzzleView.setTouchEnable(false);
        holder.puzzleView.setPuzzleLayout(layout);
        //设置监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectedPosition == position){ //选中当前模板 不再处理
                    return;
                }
                // Without a listener a tap does nothing, not even moving the selection.
                if(listener != null){
                    // 0：斜线模板或其他，1：直线模板
                    int template = 0;
                    // theme stays 0 for layouts that are neither slant nor straight. E.g. a
                    // NumberStraightLayout whose getTheme returns 2 sends (1, 2), and a
                    // NumberSlantLayout with theme 3 sends (0, 3).
                    int theme = 0;
                    if (layout instanceof NumberSlantLayout) {
                        theme = ((NumberSlantLayout) layout).getTheme();
                    } else if (layout instanceof NumberStraightLayout) {
                        template = 1;
                        theme = ((NumberStraightLayout) layout).getTheme();
                    }
                    // Set before the callback and the refresh, so the next bind pass draws the
                    // mark on this cell and hides it elsewhere.
                    selectedPosition = position;
                    //触发模板调用
                    listener.onLayoutSelected(template,theme);
                    //界面显示通知
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list from setLayouts yields zero items, so onBindViewHolder is not reached with
        // it.
        return layouts == null ? 0 : layouts.size();
    }

    /**
     * 模板选择监听接口
     */
    public interface OnLayoutSelectedListener {
        /**
         * layoutTemplate is 0 for slant or other layouts and 1 for straight ones; layoutTheme is
         * the layout's getTheme value, or 0 if it has none.
         */
        void onLayoutSelected(int layoutTemplate,int layoutTheme);
    }

    /**
     * Holds one cell's preview view and its selection mark.
     */
    public static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        SquarePuzzleView puzzleView;
        View selectedMark;//选中标志
        public PuzzleViewHolder(View itemView) {
            super(itemView);
            puzzleView = itemView.findViewById(R.id.item_content);
            selectedMark = itemView.findViewById(R.id.selected_mark);
        }
    }
}
