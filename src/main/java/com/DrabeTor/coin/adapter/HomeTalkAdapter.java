/*
 * Feeds a RecyclerView with weekly news entries in three layouts, chosen purely by position.
 * onCreateViewHolder inflates home_top, home_wutu or home_tu for the type. onBindViewHolder binds
 * the entry by holder class and sends a tap on the holder's item view to the listener from
 * setListener.
 */
package com.DrabeTor.coin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.entity.HeadInfo;
import com.DrabeTor.coin.viewholder.HomeTopHolder;
import com.DrabeTor.coin.viewholder.HomeTuHolder;
import com.DrabeTor.coin.viewholder.HomeWutuHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeTalkAdapter extends RecyclerView.Adapter {

    private List<HeadInfo.PropsBean.PagePropsBean.WeekNewsListBean> list=new ArrayList<>();


    private static final  int TYPE_ONE=1;
    private static final  int TYPE_TWO=2;
    private static final  int TYPE_THREE=3;

    private OnClickViewListener listener;



    public HomeTalkAdapter(List<HeadInfo.PropsBean.PagePropsBean.WeekNewsListBean> l){
        // The caller's list is kept by reference, so later changes to it show after the matching
        // notify call.
        list=l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each type maps to one holder class, and onBindViewHolder relies on that class to choose
        // how to bind.
        if(viewType==TYPE_ONE){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_top, parent, false);
            return new HomeTopHolder(view);
        }else if(viewType==TYPE_TWO){

            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_wutu, parent, false);
            return new HomeWutuHolder(view);
        }else if(viewType==TYPE_THREE){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tu, parent, false);
            return new HomeTuHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

      if(holder instanceof HomeTopHolder){
          HomeTopHolder vhs = (HomeTopHolder) holder;
          vhs.bind(list.get(position));
          vhs.item.setOnClickListener(v->{
              // The listener receives type 0 and the position captured at this bind; all three
              // layouts report taps the same way.
              if(listener!=null) listener.listeners(0,position);
          });
      }else if(holder instanceof HomeWutuHolder){
          HomeWutuHolder wutuHolder = (HomeWutuHolder) holder;
          wutuHolder.bind(list.get(position));
          wutuHolder.item.setOnClickListener(v->{
              if(listener!=null) listener.listeners(0,position);
          });
      }else if(holder instanceof HomeTuHolder ){
          HomeTuHolder tuHolder = (HomeTuHolder) holder;
          tuHolder.bind(list.get(position));
          tuHolder.item.setOnClickListener(v->{
              if(listener!=null) listener.listeners(0,position);
          });
      }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(list==null) return 0;
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, never on the entry. Positions 0, 1, 2, 3 and 4 give
        // TYPE_ONE, TYPE_THREE, TYPE_TWO, TYPE_THREE and TYPE_TWO. Inserting a row therefore
        // changes the layout of every row after it.
        if(position==0) return TYPE_ONE;
        else if(position%2==0) return TYPE_TWO;
        return TYPE_THREE;
    }

    public void setListener(OnClickViewListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for row taps; every call this adapter makes passes 0 as type.
     */
    public interface OnClickViewListener{

        void listeners(int type,int position);
    }
}
