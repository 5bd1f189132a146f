/*
 * Converts Expandable_child_model to and from JSON objects for Moshi. fromJson matches each key
 * against a fixed name table and reads its value with a delegate adapter for that type. It also
 * records in a bitmask which of the ten properties were present. It then calls the model's
 * defaults constructor, looked up once by reflection and cached, so that missing properties get
 * their Kotlin default values. toJson writes all ten properties in the same fixed order, and all
 * delegate adapters are built once from the supplied Moshi instance.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi 生成的 Expandable_child_model 适配器
 */
class Expandable_child_modelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Expandable_child_model>() {

    @Volatile
    private var constructorRef: Constructor<Expandable_child_model>? = null

    /**
     * The position of each name here is the index that selectName returns. Reordering this list
     * therefore means renumbering the branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "act_name",
        "preliminary_selection",
        "single_choice",
        "is_select",
        "is_head",
        "select_expandable",
        "childNode",
        "select_expandables")

    /**
     * One String adapter serves id, name, act_name and single_choice. The last argument only names
     * a property for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "preliminary_selection")

    /**
     * This is the only delegate whose result may be null, so select_expandable is the one property
     * that accepts a JSON null instead of failing.
     */
    private val nullableBaseNodeAdapter: JsonAdapter<BaseNode?> = moshi.adapter(BaseNode::class.java,
        emptySet(), "select_expandable")

    private val mutableListOfBaseNodeAdapter: JsonAdapter<MutableList<BaseNode>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, BaseNode::class.java),
            emptySet(), "childNode")

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("Expandable_child_model").append(')') }

    override fun fromJson(reader: JsonReader): Expandable_child_model {
        var id: String? = null
        var name: String? = null
        var act_name: String? = null
        // These starting values are only placeholders. Any property whose mask bit stays set is
        // replaced by the constructor's default.
        var preliminary_selection: Boolean? = false
        var single_choice: String? = null
        var is_select: Boolean? = false
        var is_head: Boolean? = false
        var select_expandable: BaseNode? = null
        var childNode: MutableList<BaseNode>? = null
        var select_expandables: MutableList<BaseNode>? = null
        // A cleared bit marks a value read from JSON; set bits let the constructor use its default
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull builds the exception thrown when a JSON null arrives for
                    // a non-null property.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Branch n clears bit n. For example, JSON holding only id and is_head leaves
                    // mask0 as -1 with bits 0 and 6 cleared, which is 0xffffffbe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    act_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("act_name", "act_name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    preliminary_selection =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preliminary_selection", "preliminary_selection", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    single_choice =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("single_choice", "single_choice", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    is_select = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_select", "is_select", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    is_head = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_head", "is_head", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // Nothing throws here, and the bit is still cleared. An explicit JSON null
                    // therefore overrides the default instead of falling back to it.
                    select_expandable = nullableBaseNodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    childNode =
                        mutableListOfBaseNodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childNode", "childNode", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    select_expandables =
                        mutableListOfBaseNodeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("select_expandables", "select_expandables", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the whole unknown
                    // entry before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is the ten properties in declaration order, then the Int mask, then
        // the marker type. This matches Kotlin's synthetic default-arguments constructor, so it
        // must change whenever the model's constructor changes.
        val localConstructor: Constructor<Expandable_child_model> = this.constructorRef
            ?: Expandable_child_model::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                BaseNode::class.java,
                MutableList::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker slot, and reflection unboxes the Boolean values into
        // the primitive parameters.
        return localConstructor.newInstance(id,
            name,
            act_name,
            preliminary_selection,
            single_choice,
            is_select,
            is_head,
            select_expandable,
            childNode,
            select_expandables,
            mask0,
            null)
    }

    /**
     * A null model is rejected, so callers needing null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Expandable_child_model?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even when it still holds its default, and keys follow the
        // same order as options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("act_name")
        stringAdapter.toJson(writer, value.act_name)
        writer.name("preliminary_selection")
        booleanAdapter.toJson(writer, value.preliminary_selection)
        writer.name("single_choice")
        stringAdapter.toJson(writer, value.single_choice)
        writer.name("is_select")
        booleanAdapter.toJson(writer, value.is_select)
        writer.name("is_head")
        booleanAdapter.toJson(writer, value.is_head)
        writer.name("select_expandable")
        nullableBaseNodeAdapter.toJson(writer, value.select_expandable)
        writer.name("childNode")
        mutableListOfBaseNodeAdapter.toJson(writer, value.childNode)
        writer.name("select_expandables")
        mutableListOfBaseNodeAdapter.toJson(writer, value.select_expandables)
        writer.endObject()
    }
}
