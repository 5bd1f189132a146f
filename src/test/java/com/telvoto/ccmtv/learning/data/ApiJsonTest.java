/*
 * Decodes sample API JSON for the home, messages and my tabs into the app's data classes with a
 * Moshi that has no custom adapters, and checks selected fields. Each sample is then encoded again
 * and compared as an exact string. Any key a class drops or renames, or any change in key order or
 * escaping, therefore fails the test.
 */
package com.telvoto.ccmtv.learning.data;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.telvoto.ccmtv.learning.activity.data.Message;

import java.util.List;

import org.junit.Test;

/** The API's JSON read by the three tabs, decoded with Moshi as the app builds it and written back. */
public class ApiJsonTest {
    /**
     * No adapters are added, so every class is read reflectively by field name.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    /**
     * Builds the List<T> type at run time, because a generic list class literal cannot be written
     * in Java.
     */
    private <T> JsonAdapter<List<T>> listOf(Class<T> type) {
        return moshi.adapter(Types.newParameterizedType(List.class, type));
    }

    @Test
    public void homeTabListsDecodeAndWriteBack() throws Exception {
        // The second banner's empty wx_url checks that an empty string decodes as "" and encodes
        // back as "".
        String swiper = "[{\"img_url\":\"https://img.example/b1.jpg\",\"wx_url\":\"https://learning.example/a/1\"},"
                + "{\"img_url\":\"https://img.example/b2.jpg\",\"wx_url\":\"\"}]";
        String console = "[{\"fid\":\"7\",\"funcname\":\"轮转手册\",\"icon\":\"https://img.example/i7.png\","
                + "\"app_url\":\"\",\"wx_url\":\"https://learning.example/handbook\"}]";
        String news = "[{\"id\":\"31\",\"title\":\"住培通知\",\"introduce\":\"十月考核安排\","
                + "\"img_url\":\"https://img.example/n31.jpg\",\"link\":\"https://learning.example/news/31\"}]";

        List<BannerData> banners = listOf(BannerData.class).fromJson(swiper);
        assertEquals(2, banners.size());
        assertEquals("https://img.example/b1.jpg", banners.get(0).getImg_url());
        assertEquals("", banners.get(1).getWx_url());
        List<Work_item> work = listOf(Work_item.class).fromJson(console);
        assertEquals("轮转手册", work.get(0).getFuncname());
        assertEquals("https://learning.example/handbook", work.get(0).getWx_url());
        List<Information> items = listOf(Information.class).fromJson(news);
        assertEquals("https://learning.example/news/31", items.get(0).getLink());

        assertEquals(swiper, listOf(BannerData.class).toJson(banners));
        assertEquals(console, listOf(Work_item.class).toJson(work));
        assertEquals(news, listOf(Information.class).toJson(items));
    }

    @Test
    public void messagesTabListDecodesAndWritesBack() throws Exception {
        // The HTML in content and the numeric-looking not_log_number must both survive as plain
        // strings.
        String list = "[{\"title\":\"审核结果\",\"content\":\"<p>您的请假已通过</p>\",\"create_time\":\"2024-10-08 09:30\","
                + "\"not_log_number\":\"3\",\"type\":\"1\",\"icon\":\"https://img.example/m.png\","
                + "\"link\":\"https://learning.example/notice/5\"}]";

        List<Message> messages = listOf(Message.class).fromJson(list);
        assertEquals("3", messages.get(0).getNot_log_number());
        assertEquals("https://learning.example/notice/5", messages.get(0).getLink());
        assertEquals(list, listOf(Message.class).toJson(messages));
    }

    @Test
    public void myTabInfoDecodesAndWritesBack() throws Exception {
        // The nested _itemUrl key, with its leading underscore, has to map to a field of its own
        // for the round trip to match.
        String info = "{\"userdata\":{\"realname\":\"王医生\",\"introduction\":\"\",\"headimgurl\":\"https://img.example/h.jpg\","
                + "\"hos_ks_desc\":\"<b>心内科</b>\",\"user_type\":\"3\",\"qrcode_url\":\"https://img.example/q.png\","
                + "\"_itemUrl\":[{\"icon\":\"a.png\",\"title\":\"收藏\",\"desc\":\"\",\"url\":\"https://learning.example/fav\"}]},"
                + "\"middle_menu\":[{\"icon\":\"b.png\",\"title\":\"我的考试\",\"desc\":\"2\",\"url\":\"https://learning.example/exam\"}]}";

        MyinfoData data = moshi.adapter(MyinfoData.class).fromJson(info);
        assertEquals("王医生", data.getUserdata().getRealname());
        assertEquals("3", data.getUserdata().getUser_type());
        assertEquals("收藏", data.getUserdata().get_itemUrl().get(0).getTitle());
        assertEquals("https://learning.example/exam", data.getMiddle_menu().get(0).getUrl());
        assertEquals(info, moshi.adapter(MyinfoData.class).toJson(data));
    }
}
