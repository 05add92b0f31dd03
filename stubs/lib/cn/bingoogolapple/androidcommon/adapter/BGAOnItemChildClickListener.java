/*
 * Stand-in for BGA adapter's BGAOnItemChildClickListener: the served cn.bingoogolapple:bga-adapter is
 * built on the old support-library RecyclerView and cannot take the androidx RecyclerView this app
 * hands it. position indexes the adapter's getData(), headers not counted.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
