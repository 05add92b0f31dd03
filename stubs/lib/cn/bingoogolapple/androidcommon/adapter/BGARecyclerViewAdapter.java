/*
 * Stand-in for BGA adapter's BGARecyclerViewAdapter: the served cn.bingoogolapple:bga-adapter is built
 * on the old support-library RecyclerView and cannot take the androidx RecyclerView this app hands it.
 * One item layout, a data list, child and row tap listeners, and an optional header wrapper.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewAdapter.Holder> {
    private final int itemLayoutId;
    private List<M> data = new ArrayList<>();
    BGAOnItemChildClickListener onItemChildClickListener;
    private BGAOnRVItemClickListener onRVItemClickListener;
    private HeaderAdapter headerAdapter;

    /**
     * The RecyclerView argument is ignored in this stub, whereas the library's adapter keeps a
     * reference to it.
     */
    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /** Called once for each new row; override to register child views with setItemChildClickListener. */
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    public void setData(List<M> data) {
        this.data = data == null ? new ArrayList<M>() : data;
        notifyDataSetChanged();
    }

    public List<M> getData() {
        return data;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        onRVItemClickListener = listener;
    }

    public void addHeaderView(View header) {
        getHeaderAndFooterAdapter().headers.add(header);
        headerAdapter.notifyDataSetChanged();
    }

    /** The adapter to set on the RecyclerView when headers are used; it follows this adapter's changes. */
    public HeaderAdapter getHeaderAndFooterAdapter() {
        if (headerAdapter == null) headerAdapter = new HeaderAdapter();
        return headerAdapter;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        final BGAViewHolderHelper helper = new BGAViewHolderHelper(parent, itemView, this);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRVItemClickListener != null) onRVItemClickListener.onRVItemClick(parent, v, helper.position);
            }
        });
        setItemChildListener(helper, viewType);
        return new Holder(itemView, helper);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.helper.position = position;
        fillData(holder.helper, position, data.get(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper helper;

        Holder(View itemView, BGAViewHolderHelper helper) {
            super(itemView);
            this.helper = helper;
        }
    }

    /** Shows the header views above this adapter's rows. */
    public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER_TYPE = Integer.MIN_VALUE;
        /**
         * Headers only: unlike the library's header-and-footer wrapper, this one has no footer
         * list.
         */
        final List<View> headers = new ArrayList<>();

        HeaderAdapter() {
            BGARecyclerViewAdapter.this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + headers.size(), itemCount);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position < headers.size() ? HEADER_TYPE + position : BGARecyclerViewAdapter.this.getItemViewType(position - headers.size());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + headers.size()) {
                return new RecyclerView.ViewHolder(headers.get(viewType - HEADER_TYPE)) {
                };
            }
            return BGARecyclerViewAdapter.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position >= headers.size()) {
                BGARecyclerViewAdapter.this.onBindViewHolder((Holder) holder, position - headers.size());
            }
        }

        @Override
        public int getItemCount() {
            return headers.size() + BGARecyclerViewAdapter.this.getItemCount();
        }
    }
}
