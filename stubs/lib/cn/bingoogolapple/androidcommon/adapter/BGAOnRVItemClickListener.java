/*
 * Stand-in for BGA adapter's BGAOnRVItemClickListener (see BGAOnItemChildClickListener for why):
 * a tap on a whole row; position indexes the adapter's getData(), headers not counted.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
