/*
 * Robolectric tests for the Kotlin row builders Build_options, Build_options_lock and
 * Build_checkBox. Each inflates a row with an id badge and option text and styles both from the
 * option's type string. The helpers fetch the two TextViews and compare resolved colours rather
 * than resource ids.
 */
package com.telvoto.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.model.Option;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildOptionsTest {
    private final Application ctx = RuntimeEnvironment.getApplication();

    private static Option option(String type) {
        // An option with id "B", HTML text, an empty third field and the given type string; the
        // rows below show the text with its tags removed.
        return new Option("B", "<b>阿司匹林</b>", "", type);
    }

    private static TextView id(View row) {
        return row.findViewById(R.id.radio_id);
    }

    private static TextView text(View row) {
        return row.findViewById(R.id.radio_text);
    }

    private int color(int res) {
        return ctx.getColor(res);
    }

    /**
     * The badge fill is read as the default colour of the GradientDrawable background, and each
     * expected colour is resolved from its resource before comparing.
     */
    private void assertShape(View row, int fill, int idText, int optionText) {
        assertEquals(color(fill), ((GradientDrawable) id(row).getBackground()).getColor().getDefaultColor());
        assertEquals(color(idText), id(row).getCurrentTextColor());
        assertEquals(color(optionText), text(row).getCurrentTextColor());
    }

    @Test
    public void radioRowShowsOptionAndItsChoice() {
        // The boolean sets the badge corners: true gives a 25dp radius, false 5dp. Type "0" is
        // unchosen (white badge, dark text) and type "1" chosen (blue badge, white letter, blue
        // text).
        View row = Build_OptionsKt.Build_options(option("0"), ctx, true);
        assertEquals(R.id.radios_layout, row.getId());
        assertEquals("B", id(row).getText().toString());
        assertEquals("阿司匹林", text(row).getText().toString());
        // Converting dp through the display metrics keeps the check valid at the test density,
        // with a 0.01px tolerance for float rounding.
        float dp25 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, ctx.getResources().getDisplayMetrics());
        assertEquals(dp25, ((GradientDrawable) id(row).getBackground()).getCornerRadius(), 0.01f);
        assertShape(row, R.color.color_white_ff, R.color.app_Text_color_333, R.color.app_Text_color_333);

        View chosen = Build_OptionsKt.Build_options(option("1"), ctx, false);
        float dp5 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, ctx.getResources().getDisplayMetrics());
        assertEquals(dp5, ((GradientDrawable) id(chosen).getBackground()).getCornerRadius(), 0.01f);
        assertShape(chosen, R.color.app_colorMainBlue, R.color.colorWhiteNotice, R.color.app_colorMainBlue);
    }

    @Test
    public void lockedRowColoursByAnswer() {
        // In the locked row, types "1" and "3" use the right-answer colour and "2" the
        // wrong-answer colour. Type "0" keeps the plain white look.
        int right = R.color.app_Formal_examination_colro_1;
        int wrong = R.color.app_Emphasis_colro_FF2B2A;
        assertShape(Build_OptionsKt.Build_options_lock(option("1"), ctx, true), right, R.color.colorWhiteNotice, right);
        assertShape(Build_OptionsKt.Build_options_lock(option("2"), ctx, true), wrong, R.color.colorWhiteNotice, wrong);
        assertShape(Build_OptionsKt.Build_options_lock(option("3"), ctx, true), right, R.color.colorWhiteNotice, right);
        assertShape(Build_OptionsKt.Build_options_lock(option("0"), ctx, true), R.color.color_white_ff,
                R.color.app_Text_color_333, R.color.app_Text_color_333);
    }

    @Test
    public void checkBoxRowTicksWhenChosen() {
        // The checkbox badge uses drawable resources, anniu80 when off and anniu81 when on, so its
        // background is checked by the resource it was created from.
        View off = Build_OptionsKt.Build_checkBox(option("0"), ctx);
        assertEquals(R.id.radios_layout, off.getId());
        assertEquals("阿司匹林", text(off).getText().toString());
        assertEquals(R.drawable.anniu80, shadowOf(id(off).getBackground()).getCreatedFromResId());
        assertEquals(color(R.color.app_Text_color_333), id(off).getCurrentTextColor());

        View on = Build_OptionsKt.Build_checkBox(option("1"), ctx);
        assertEquals(R.drawable.anniu81, shadowOf(id(on).getBackground()).getCreatedFromResId());
        assertEquals(color(R.color.colorWhiteNotice), id(on).getCurrentTextColor());
        assertEquals(color(R.color.app_colorMainBlue), text(on).getCurrentTextColor());
    }
}
