/*
 * Feeds a RecyclerView with talk entries in two layouts. getItemViewType picks find_tu, held by
 * FindVHolder, for entries flagged isDisplayBig, and find_h_item, held by FindTuHolder, for all
 * others. onCreateViewHolder inflates by that type and onBindViewHolder binds by holder class. A
 * tap on a row's item view goes to the listener given to setListener, along with the row position.
 */
package com.DrabeTor.coin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.viewholder.FindTuHolder;
import com.DrabeTor.coin.viewholder.FindVHolder;
import com.qh.scrblibrary.entity.MineTalk;

import java.util.ArrayList;
import java.util.List;

public class FindTalkAdapter extends RecyclerView.Adapter {


    private List<MineTalk.ListBean> list = new ArrayList<>();

    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    private OnClickViewListener listener;

    public FindTalkAdapter(List<MineTalk.ListBean> l) {
        // The caller's list is kept by reference, so later changes to it show after the matching
        // notify call.
        list = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_h_item, parent, false);
            return new FindTuHolder(view);
        } else if (viewType == TYPE_TWO) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_tu, parent, false);
            return new FindVHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof FindTuHolder) {
            FindTuHolder vhs = (FindTuHolder) holder;
            vhs.bind(list.get(position));
            // The listener receives type 0 and the position captured at this bind; nothing happens
            // while no listener is set.
            vhs.item.setOnClickListener(v -> {
                if (listener != null) listener.listeners(0, position);
            });
        } else if (holder instanceof FindVHolder) {
            FindVHolder tuHolder = (FindVHolder) holder;
            tuHolder.bind(list.get(position));
            tuHolder.item.setOnClickListener(v -> {
                if (listener != null) listener.listeners(0, position);
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entry whose isDisplayBig is true gets TYPE_TWO, so it is drawn with find_tu;
        // a false flag gives TYPE_ONE and find_h_item.
        if (list.get(position).isDisplayBig()) return TYPE_TWO;
        return TYPE_ONE;
    }

    public void setListener(OnClickViewListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for row taps; every call this adapter makes passes 0 as type.
     */
    public interface OnClickViewListener {
        void listeners(int type, int position);
    }
}
