/*
 * Builds the library's custom views straight from Robolectric attribute sets and checks what each
 * attribute value turns into. For the rounded buttons that means backgrounds, text size and
 * colour, height, padding and width; for the video card, labels and play counts; for CTextView,
 * its text presets; and for the divider, its default colour. The helpers turn a drawable back into
 * the resource id it was inflated from and convert sp or dp to pixels with the app's own display
 * metrics, so the expected sizes follow whatever density the test runs at.
 */
package com.telvoto.baselibrary.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.widget.bottom.CRoundedButton;
import com.telvoto.baselibrary.widget.bottom.RoundedButton;
import com.telvoto.baselibrary.widget.itemView.VideoCard;
import com.telvoto.baselibrary.widget.line.Dividing_line;
import com.telvoto.baselibrary.widget.textview.CTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import www.linwg.org.lib.LCardView;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Every view is built on the application context, so its resources and display metrics are the
     * same ones px and dp use.
     */
    private final Application ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds a set with one attribute, for views configured by a single XML value.
     */
    private static AttributeSet attrs(int attr, String value) {
        return Robolectric.buildAttributeSet().addAttribute(attr, value).build();
    }

    /**
     * Robolectric records the resource id a drawable was created from, so backgrounds are compared
     * by id rather than by drawable contents.
     */
    private static int resOf(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /**
     * Converts v from the given TypedValue unit to pixels; at a density of 2.0, 12 dp gives 24.0.
     */
    private float px(int unit, float v) {
        return TypedValue.applyDimension(unit, v, ctx.getResources().getDisplayMetrics());
    }

    /**
     * Rounds half up to a whole pixel, as layout sizes are compared: 10.6 px becomes 11 and 10.4
     * px becomes 10.
     */
    private int dp(float v) {
        return (int) (px(TypedValue.COMPLEX_UNIT_DIP, v) + 0.5f);
    }

    @Test
    public void cRoundedButtonTypesFromXml() {
        // Expected title background for each button type, indexed by the type number minus one, so
        // type 1 expects button_bg3 and type 13 expects button_bg6. Some drawables repeat because
        // several types share them.
        int[] bg = {R.drawable.button_bg3, R.drawable.button_bg2, R.drawable.button_bg4, R.drawable.button_bg2,
                R.drawable.button_bg4, R.drawable.button_bg6, R.drawable.button_bg1, R.drawable.button_bg7,
                R.drawable.button_bg8, R.drawable.button_bg9, R.drawable.button_bg10, R.drawable.button_bg1,
                R.drawable.button_bg6};
        // Each enum constant carries its own XML value, font size, colour, height and padding, so
        // the loop checks every type against its own values.
        for (CRoundedButton.TYPE t : CRoundedButton.TYPE.values()) {
            String type = t.getCtype();
            AttributeSet set = Robolectric.buildAttributeSet().addAttribute(R.attr.Buttontype, type)
                    .addAttribute(R.attr.textvalue, "提交").build();
            CRoundedButton b = new CRoundedButton(ctx, set);
            // An exact width of 1000 px with a free height lets full-width types be told apart
            // from types that wrap their title.
            b.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            TextView tv = b.getTitleTv();
            assertEquals(type, "提交", tv.getText().toString());
            // parseInt expects each type value to be a number from 1 to the array length, because
            // it becomes the index into bg.
            assertEquals(type, bg[Integer.parseInt(type) - 1], resOf(tv.getBackground()));
            assertEquals(type, px(TypedValue.COMPLEX_UNIT_SP, t.getFontSize()), tv.getTextSize(), 0.01f);
            assertEquals(type, ctx.getColor(t.getColor()), tv.getCurrentTextColor());
            assertEquals(type, dp(t.getTheight()), tv.getMeasuredHeight());
            assertEquals(type, dp(t.getTpadding()), tv.getPaddingLeft());
            // Types 1, 2, 12 and 13 stretch their container across the whole 1000 px; every other
            // type's container is exactly as wide as its title.
            boolean full = Arrays.asList("1", "2", "12", "13").contains(type);
            assertEquals(type, full ? 1000 : tv.getMeasuredWidth(), b.getClayout().getMeasuredWidth());
        }
    }

    @Test
    public void cRoundedButtonSelectedOnceEveryFieldHasText() {
        // Type 1 starts on its unselected background, button_bg3, and should show button_bg1 only
        // while both watched fields hold text.
        CRoundedButton b = new CRoundedButton(ctx, attrs(R.attr.Buttontype, "1"));
        EditText name = new EditText(ctx);
        EditText phone = new EditText(ctx);
        // Hands both fields to the button; after this its background follows each later setText,
        // so emptying either field turns it back.
        b.onReanButtonListeners(name, phone);
        name.setText("张三");
        assertEquals(R.drawable.button_bg3, resOf(b.getTitleTv().getBackground()));
        phone.setText("13800000000");
        assertEquals(R.drawable.button_bg1, resOf(b.getTitleTv().getBackground()));
        name.setText("");
        assertEquals(R.drawable.button_bg3, resOf(b.getTitleTv().getBackground()));
    }

    @Test
    public void roundedButtonFromXml() {
        // A HashMap has no fixed iteration order, so each assertion below names its key to show
        // which textbgId value failed.
        Map<String, Integer> expected = new HashMap<>();
        expected.put("0", R.drawable.button_bg2);
        expected.put("1", R.drawable.button_bg1);
        expected.put("2", R.drawable.button_bg3);
        expected.put("7", R.drawable.button_bg1);
        // The title text and the card shadow are both expected in this one colour, whatever the
        // background.
        int white = ctx.getColor(R.color.colorWhiteNotice);
        for (Map.Entry<String, Integer> e : expected.entrySet()) {
            AttributeSet set = Robolectric.buildAttributeSet().addAttribute(R.attr.title_text, "去学习")
                    .addAttribute(R.attr.textbgId, e.getKey()).build();
            RoundedButton b = new RoundedButton(ctx, set);
            TextView tv = b.findViewById(R.id.titleTv1);
            assertEquals("去学习", tv.getText().toString());
            assertEquals(e.getKey(), (int) e.getValue(), resOf(tv.getBackground()));
            assertEquals(white, tv.getCurrentTextColor());
            assertEquals(white, ((LCardView) b.findViewById(R.id.lcarview1)).getShadowColor());
        }
    }

    @Test
    public void videoCardHorizontalShowsLabelTimeAndCountInTenThousands() {
        // card_type 1 inflates the horizontal layout, the only one of the two layouts that has a
        // play-count view.
        VideoCard card = new VideoCard(ctx, attrs(R.attr.card_type, "1"));
        // The first argument is the title, the fourth the publish time and the fifth the play
        // count; label type 2 shows the VIP mark.
        card.setUp("心电图", "2", "", "2021-05-01", "12345");
        assertEquals("心电图", ((TextView) card.findViewById(R.id.item_tv_title)).getText().toString());
        ImageView label = card.findViewById(R.id.item_iv_type);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(R.mipmap.ic_video_vip, resOf(label.getDrawable()));
        assertEquals("发布时间：2021-05-01", ((CTextView) card.findViewById(R.id.item_tv_time)).getText().toString());
        // 12345 is above 9999, so the count is shown in ten-thousands with one decimal: 12345 /
        // 10000 = 1.2345, shown as 1.2. The following setUp with 9999 stays a plain number.
        assertEquals("1.2万次播放", ((CTextView) card.findViewById(R.id.item_tv_count)).getText().toString());
        card.setUp("心电图", "2", "", "2021-05-01", "9999");
        assertEquals("9999次播放", ((CTextView) card.findViewById(R.id.item_tv_count)).getText().toString());
    }

    @Test
    public void videoCardVerticalHidesLabelWithoutIcon() {
        VideoCard card = new VideoCard(ctx, attrs(R.attr.card_type, "2"));
        // Label type 0 hides the mark. The vertical layout has no count view at all, so the lookup
        // returns null rather than an empty text.
        card.setUp("超声", "0", "", "", "0");
        assertEquals("超声", ((TextView) card.findViewById(R.id.item_tv_title)).getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.item_iv_type).getVisibility());
        assertNull(card.findViewById(R.id.item_tv_count));
    }

    @Test
    public void cTextViewPresets() {
        // The type attribute picks a preset pair of text size and colour. Preset values need not
        // run in order, as 77 shows.
        CTextView title = new CTextView(ctx, attrs(R.attr.type, "1"));
        assertEquals(px(TypedValue.COMPLEX_UNIT_SP, 18f), title.getTextSize(), 0.01f);
        assertEquals(ctx.getColor(R.color.color_black_33), title.getCurrentTextColor());
        CTextView tag = new CTextView(ctx, attrs(R.attr.type, "77"));
        assertEquals(px(TypedValue.COMPLEX_UNIT_SP, 10f), tag.getTextSize(), 0.01f);
        assertEquals(ctx.getColor(R.color.color_bule_3897f9), tag.getCurrentTextColor());
        // 颜色为 -1 的只设字号
        CTextView big = new CTextView(ctx, attrs(R.attr.type, "18"));
        assertEquals(px(TypedValue.COMPLEX_UNIT_SP, 24f), big.getTextSize(), 0.01f);
        assertEquals(new CTextView(ctx).getCurrentTextColor(), big.getCurrentTextColor());
    }

    @Test
    public void dividingLineDefaultsToGrayAndKeepsItsOwnBackground() {
        // Without a background attribute the divider paints itself color_gray_efefef, while a
        // background given in XML is kept rather than overwritten.
        assertEquals(ctx.getColor(R.color.color_gray_efefef), ((ColorDrawable) new Dividing_line(ctx).getBackground()).getColor());
        Dividing_line own = new Dividing_line(ctx, attrs(android.R.attr.background, "@color/black"));
        assertEquals(ctx.getColor(R.color.black), ((ColorDrawable) own.getBackground()).getColor());
    }
}
