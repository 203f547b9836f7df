package com.obsavel.wasaktate.alaknia;

import android.view.View;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface CustomItemClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v            The view that was clicked.
     * @param position     The position of the view in the list.
     */
    void onItemClick(View v, int position);
}
