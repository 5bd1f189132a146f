/*
 * Converts JSON objects to and from Learn_notes_form_Teachers_model with Moshi. fromJson matches
 * each key against a fixed name table and reads the value with a shared Boolean or String adapter.
 * It records in a bit mask which of the fifteen fields were present, then calls the model's
 * default-argument constructor by reflection so absent fields take their Kotlin defaults. toJson
 * writes every field back in the same fixed order. The reflected constructor is looked up on first
 * use and cached on the adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Learn_notes_form_Teachers_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Learn_notes_form_Teachers_model>() {
	/**
	 * selectName returns a name's index here. That index must stay in step with the when branch
	 * numbers, the bit each branch clears and the constructor parameter order.
	 */
	private val options: JsonReader.Options =
			JsonReader.Options.of("isHeader", "id", "uid", "hosid", "note_type", "note_con", "study_exp",
					"note_evel", "note_sta", "is_del", "is_evel", "addtime", "careattime", "year", "month")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "isHeader")

	/**
	 * One String adapter serves all fourteen string fields.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "id")

	/**
	 * Volatile makes a constructor cached by one thread visible to others. Concurrent first calls
	 * may each do the lookup, and either stored result is equivalent.
	 */
	@Volatile
	private var constructorRef: Constructor<Learn_notes_form_Teachers_model>? = null

	override fun toString(): String = buildString(53) {
		append("GeneratedJsonAdapter(").append("Learn_notes_form_Teachers_model").append(')')
	}

	override fun fromJson(reader: JsonReader): Learn_notes_form_Teachers_model {
		// The false here is only a placeholder. If the key is absent its bit stays set and the
		// constructor applies the declared default instead.
		var isHeader: Boolean? = false
		var id: String? = null
		var uid: String? = null
		var hosid: String? = null
		var note_type: String? = null
		var note_con: String? = null
		var study_exp: String? = null
		var note_evel: String? = null
		var note_sta: String? = null
		var is_del: String? = null
		var is_evel: String? = null
		var addtime: String? = null
		var careattime: String? = null
		var year: String? = null
		var month: String? = null
		// All bits start set, meaning every parameter uses its default, and reading field i clears
		// bit i. For example, {"id":"7","year":"2020"} clears bit 1 and bit 13, giving 0xffffdffd,
		// so only id and year come from the JSON.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			// A repeated key runs its branch again, so the later value overwrites the earlier one.
			when (reader.selectName(options)) {
				0 -> {
					// A JSON null for a key that is present throws a JsonDataException rather than
					// falling back to the default.
					isHeader = booleanAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("isHeader", "isHeader", reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					id = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("id", "id", reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					uid = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("uid", "uid", reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					hosid = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("hosid", "hosid", reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				4 -> {
					note_type = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("note_type", "note_type", reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}
				5 -> {
					note_con = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("note_con", "note_con", reader)
					mask0 = mask0 and 0xffffffdf.toInt()
				}
				6 -> {
					study_exp = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("study_exp", "study_exp", reader)
					mask0 = mask0 and 0xffffffbf.toInt()
				}
				7 -> {
					note_evel = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("note_evel", "note_evel", reader)
					mask0 = mask0 and 0xffffff7f.toInt()
				}
				8 -> {
					note_sta = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("note_sta", "note_sta", reader)
					mask0 = mask0 and 0xfffffeff.toInt()
				}
				9 -> {
					is_del = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("is_del", "is_del", reader)
					mask0 = mask0 and 0xfffffdff.toInt()
				}
				10 -> {
					is_evel = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("is_evel", "is_evel", reader)
					mask0 = mask0 and 0xfffffbff.toInt()
				}
				11 -> {
					addtime = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("addtime", "addtime", reader)
					mask0 = mask0 and 0xfffff7ff.toInt()
				}
				12 -> {
					careattime = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("careattime", "careattime", reader)
					mask0 = mask0 and 0xffffefff.toInt()
				}
				13 -> {
					year = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("year", "year", reader)
					mask0 = mask0 and 0xffffdfff.toInt()
				}
				14 -> {
					month = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("month", "month", reader)
					mask0 = mask0 and 0xffffbfff.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipValue consumes the whole value, including any nested object or array, so
					// the loop resumes at the next key.
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// Resolves Kotlin's synthetic default-argument constructor: the fifteen parameters in
		// declaration order, then an Int mask, then a marker. These types must match the model
		// exactly, or the lookup throws.
		@Suppress("UNCHECKED_CAST")
		val constructor = this.constructorRef ?: Learn_notes_form_Teachers_model::class.java.getDeclaredConstructor(
				Boolean::class.javaPrimitiveType,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER)
				.also {
					this.constructorRef = it
				}
		// Locals left null are passed through, but their mask bits are still set, so the
		// constructor substitutes defaults and the non-null properties never receive null. The
		// trailing null fills the marker slot.
		return constructor.newInstance(isHeader,
				id,
				uid,
				hosid,
				note_type,
				note_con,
				study_exp,
				note_evel,
				note_sta,
				is_del,
				is_evel,
				addtime,
				careattime,
				year,
				month,
				mask0,
				null)
	}

	/**
	 * Writes all fifteen keys every time, including fields that hold defaults, regardless of which
	 * keys the source JSON had.
	 */
	override fun toJson(writer: JsonWriter, value: Learn_notes_form_Teachers_model?) {
		if (value == null) {
			// A null value is rejected outright; nullable values must go through nullSafe().
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("isHeader")
		booleanAdapter.toJson(writer, value.isHeader)

		writer.name("id")
		stringAdapter.toJson(writer, value.id)

		writer.name("uid")
		stringAdapter.toJson(writer, value.uid)

		writer.name("hosid")
		stringAdapter.toJson(writer, value.hosid)

		writer.name("note_type")
		stringAdapter.toJson(writer, value.note_type)

		writer.name("note_con")
		stringAdapter.toJson(writer, value.note_con)

		writer.name("study_exp")
		stringAdapter.toJson(writer, value.study_exp)

		writer.name("note_evel")
		stringAdapter.toJson(writer, value.note_evel)

		writer.name("note_sta")
		stringAdapter.toJson(writer, value.note_sta)

		writer.name("is_del")
		stringAdapter.toJson(writer, value.is_del)

		writer.name("is_evel")
		stringAdapter.toJson(writer, value.is_evel)

		writer.name("addtime")
		stringAdapter.toJson(writer, value.addtime)

		writer.name("careattime")
		stringAdapter.toJson(writer, value.careattime)

		writer.name("year")
		stringAdapter.toJson(writer, value.year)

		writer.name("month")
		stringAdapter.toJson(writer, value.month)

		writer.endObject()
	}
}
