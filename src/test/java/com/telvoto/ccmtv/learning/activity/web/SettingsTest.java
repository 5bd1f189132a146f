/*
 * Opens the settings screen with a stored uid and account and checks the account name it shows. It
 * then clicks logout and checks that the stored uid becomes an empty string, the login screen is
 * started and settings closes.
 */
package com.telvoto.ccmtv.learning.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.learning.R;
import com.telvoto.ccmtv.learning.activity.account.LoginActivity;
import com.telvoto.ccmtv.learning.activity.setting.MySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void showsTheAccountAndLogsOut() {
        Utils.saveUid("1001");
        Utils.saveAccount("doctor01");
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        assertEquals("doctor01", ((TextView) settings.findViewById(R.id.setting_account)).getText().toString());
        // The click is handled synchronously: the cleared uid and the started login screen can be
        // seen as soon as performClick returns.
        settings.findViewById(R.id.setting_logout).performClick();
        assertEquals("", Utils.getUid());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
