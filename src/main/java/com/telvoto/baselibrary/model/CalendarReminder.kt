/*
 * Carries a calendar reminder's id, aid, calendar_id and uri, and its companion turns a
 * CalendarReminderDb record into this plain model by copying fields.
 */
package com.telvoto.baselibrary.model

import com.telvoto.baselibrary.model.dbflow.CalendarReminderDb

data class CalendarReminder(

        var id: Int = 0,
        var aid: String = "",
        var calendar_id: String = "",
        var uri: String = ""
){
        companion object {

                // Builds a reminder from its database record
                fun convert(db: CalendarReminderDb): CalendarReminder {
                        // Starts from the default instance, then overwrites each of the four
                        // fields from the record.
                        val reminder = CalendarReminder()

                        reminder.id = db.id

                        reminder.aid = db.aid
                        reminder.calendar_id = db.calendar_id
                        reminder.uri = db.uri
                        return reminder
                }
        }
}
