/*
 * Builds a popup window whose content is a vertical column of text rows created in code. The
 * constructor sets wrap-content size, a white background, focus and outside-touch, so a tap
 * outside the window closes it. items replaces any earlier rows. Each row's click handler reads
 * the listener field when it is tapped, so setOnItemClickListener may be called before or after
 * items. show places the window at the point, measured from the top-left corner of the activity's
 * decor view. It casts the context to Activity, so the menu must be built with an Activity
 * context.
 */
package com.talbenor.cdcc.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small menu that pops up at a point on the screen. Tapping item i calls onClick(view, i) and
 * closes the menu.
 */
public class Q_MyFloadMenu extends PopupWindow {

    public interface OnItemClickListener {
        void onClick(View v, int pos);
    }

    private final Context context;
    private final LinearLayout itemsLl;
    private OnItemClickListener onItemClickListener;

    public Q_MyFloadMenu(Context context) {
        super(context);
        this.context = context;
        itemsLl = new LinearLayout(context);
        itemsLl.setOrientation(LinearLayout.VERTICAL);
        setContentView(itemsLl);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * One row per item, each itemWidth pixels wide.
     */
    public void items(int itemWidth, String[] items) {
        // Clearing first lets items be called again without stacking old rows under new ones.
        itemsLl.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            // The anonymous listener needs an unchanging copy of the loop index. That copy is the
            // pos the listener receives.
            final int pos = i;
            TextView itemTv = new TextView(context);
            itemTv.setText(items[i]);
            itemTv.setTextColor(Color.parseColor("#222222"));
            itemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            itemTv.setGravity(Gravity.CENTER);
            // Height is four fifths of the width, using integer division. For example, itemWidth
            // 200 gives 160 px rows, and itemWidth 7 gives 28 / 5 = 5 px.
            itemTv.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth * 4 / 5));
            itemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onClick(v, pos);
                    dismiss();
                }
            });
            itemsLl.addView(itemTv);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void show(Point point) {
        // TOP | START gravity makes point.x and point.y offsets from the window's top-left corner
        // rather than from its centre.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.TOP | Gravity.START, point.x, point.y);
    }
}
