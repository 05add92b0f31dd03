/*
 * Shows a list of CD_SongEntity rows, each inflated from item_song with the song's name and
 * comment. Tap and long-press listeners are attached once per holder in onCreateViewHolder, and
 * they report the holder's current adapter position to the caller's OnClickListener. The adapter
 * keeps the caller's list without copying it, so after changing that list the caller must call the
 * notify methods.
 */
package com.talbenor.cdcc.cd_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_model.CD_SongEntity;

import java.util.List;

/**
 * The song list: each row shows a song's name and comment. A tap calls onClick, a long press
 * onEdit.
 */
public class Q_SongListAdapter extends RecyclerView.Adapter<Q_SongListAdapter.ViewHolder> {

    /**
     * Both callbacks receive a position into the list given to the constructor.
     */
    public interface OnClickListener {
        void onClick(int pos);

        void onEdit(int pos);
    }

    private final Context context;
    private final List<CD_SongEntity> songs;
    private final OnClickListener listener;

    public Q_SongListAdapter(Context context, List<CD_SongEntity> songs, OnClickListener listener) {
        this.context = context;
        this.songs = songs;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_song, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, so it stays correct after rows
                // move. It is RecyclerView.NO_POSITION (-1) while the row is being removed.
                listener.onClick(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onEdit(holder.getAdapterPosition());
                // Returning true consumes the long press, so the plain click does not also fire.
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameTv.setText(songs.get(position).getName());
        holder.commentTv.setText(songs.get(position).getComment());
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;
        private TextView commentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            commentTv = itemView.findViewById(R.id.commentTv);
        }
    }
}
