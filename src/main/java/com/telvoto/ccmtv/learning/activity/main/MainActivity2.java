/*
 * Hosts three tabs whose numbers, view ids and fragments sit at matching indexes of three parallel
 * arrays. Both startup and a tab click call showTab, which marks the matching tab, colors it and
 * swaps its fragment into the container. The static curr_num outlives each instance, so a new
 * activity reopens the last shown tab.
 */
package com.telvoto.ccmtv.learning.activity.main;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.ccmtv.learning.R;
import com.telvoto.ccmtv.learning.fragment.main.HomeFragment_new2;
import com.telvoto.ccmtv.learning.fragment.main.Message_Fragment;
import com.telvoto.ccmtv.learning.fragment.main.My_Fragment;

/**
 * 主界面: 首页, 消息, 我的
 */
@Route(path = "/activity/main")
public class MainActivity2 extends BaseActivity {
    public static final int TAB_HOME = 0;
    public static final int TAB_MESSAGES = 1;
    /**
     * Tab numbers are matched by value and never used as array indexes, so TAB_MY at 4 selects the
     * third entry.
     */
    public static final int TAB_MY = 4;

    // 启动时显示的页签
    public static int curr_num = TAB_HOME;

    private final int[] tabNums = {TAB_HOME, TAB_MESSAGES, TAB_MY};
    private final int[] tabIds = {R.id.tab_home, R.id.tab_messages, R.id.tab_my};
    private final Fragment[] fragments = {new HomeFragment_new2(), new Message_Fragment(), new My_Fragment()};

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        // Falls back to TAB_HOME when curr_num matches no tab.
        int shown = 0;
        for (int i = 0; i < tabNums.length; i++) {
            final int num = tabNums[i];
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(num));
            if (num == curr_num) {
                shown = num;
            }
        }
        showTab(shown);
    }

    public void showTab(int num) {
        curr_num = num;
        for (int i = 0; i < tabNums.length; i++) {
            TextView tab = findViewById(tabIds[i]);
            boolean selected = tabNums[i] == num;
            tab.setSelected(selected);
            tab.setTextColor(getResources().getColor(selected ? R.color.app_colorMainBlue : R.color.color_gray_99));
            if (selected) {
                // commitNow replaces the fragment synchronously, so getCurrentFragment sees the
                // new one as soon as showTab returns. A number that matches no tab replaces
                // nothing but still sets curr_num.
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragments[i]).commitNow();
            }
        }
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
