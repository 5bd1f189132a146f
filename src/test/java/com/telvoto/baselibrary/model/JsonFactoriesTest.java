/*
 * Plain JUnit tests of the JSON factories and constructors on the model classes. Most missing
 * string keys come out as empty strings. Flags get fixed defaults, and Common_tools picks its
 * fields from different JSON keys depending on its second argument.
 */
package com.telvoto.baselibrary.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class JsonFactoriesTest {

    /**
     * Wraps the JSONObject constructor so each test only declares throws Exception.
     */
    private static JSONObject json(String s) throws Exception {
        return new JSONObject(s);
    }

    @Test
    public void departmentAndEntranceEducation() throws Exception {
        KsListModel ks = KsListModel.convert(json("{\"standard_kid\":\"12\",\"name\":\"内科\"}"));
        assertEquals("12", ks.standard_kid);
        assertEquals("内科", ks.name);
        // An empty object gives name "" rather than null.
        assertEquals("", KsListModel.convert(json("{}")).name);

        LhlEntranceEduBean edu = LhlEntranceEduBean.convert(json("{\"year\":\"2021\",\"week\":\"3\",\"edu_id\":\"5\",\"title\":\"岗前培训\"}"));
        assertEquals("2021", edu.year);
        assertEquals("3", edu.week);
        assertEquals("5", edu.edu_id);
        assertEquals("岗前培训", edu.title);
        // Keys absent from the JSON, month and hospital_kname here, come out as "".
        assertEquals("", edu.month);
        assertEquals("", edu.hospital_kname);
    }

    @Test
    public void tasksAndTeachers() throws Exception {
        Tasks task = new Tasks(json("{\"tid\":\"3\",\"name\":\"教学查房\",\"complete_rate\":\"50%\",\"fid\":\"9\"}"));
        assertEquals("3", task.getTid());
        assertEquals("教学查房", task.getName());
        assertEquals("50%", task.getComplete_rate());
        assertEquals("9", task.getFid());
        assertEquals("", task.getPlace());

        TeachersModel teacher = new TeachersModel(json("{\"manage_id\":\"4\",\"realname\":\"赵老师\"}"));
        assertEquals("4", teacher.getManage_id());
        assertEquals("赵老师", teacher.getRealname());
        assertEquals("", teacher.getKeshiname());
        // is_select is true although the JSON has no such key.
        assertTrue(teacher.isIs_select());
    }

    @Test
    public void expandableHeadWithChildren() throws Exception {
        // A head entry lists its children under dataList: the head has is_head true and the
        // children keep their order in subclass with is_head false. single_choice "1" gives
        // isSingle_choice false.
        Expandable head = new Expandable(json("{\"id\":\"1\",\"name\":\"科室\",\"act_name\":\"ks\",\"single_choice\":\"1\","
                + "\"dataList\":[{\"id\":\"11\",\"name\":\"内科\"},{\"id\":\"12\",\"name\":\"外科\"}]}"));
        assertEquals("科室", head.getName());
        assertEquals("ks", head.getAct_name());
        assertTrue(head.isIs_head());
        assertFalse(head.isSingle_choice());
        assertEquals(2, head.getSubclass().size());
        Expandable child = head.getSubclass().get(1);
        assertEquals("12", child.getId());
        assertEquals("外科", child.getName());
        assertFalse(child.isIs_head());

        // Without dataList the subclass list is empty, not null. single_choice "0", or no
        // single_choice at all, gives isSingle_choice true.
        Expandable plain = new Expandable(json("{\"id\":\"2\",\"single_choice\":\"0\"}"));
        assertTrue(plain.isSingle_choice());
        assertTrue(plain.getSubclass().isEmpty());
        assertTrue(new Expandable(json("{\"id\":\"3\"}")).isSingle_choice());
    }

    @Test
    public void commonToolsReadEachSourceKind() throws Exception {
        JSONObject tool = json("{\"id\":\"1\",\"name\":\"排班\",\"fid\":\"2\",\"funcname\":\"考勤\",\"system_id\":\"3\","
                + "\"system_name\":\"轮转\",\"icon\":\"i.png\",\"icon_url\":\"u.png\",\"app_yuansheng\":\"native\","
                + "\"url\":\"/a\",\"app_url\":\"/b\",\"is_show_new\":\"1\",\"location\":true}");
        // Kind 1 reads id, name, icon, icon_url and url directly, maps is_show_new to is_show, and
        // reads location.
        Common_tools c = new Common_tools(tool, 1);
        assertEquals("1", c.getId());
        assertEquals("排班", c.getName());
        assertEquals("i.png", c.getIcon());
        assertEquals("u.png", c.getIcon_url());
        assertEquals("/a", c.getUrl());
        assertEquals("1", c.getIs_show());
        assertTrue(c.getLocation());
        // Kind 2 takes its id from fid, name from funcname, icon from app_yuansheng, icon_url from
        // icon and url from app_url, and sets no context.
        Common_tools func = new Common_tools(tool, 2);
        assertEquals("2", func.getId());
        assertEquals("考勤", func.getName());
        assertEquals("native", func.getIcon());
        assertEquals("i.png", func.getIcon_url());
        assertEquals("/b", func.getUrl());
        assertEquals(null, func.getContext());

        // Kind 3 names the entry like kind 2 but sets context to system_name.
        Common_tools withSystem = new Common_tools(tool, 3);
        assertEquals("考勤", withSystem.getName());
        assertEquals("轮转", withSystem.getContext());

        // Kind 4 takes id and name from system_id and system_name, with url from app_url.
        Common_tools system = new Common_tools(tool, 4);
        assertEquals("3", system.getId());
        assertEquals("轮转", system.getName());
        assertEquals("/b", system.getUrl());

        // Kind 6 fills nothing here: id stays null and location false; location is also false when
        // the key is absent under kind 1.
        Common_tools none = new Common_tools(tool, 6);
        assertEquals(null, none.getId());
        assertFalse(none.getLocation());
        assertFalse(new Common_tools(json("{}"), 1).getLocation());
    }

    @Test
    public void calendarReminderFromItsRecord() {
        // Each CalendarReminderDb field is copied one to one into the CalendarReminder value.
        com.telvoto.baselibrary.model.dbflow.CalendarReminderDb db = new com.telvoto.baselibrary.model.dbflow.CalendarReminderDb();
        db.id = 7;
        db.aid = "a1";
        db.calendar_id = "c1";
        db.uri = "content://events/1";
        assertEquals(new CalendarReminder(7, "a1", "c1", "content://events/1"), CalendarReminder.Companion.convert(db));
    }
}
