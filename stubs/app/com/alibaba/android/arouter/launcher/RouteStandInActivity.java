// Stand-in screen for the routes of modules outside this program (/login_register/article, /vip/vip,
// /chat/chat), opened by the ARouter stand-in, which cannot reach those modules' screens.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.TreeSet;

/**
 * Shows the route it stands for and the extras it was given, one "key = value" line each.
 */
public class RouteStandInActivity extends Activity {

    /** The extra holding the route path. */
    public static final String EXTRA_ROUTE = "route";

    public TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        StringBuilder text = new StringBuilder(String.valueOf(getIntent().getStringExtra(EXTRA_ROUTE)));
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                if (!EXTRA_ROUTE.equals(key)) {
                    text.append('\n').append(key).append(" = ").append(extras.get(key));
                }
            }
        }
        textView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        setContentView(textView);
    }
}
