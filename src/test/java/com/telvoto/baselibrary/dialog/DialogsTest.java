/*
 * Robolectric tests that open two dialogs on a set-up Activity and drive them only through their
 * views. The course dialog is filled in, confirmed and closed, with its listener's arguments
 * checked. The share dialog is checked for bottom gravity, the order of its six labels and icons,
 * item clicks and its cancel button.
 */
package com.telvoto.baselibrary.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telvoto.baselibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void courseDialogHandsOnNameAndPhoneAndCloses() {
        List<String> got = new ArrayList<>();
        // The listener receives the typed name, the phone and the dialog itself. Recording
        // d.isShowing() shows the dialog is still open when confirm fires, so closing is left to
        // the close icon. The lambda returns null as the listener's result, which is not checked
        // here.
        CourseDialog dialog = new CourseDialog(activity).setListener((name, phone, d) -> {
            got.add(name);
            got.add(phone);
            got.add(String.valueOf(d.isShowing()));
            return null;
        });
        dialog.show();
        // Running the main looper's pending work after show() lets the content view settle before
        // its fields are looked up and filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("李四");
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13912345678");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(List.of("李四", "13912345678", "true"), got);

        // The close icon dismisses the dialog.
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareDialogShowsSixTargetsAtTheBottom() {
        List<Integer> clicked = new ArrayList<>();
        // show() is never called, yet the latest dialog is showing below, so constructing
        // ShareDialog is enough to display it.
        ShareDialog share = new ShareDialog(activity);
        share.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
                clicked.add(position);
            }
        });
        share.setCancelButtonOnClickListener(v -> share.dismiss());
        // Idling the looper lets the RecyclerView lay out its rows; getChildCount counts only
        // laid-out children, so the six rows exist only after this.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Gravity.BOTTOM, ShadowDialog.getLatestDialog().getWindow().getAttributes().gravity);
        RecyclerView grid = share.gridView;
        assertEquals(6, grid.getChildCount());
        // Labels and icon resources in the order the grid shows them, matched row by row in the
        // loop below.
        String[] labels = {"新浪微博", "微信好友", "朋友圈", "QQ", "QQ空间", "复制链接"};
        int[] icons = {R.mipmap.umeng_socialize_sina_on, R.mipmap.umeng_socialize_wechat, R.mipmap.umeng_socialize_wxcircle,
                R.mipmap.umeng_socialize_qq_on, R.mipmap.umeng_socialize_qzone_on, R.mipmap.umeng_socialize_bcopy};
        for (int i = 0; i < 6; i++) {
            assertEquals(labels[i], ((TextView) grid.getChildAt(i).findViewById(R.id.textView1)).getText().toString());
            ImageView icon = grid.getChildAt(i).findViewById(R.id.imageView1);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Clicking the fifth row (QQ空间) reports adapter position 4 to the listener.
        grid.getChildAt(4).performClick();
        assertEquals(List.of(4), clicked);

        // The cancel button runs the listener set above, which dismisses the dialog.
        share.cancelButton.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
