/*
 * Feeds a RecyclerView from an array of image URL strings. Each row is inflated from
 * adapter_wallpapers, and binding a position passes that position's string to the row's
 * GlideImageView. Taps on the image go to an optional ItemClickListener, set through
 * setClickListener, together with the row's adapter position.
 */
package com.dalvenex.poke.pokemonwallpapers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.master.glideimageview.GlideImageView;

public class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder>{

    private String[] mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        GlideImageView img0;

        public MyViewHolder(View itemView) {
            super(itemView);
            img0 = (GlideImageView) itemView.findViewById(R.id.img0);
            // The holder registers itself on the image view only, so taps elsewhere in the row
            // never reach onClick.
            img0.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(mClickListener != null){
                // getAdapterPosition returns NO_POSITION (-1) while an item is being removed or
                // before layout, and that value is passed on unchanged.
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public Adapter(Context context, String[] data){
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.adapter_wallpapers, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.img0.loadImageUrl(mData[position]);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the constructor's array, so a null array fails here on
        // the first layout.
        return mData.length;
    }

    String getItem(int id){
        return mData[id];
    }

    void setClickListener(ItemClickListener itemClickListener){
        mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
