package com.telvoto.baselibrary.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

internal object NULL_TO_EMPTY_STRING_ADAPTER {
    @FromJson
    fun fromJson(reader: JsonReader): String {
        return if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
        } else {
            // consume the null token & return empty string in its place
            reader.nextNull<Unit>()
            ""
        }
    }
}
