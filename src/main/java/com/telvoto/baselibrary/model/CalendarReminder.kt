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
                        val classify = CalendarReminder()

                        classify.id = db.id

                        classify.aid = db.aid
                        classify.calendar_id = db.calendar_id
                        classify.uri = db.uri
                        return classify
                }
        }
}
