/*
 * Robolectric tests that read and write models through Moshi adapters. They cover JSON names that
 * differ from property names, a property kept out of written JSON, a required property that is
 * missing, and a null string rejected unless an extra adapter maps it to empty.
 */
package com.telvoto.baselibrary.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.telvoto.ccmtv.learning.activity.data.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the committed adapters: default-constructor masks, null strings, required properties. */
@RunWith(RobolectricTestRunner.class)
public class ModelJsonAdapterTest {
    /**
     * No adapters are added, so only the models' own adapters and their null and required rules
     * apply.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void problemKeepsOptionsTitleConfigAndImages() throws Exception {
        // JSON names differ from properties: id fills title_serial_number, type fills itemType,
        // config fills options (option_name becomes option_text) and img_list fills img_url.
        // color, absent here, defaults to "#".
        Problem p = moshi.adapter(Problem.class).fromJson("{\"id\":\"q1\",\"type\":2,"
                + "\"config\":[{\"option_name\":\"A\"},{\"option_name\":\"B\"}],"
                + "\"title_config\":[{\"option_name\":\"题干\"}],"
                + "\"img_list\":[{\"src\":\"https://img.example/p.png\"}]}");
        assertEquals("q1", p.getTitle_serial_number());
        assertEquals(2, p.getItemType());
        assertEquals("B", p.getOptions().get(1).getOption_text());
        assertEquals(1, p.getTitle_config().size());
        assertEquals("https://img.example/p.png", p.getImg_url().get(0).getSrc());
        assertEquals("#", p.getColor());
    }

    @Test
    public void questionKeepsItsListAdaptersOutOfTheJson() throws Exception {
        JsonAdapter<Live_video_question_model> adapter = moshi.adapter(Live_video_question_model.class);
        // After reading, the adapter property is non-null, but toJson leaves it out. Reading that
        // output back still gives an equal fileList.
        Live_video_question_model q = adapter.fromJson("{\"qid\":\"8\",\"fileList\":[{\"name\":\"a.mp4\"}],\"adapter\":{}}");
        assertEquals("a.mp4", q.getFileList().get(0).getName());
        assertNotNull(q.getAdapter());
        String json = adapter.toJson(q);
        assertFalse(json, json.contains("adapter"));
        assertEquals(q.getFileList(), adapter.fromJson(json).getFileList());
    }

    @Test
    public void missingRequiredPropertyFails() throws Exception {
        try {
            // Without type, reading fails with JsonDataException, and the message names both the
            // property itemType and its JSON name.
            moshi.adapter(Problem.class).fromJson("{\"id\":\"q1\",\"config\":[]}");
            fail();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'itemType' (JSON name 'type') missing"));
        }
    }

    @Test
    public void nullStringIsRefusedUnlessMappedToEmpty() throws Exception {
        // With content null, the plain adapter refuses the whole object. Adding
        // NULL_TO_EMPTY_STRING_ADAPTER turns that null into "" and leaves title as read.
        String json = "{\"title\":\"通知\",\"content\":null}";
        try {
            moshi.adapter(Message.class).fromJson(json);
            fail();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'content' was null"));
        }
        Moshi lenient = new Moshi.Builder().add(NULL_TO_EMPTY_STRING_ADAPTER.INSTANCE).build();
        Message m = lenient.adapter(Message.class).fromJson(json);
        assertEquals("", m.getContent());
        assertEquals("通知", m.getTitle());
    }
}
