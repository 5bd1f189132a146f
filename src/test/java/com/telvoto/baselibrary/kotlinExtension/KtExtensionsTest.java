/*
 * Robolectric tests for the Kotlin convert extensions, called through KtExtensionsKt with the
 * receiver as the first argument. A comment is filled from JSON, and download models are built
 * from a definition and from a download task.
 */
package com.telvoto.baselibrary.kotlinExtension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.lzy.okgo.OkGo;
import com.lzy.okserver.download.DownloadTask;
import com.telvoto.baselibrary.model.DefinitionModel;
import com.telvoto.baselibrary.model.DownloadVideoModel;
import com.telvoto.baselibrary.model.VideoCommetDataModel;
import com.telvoto.baselibrary.utils.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KtExtensionsTest {

    @Test
    public void commentFromJsonFallsBackToOwnAccount() throws Exception {
        // The saved account is the username used when the comment JSON has none. The missing pid
        // becomes an empty string.
        Utils.saveAccount("doctor");
        JSONObject json = new JSONObject("{\"id\":\"7\",\"uid\":\"1001\",\"content\":\"好课\",\"lev\":\"2\"}");
        VideoCommetDataModel c = KtExtensionsKt.convert(new VideoCommetDataModel(), json);
        assertEquals("7", c.getId());
        assertEquals("1001", c.getUid());
        assertEquals("好课", c.getContent());
        assertEquals("2", c.getLev());
        assertEquals("", c.getPid());
        assertEquals("doctor", c.getUsername());
        // Once the JSON carries a username, it is used instead of the saved account.
        json.put("username", "王医生");
        assertEquals("王医生", KtExtensionsKt.convert(new VideoCommetDataModel(), json).getUsername());
    }

    @Test
    public void downloadModelFromDefinitionAndFromTask() {
        DefinitionModel hd = new DefinitionModel();
        hd.setPath("http://127.0.0.1:18731/v/hd.mp4");
        // Converting from a DefinitionModel copies its path into videoUrl.
        assertEquals(hd.getPath(), KtExtensionsKt.convert(new DownloadVideoModel(), hd).getVideoUrl());

        DownloadVideoModel saved = new DownloadVideoModel();
        saved.setVideoName("心肺复苏");
        // The task is built with tag v1, an OkGo GET for the same URL and a target folder. The
        // model stored in progress.extra1 is what convert hands back.
        DownloadTask task = new DownloadTask("v1", OkGo.get(hd.getPath()), "/tmp");
        task.progress.extra1 = saved;
        DownloadVideoModel back = KtExtensionsKt.convert(new DownloadVideoModel(), task);
        // assertSame shows the stored model itself is returned, not the fresh receiver or a copy,
        // and the task's progress object is attached to it.
        assertSame(saved, back);
        assertSame(task.progress, back.getProgress());
    }
}
