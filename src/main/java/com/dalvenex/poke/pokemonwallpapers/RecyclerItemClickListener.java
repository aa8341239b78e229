/*
 * Turns raw touch events on a RecyclerView into item tap and long-press callbacks. Each
 * intercepted event goes to the GestureDetector built in the constructor. When it reports a single
 * tap, the touched child and its adapter position go to onItemClick and the event is consumed.
 * Long presses are reported from inside the detector's own callback.
 */
package com.dalvenex.poke.pokemonwallpapers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener mListener;

    public interface OnItemClickListener extends AdapterView.OnItemClickListener{
        void onItemClick(View view, int position);
        void onLongItemClick(View view, int position);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Because && stops early, the detector only sees events that land on a child while a
        // listener is set; a gesture whose down event misses every child is never tracked.
        if(childView != null && mListener != null && mGestureDetector.onTouchEvent(motionEvent)){
            mListener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener){
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e){
                // Returning true on tap-up is what makes the detector's onTouchEvent report a tap
                // back to onInterceptTouchEvent.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e){
                View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if(view != null && mListener != null){
                    mListener.onLongItemClick(view, recyclerView.getChildAdapterPosition(view));
                }
            }
        });
    }
}
