/*
 * Stand-in for BGA adapter's BGAViewHolderHelper (see BGAOnItemChildClickListener for why): finds and
 * fills the views of one row, and routes taps on chosen child views to the adapter's listener.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class BGAViewHolderHelper {
    private final ViewGroup parent;
    private final View itemView;
    private final BGARecyclerViewAdapter<?> adapter;
    /** The data position this row was last bound to. */
    int position;

    BGAViewHolderHelper(ViewGroup parent, View itemView, BGARecyclerViewAdapter<?> adapter) {
        this.parent = parent;
        this.itemView = itemView;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BGAViewHolderHelper setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BGAViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.onItemChildClickListener != null) {
                    adapter.onItemChildClickListener.onItemChildClick(parent, v, position);
                }
            }
        });
    }
}
