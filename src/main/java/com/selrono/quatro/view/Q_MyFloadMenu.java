/*
 * Keeps one PopupWindow whose content is a vertical LinearLayout. items rebuilds the rows and show
 * places the window, so items must run before show for there to be anything to tap. Each row's
 * click handler knows its own index, calls the listener if one is set and then dismisses the
 * window.
 */
package com.selrono.quatro.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small popup list shown at a screen point. A tap on an item tells the listener and closes the
 * popup.
 */
public class Q_MyFloadMenu {
    public Context context;
    public PopupWindow popupWindow;
    public LinearLayout list;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public Q_MyFloadMenu(Context context) {
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Replaces the items; each row is itemWidthPx wide.
     */
    public void items(int itemWidthPx, String... items) {
        list.removeAllViews();
        // Vertical padding is a fifth of the width on each side, e.g. a 200 px row gets 40 px
        // above and below.
        int padding = itemWidthPx / 5;
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each click handler keeps its own index rather than the
            // loop variable.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setTextColor(0xFF333333);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is read at click time, so setOnItemClickListener may be called
                    // before or after items.
                    if (listener != null) {
                        listener.onClick(v, position);
                    }
                    popupWindow.dismiss();
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(itemWidthPx, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the popup with its top-left corner at the raw screen point.
     */
    public void show(Point point) {
        // The context must be an Activity, because its window's decor view serves as the anchor
        // for the popup.
        View anchor = ((Activity) context).getWindow().getDecorView();
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, point.x, point.y);
    }
}
