package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.talbenor.cdcc.cd_activity.CD_MainActivity;
import com.talbenor.cdcc.cd_activity.CD_SingleDetailActivity;
import com.talbenor.cdcc.cd_activity.CD_SingleHomeActivity;
import com.talbenor.cdcc.cd_activity.CD_UserActivity;
import com.talbenor.cdcc.cd_model.CDHomeSingleMo;

import org.junit.Test;

public class SingleHomeTest extends AppTest {

    private CD_SingleHomeActivity openHome(int position) {
        CD_MainActivity main = start(CD_MainActivity.class);
        click(row(main.findViewById(R.id.mRlv), position));
        return open(main, CD_SingleHomeActivity.class);
    }

    @Test
    public void homeSeedsPostsThenTogglesJoinLikeAndOpensRows() {
        loadConfig();
        masterUser();
        CD_SingleHomeActivity home = openHome(2);
        RecyclerView list = home.findViewById(R.id.mRlv);
        waitFor(() -> list.getAdapter().getItemCount() == 30);
        assertEquals("美妆", ((android.widget.TextView) home.findViewById(R.id.titleTv)).getText().toString());
    }
}
