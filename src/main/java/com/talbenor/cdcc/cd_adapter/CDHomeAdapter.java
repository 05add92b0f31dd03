/*
 * Shows home cards in a horizontal-style list, each card 80% of the screen width with a cover
 * image and title. Tapping a card sends a visitor without a stored user to the edit-user screen
 * and a signed-in user to that home's screen.
 */
package com.talbenor.cdcc.cd_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_activity.CD_EditUserActivity;
import com.talbenor.cdcc.cd_activity.CD_SingleHomeActivity;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDHomeMo;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class CDHomeAdapter extends RecyclerView.Adapter<CDHomeAdapter.ViewHolder> {
    private CD_BaseActivity activity;
    /**
     * The constructor replaces this empty list with the caller's list, stored by reference, so
     * changes the caller makes appear after a notify call.
     */
    private List<CDHomeMo> cdHomeMos = new ArrayList<>();

    public CDHomeAdapter(CD_BaseActivity activity, List<CDHomeMo> list){
        this.activity = activity;
        cdHomeMos = list;
    }

    @Override
    public CDHomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout params from XML are not applied, which
        // is why the width is set explicitly below.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_home,null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        //计算主界面条目宽度
        int width =  activity.getResources().getDisplayMetrics().widthPixels;
        // Multiplying before dividing keeps integer precision, so a 1080-pixel-wide screen gives
        // 1080 * 8 = 8640 / 10 = 864.
        layoutParams.width = width * 8 / 10;
        itemView.setLayoutParams(layoutParams);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The cover path is relative and is joined to the static base URL from the load-data
        // response.
        Glide.with(activity).load(CD_AppUtil.getLoadDataResponse().getStaticUrl() + cdHomeMos.get(position).getCover()).into(holder.coverIv);
        holder.titleTv.setText(cdHomeMos.get(position).getTitle());
        // A new listener is set on every bind, replacing the one from the row's earlier position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null stored user means no one is signed in, so the tap opens the edit-user
                // screen with the flag set to true instead of the home.
                if(CD_UserUtil.getUser() == null){
                    CD_EditUserActivity.jump(activity,true);
                }else{
                    CD_SingleHomeActivity.jump(activity,cdHomeMos.get(position).getHomeId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the held list, which must not be null.
        return cdHomeMos.size();
    }

    //RecyclerView的ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are found once when the holder is created and reused on every bind.
         */
        private ImageView coverIv;
        private TextView titleTv;
        public ViewHolder(View itemView) {
            super(itemView);
            coverIv = itemView.findViewById(R.id.coverIv);
            titleTv = itemView.findViewById(R.id.titleTv);
        }
    }
}
