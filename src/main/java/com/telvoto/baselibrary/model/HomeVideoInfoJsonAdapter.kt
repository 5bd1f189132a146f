/*
 * Converts HomeVideoInfo objects to and from JSON objects using Moshi. The constructor resolves a
 * String, Int, AliInfo and SmvpurlModel adapter once, and both directions hand each property value
 * to one of them. Reading collects up to 47 properties into locals and records in two 32-bit masks
 * which constructor parameters were supplied. It then builds the object reflectively through the
 * Kotlin defaults constructor, so omitted properties take their declared defaults. Writing emits
 * every property in a fixed order, and the only mutable state shared between calls is the cached
 * constructor.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs a Moshi instance only to look up the per-type adapters in init; the instance itself is not
 * kept, so it must already know how to adapt AliInfo and SmvpurlModel.
 */
class HomeVideoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HomeVideoInfo>() {
    /**
     * Precomputed key table: selectName in fromJson returns a key's position in this table, and
     * that position is the when-branch number, so keys may only be added or reordered together
     * with the matching branches.
     */
    private val options: JsonReader.Options
    /**
     * Shared by all 45 String properties in both directions; reading through it yields null for a
     * JSON null, which the callers turn into an error.
     */
    private val stringAdapter: JsonAdapter<String>
    /**
     * Used for the one property that fromJson accepts as null, either as JSON null or by omission.
     */
    private val nullableAliInfoAdapter: JsonAdapter<AliInfo>
    /**
     * Built from the primitive int type, so reading a JSON null through it gives null, which
     * fromJson rejects for progress.
     */
    private val intAdapter: JsonAdapter<Int>
    /**
     * Reading the SmvpurlModel; a null result or a missing key makes fromJson throw, so every
     * parsed HomeVideoInfo carries a non-null smvpurl.
     */
    private val smvpurlModelAdapter: JsonAdapter<SmvpurlModel>

    // Cached synthetic defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<HomeVideoInfo>? = null

    /**
     * All four adapter lookups run once per adapter instance, so a Moshi that cannot supply one of
     * these types fails here rather than on the first read.
     */
    init {
        // The 47 names, in position order 0 to 46, also equal the constructor parameter order used
        // by fromJson, which keeps branch numbers, mask bits and argument positions in step.
        this.options = JsonReader.Options.of("videopaymoney", "aid", "fid", "title",
                "mid", "hits", "money", "down_num", "digg_num", "picurl", "keywords", "flag",
                "vtime", "audiourl", "alivid", "label", "tag", "vipflg_str", "subject",
                "isFortyEight", "broadcast_time", "userMoney", "personalmoney", "zanflg", "downflg",
                "collectionflg", "my_video_id", "video_class", "keshi_name", "videoplaystyle", "isshare",
                "videourl", "relevantContent", "content", "introduction", "adVideo", "adVideourl",
                "uvgStatus", "adurl", "coursevideourl", "aliinfo", "smvpurl", "trySeeTime",
                "vipPayMoney", "experts", "currentTime", "progress")
        // The trailing name is passed to Moshi for its error messages; the same String adapter is
        // reused for every String property, not only videopaymoney.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "videopaymoney")
        this.nullableAliInfoAdapter = moshi.adapter<AliInfo>(AliInfo::class.java, emptySet(), "aliinfo")
        this.smvpurlModelAdapter = moshi.adapter<SmvpurlModel>(SmvpurlModel::class.java, emptySet(), "smvpurl")
        // Int::class.javaPrimitiveType is int rather than java.lang.Integer, so Moshi returns its
        // primitive adapter, which does not accept null.
        this.intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "progress")
    }

    /**
     * Fixed label used when the adapter is printed, for example in Moshi error or debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeVideoInfo)"
    }

    /**
     * Reads one JSON object key by key in any order, rejects explicit nulls on non-null
     * properties, skips unknown keys, and on a duplicate key keeps the last value. Properties
     * never seen stay null or 0 locally and keep their mask bit set, so the defaults constructor
     * replaces them with the class defaults. For example, the input {"aid":"7","smvpurl":{...}}
     * clears only bit 1 of mask0, and every other parameter except smvpurl is filled from its
     * default.
     */
    override fun fromJson(reader: JsonReader): HomeVideoInfo {
        // Bit i of mask0 stands for constructor parameter i (0 to 31); -1 sets all bits, meaning
        // "use the default" until a value is read.
        var mask0 = -1
        // Bit i of mask1 stands for constructor parameter 32 + i, so relevantContent is bit 0 and
        // progress (parameter 46) is bit 14.
        var mask1 = -1
        // Throws if the next token is not an object start, so a top-level JSON null or an array
        // fails here.
        reader.beginObject()
        var videopaymoney: String? = null
        var aid: String? = null
        var fid: String? = null
        var title: String? = null
        var mid: String? = null
        var hits: String? = null
        var money: String? = null
        var down_num: String? = null
        var digg_num: String? = null
        var picurl: String? = null
        var keywords: String? = null
        var flag: String? = null
        var vtime: String? = null
        var audiourl: String? = null
        var alivid: String? = null
        var label: String? = null
        var tag: String? = null
        var vipflg_str: String? = null
        var subject: String? = null
        var isFortyEight: String? = null
        var broadcast_time: String? = null
        var userMoney: String? = null
        var personalmoney: String? = null
        var zanflg: String? = null
        var downflg: String? = null
        var collectionflg: String? = null
        var my_video_id: String? = null
        var video_class: String? = null
        var keshi_name: String? = null
        var videoplaystyle: String? = null
        var isshare: String? = null
        var videourl: String? = null
        var relevantContent: String? = null
        var content: String? = null
        var introduction: String? = null
        var adVideo: String? = null
        var adVideourl: String? = null
        var uvgStatus: String? = null
        var adurl: String? = null
        var coursevideourl: String? = null
        var aliinfo: AliInfo? = null
        var smvpurl: SmvpurlModel? = null
        var trySeeTime: String? = null
        var vipPayMoney: String? = null
        var experts: String? = null
        var currentTime: String? = null
        // Starts as 0 because the constructor takes a primitive int; when the key is absent, mask1
        // bit 14 stays set and this 0 is replaced by the default.
        var progress: Int = 0
        // Loops until the object's end, so an empty object {} reaches endObject with both masks
        // still -1.
        while (reader.hasNext()) {
            // Matches the next key against options without allocating a String for known names; -1
            // means the key is not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the unknown key and its whole value, nested or not, are consumed so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null yields null here and throws below with the property and JSON
                    // names, while a value of the wrong type fails inside the adapter.
                    videopaymoney = this.stringAdapter.fromJson(reader)
                    if (videopaymoney == null) {
                        throw Util.unexpectedNull("videopaymoney", "videopaymoney", reader)
                    }
                    // 4294967294.toInt() is -2, which is all bits except bit 0; clearing bit 0
                    // tells the constructor that parameter 0 was supplied. Each later branch
                    // clears bit n the same way, for example 4294967293 clears bit 1.
                    mask0 = mask0 and 4294967294.toInt()
                }
                1 -> {
                    aid = this.stringAdapter.fromJson(reader)
                    if (aid == null) {
                        throw Util.unexpectedNull("aid", "aid", reader)
                    }
                    // -3 is all bits except bit 1, which marks parameter 1 (aid) as supplied.
                    mask0 = mask0 and 4294967293.toInt()
                }
                2 -> {
                    fid = this.stringAdapter.fromJson(reader)
                    if (fid == null) {
                        throw Util.unexpectedNull("fid", "fid", reader)
                    }
                    mask0 = mask0 and 4294967291.toInt()
                }
                3 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 4294967287.toInt()
                }
                4 -> {
                    mid = this.stringAdapter.fromJson(reader)
                    if (mid == null) {
                        throw Util.unexpectedNull("mid", "mid", reader)
                    }
                    mask0 = mask0 and 4294967279.toInt()
                }
                5 -> {
                    hits = this.stringAdapter.fromJson(reader)
                    if (hits == null) {
                        throw Util.unexpectedNull("hits", "hits", reader)
                    }
                    mask0 = mask0 and 4294967263.toInt()
                }
                6 -> {
                    money = this.stringAdapter.fromJson(reader)
                    if (money == null) {
                        throw Util.unexpectedNull("money", "money", reader)
                    }
                    mask0 = mask0 and 4294967231.toInt()
                }
                7 -> {
                    down_num = this.stringAdapter.fromJson(reader)
                    if (down_num == null) {
                        throw Util.unexpectedNull("down_num", "down_num", reader)
                    }
                    mask0 = mask0 and 4294967167.toInt()
                }
                8 -> {
                    digg_num = this.stringAdapter.fromJson(reader)
                    if (digg_num == null) {
                        throw Util.unexpectedNull("digg_num", "digg_num", reader)
                    }
                    mask0 = mask0 and 4294967039.toInt()
                }
                9 -> {
                    picurl = this.stringAdapter.fromJson(reader)
                    if (picurl == null) {
                        throw Util.unexpectedNull("picurl", "picurl", reader)
                    }
                    mask0 = mask0 and 4294966783.toInt()
                }
                10 -> {
                    keywords = this.stringAdapter.fromJson(reader)
                    if (keywords == null) {
                        throw Util.unexpectedNull("keywords", "keywords", reader)
                    }
                    mask0 = mask0 and 4294966271.toInt()
                }
                11 -> {
                    flag = this.stringAdapter.fromJson(reader)
                    if (flag == null) {
                        throw Util.unexpectedNull("flag", "flag", reader)
                    }
                    mask0 = mask0 and 4294965247.toInt()
                }
                12 -> {
                    vtime = this.stringAdapter.fromJson(reader)
                    if (vtime == null) {
                        throw Util.unexpectedNull("vtime", "vtime", reader)
                    }
                    mask0 = mask0 and 4294963199.toInt()
                }
                13 -> {
                    audiourl = this.stringAdapter.fromJson(reader)
                    if (audiourl == null) {
                        throw Util.unexpectedNull("audiourl", "audiourl", reader)
                    }
                    mask0 = mask0 and 4294959103.toInt()
                }
                14 -> {
                    alivid = this.stringAdapter.fromJson(reader)
                    if (alivid == null) {
                        throw Util.unexpectedNull("alivid", "alivid", reader)
                    }
                    mask0 = mask0 and 4294950911.toInt()
                }
                15 -> {
                    label = this.stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = mask0 and 4294934527.toInt()
                }
                16 -> {
                    tag = this.stringAdapter.fromJson(reader)
                    if (tag == null) {
                        throw Util.unexpectedNull("tag", "tag", reader)
                    }
                    mask0 = mask0 and 4294901759.toInt()
                }
                17 -> {
                    vipflg_str = this.stringAdapter.fromJson(reader)
                    if (vipflg_str == null) {
                        throw Util.unexpectedNull("vipflg_str", "vipflg_str", reader)
                    }
                    mask0 = mask0 and 4294836223.toInt()
                }
                18 -> {
                    subject = this.stringAdapter.fromJson(reader)
                    if (subject == null) {
                        throw Util.unexpectedNull("subject", "subject", reader)
                    }
                    mask0 = mask0 and 4294705151.toInt()
                }
                19 -> {
                    isFortyEight = this.stringAdapter.fromJson(reader)
                    if (isFortyEight == null) {
                        throw Util.unexpectedNull("isFortyEight", "isFortyEight", reader)
                    }
                    mask0 = mask0 and 4294443007.toInt()
                }
                20 -> {
                    broadcast_time = this.stringAdapter.fromJson(reader)
                    if (broadcast_time == null) {
                        throw Util.unexpectedNull("broadcast_time", "broadcast_time", reader)
                    }
                    mask0 = mask0 and 4293918719.toInt()
                }
                21 -> {
                    userMoney = this.stringAdapter.fromJson(reader)
                    if (userMoney == null) {
                        throw Util.unexpectedNull("userMoney", "userMoney", reader)
                    }
                    mask0 = mask0 and 4292870143.toInt()
                }
                22 -> {
                    personalmoney = this.stringAdapter.fromJson(reader)
                    if (personalmoney == null) {
                        throw Util.unexpectedNull("personalmoney", "personalmoney", reader)
                    }
                    mask0 = mask0 and 4290772991.toInt()
                }
                23 -> {
                    zanflg = this.stringAdapter.fromJson(reader)
                    if (zanflg == null) {
                        throw Util.unexpectedNull("zanflg", "zanflg", reader)
                    }
                    mask0 = mask0 and 4286578687.toInt()
                }
                24 -> {
                    downflg = this.stringAdapter.fromJson(reader)
                    if (downflg == null) {
                        throw Util.unexpectedNull("downflg", "downflg", reader)
                    }
                    mask0 = mask0 and 4278190079.toInt()
                }
                25 -> {
                    collectionflg = this.stringAdapter.fromJson(reader)
                    if (collectionflg == null) {
                        throw Util.unexpectedNull("collectionflg", "collectionflg", reader)
                    }
                    mask0 = mask0 and 4261412863.toInt()
                }
                26 -> {
                    my_video_id = this.stringAdapter.fromJson(reader)
                    if (my_video_id == null) {
                        throw Util.unexpectedNull("my_video_id", "my_video_id", reader)
                    }
                    mask0 = mask0 and 4227858431.toInt()
                }
                27 -> {
                    video_class = this.stringAdapter.fromJson(reader)
                    if (video_class == null) {
                        throw Util.unexpectedNull("video_class", "video_class", reader)
                    }
                    mask0 = mask0 and 4160749567.toInt()
                }
                28 -> {
                    keshi_name = this.stringAdapter.fromJson(reader)
                    if (keshi_name == null) {
                        throw Util.unexpectedNull("keshi_name", "keshi_name", reader)
                    }
                    mask0 = mask0 and 4026531839.toInt()
                }
                29 -> {
                    videoplaystyle = this.stringAdapter.fromJson(reader)
                    if (videoplaystyle == null) {
                        throw Util.unexpectedNull("videoplaystyle", "videoplaystyle", reader)
                    }
                    mask0 = mask0 and 3758096383.toInt()
                }
                30 -> {
                    isshare = this.stringAdapter.fromJson(reader)
                    if (isshare == null) {
                        throw Util.unexpectedNull("isshare", "isshare", reader)
                    }
                    mask0 = mask0 and 3221225471.toInt()
                }
                31 -> {
                    videourl = this.stringAdapter.fromJson(reader)
                    if (videourl == null) {
                        throw Util.unexpectedNull("videourl", "videourl", reader)
                    }
                    // 2147483647 is 0x7FFFFFFF, which clears bit 31, the sign bit; it is already
                    // an Int, so no toInt call is needed.
                    mask0 = mask0 and 2147483647
                }
                32 -> {
                    relevantContent = this.stringAdapter.fromJson(reader)
                    if (relevantContent == null) {
                        throw Util.unexpectedNull("relevantContent", "relevantContent", reader)
                    }
                    // Parameter 32 is the first one tracked by the second mask, so it clears bit 0
                    // of mask1 with the same -2 pattern used for mask0.
                    mask1 = mask1 and 4294967294.toInt()
                }
                33 -> {
                    content = this.stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                    mask1 = mask1 and 4294967293.toInt()
                }
                34 -> {
                    introduction = this.stringAdapter.fromJson(reader)
                    if (introduction == null) {
                        throw Util.unexpectedNull("introduction", "introduction", reader)
                    }
                    mask1 = mask1 and 4294967291.toInt()
                }
                35 -> {
                    adVideo = this.stringAdapter.fromJson(reader)
                    if (adVideo == null) {
                        throw Util.unexpectedNull("adVideo", "adVideo", reader)
                    }
                    mask1 = mask1 and 4294967287.toInt()
                }
                36 -> {
                    adVideourl = this.stringAdapter.fromJson(reader)
                    if (adVideourl == null) {
                        throw Util.unexpectedNull("adVideourl", "adVideourl", reader)
                    }
                    mask1 = mask1 and 4294967279.toInt()
                }
                37 -> {
                    uvgStatus = this.stringAdapter.fromJson(reader)
                    if (uvgStatus == null) {
                        throw Util.unexpectedNull("uvgStatus", "uvgStatus", reader)
                    }
                    mask1 = mask1 and 4294967263.toInt()
                }
                38 -> {
                    adurl = this.stringAdapter.fromJson(reader)
                    if (adurl == null) {
                        throw Util.unexpectedNull("adurl", "adurl", reader)
                    }
                    mask1 = mask1 and 4294967231.toInt()
                }
                39 -> {
                    coursevideourl = this.stringAdapter.fromJson(reader)
                    if (coursevideourl == null) {
                        throw Util.unexpectedNull("coursevideourl", "coursevideourl", reader)
                    }
                    // Parameter 39 corresponds to mask1 bit 7: 4294967167 is 0xFFFFFF7F.
                    mask1 = mask1 and 4294967167.toInt()
                }
                // No null check: an explicit JSON null stores null, and a later duplicate key
                // overwrites it. This branch and the smvpurl branch change neither mask.
                40 -> aliinfo = this.nullableAliInfoAdapter.fromJson(reader)
                41 -> {
                    // The value is only held here; presence is checked again after the loop,
                    // because a missing key never reaches this branch.
                    smvpurl = this.smvpurlModelAdapter.fromJson(reader)
                    if (smvpurl == null) {
                        throw Util.unexpectedNull("smvpurl", "smvpurl", reader)
                    }
                }
                42 -> {
                    trySeeTime = this.stringAdapter.fromJson(reader)
                    if (trySeeTime == null) {
                        throw Util.unexpectedNull("trySeeTime", "trySeeTime", reader)
                    }
                    // Parameter 42 minus 32 gives bit 10; bits 8 and 9 of mask1 are the positions
                    // of aliinfo and smvpurl, which no branch clears.
                    mask1 = mask1 and 4294966271.toInt()
                }
                43 -> {
                    vipPayMoney = this.stringAdapter.fromJson(reader)
                    if (vipPayMoney == null) {
                        throw Util.unexpectedNull("vipPayMoney", "vipPayMoney", reader)
                    }
                    mask1 = mask1 and 4294965247.toInt()
                }
                44 -> {
                    experts = this.stringAdapter.fromJson(reader)
                    if (experts == null) {
                        throw Util.unexpectedNull("experts", "experts", reader)
                    }
                    mask1 = mask1 and 4294963199.toInt()
                }
                45 -> {
                    currentTime = this.stringAdapter.fromJson(reader)
                    if (currentTime == null) {
                        throw Util.unexpectedNull("currentTime", "currentTime", reader)
                    }
                    mask1 = mask1 and 4294959103.toInt()
                }
                46 -> {
                    // The value is read into its own local so that the null check happens before
                    // it is unboxed into the primitive progress.
                    val progressValue = this.intAdapter.fromJson(reader)
                    if (progressValue == null) {
                        throw Util.unexpectedNull("progress", "progress", reader)
                    }
                    progress = progressValue
                    // 4294950911 is 0xFFFFBFFF, which clears bit 14: parameter 46 is 46 − 32 = 14.
                    mask1 = mask1 and 4294950911.toInt()
                }
            }
        }
        // Consumes the closing brace; it must follow the loop so that a reader containing further
        // values stays positioned after this object.
        reader.endObject()

        // The parameter list is the 47 property types in option order, then three ints (progress,
        // mask0, mask1) and the marker type, the Kotlin convention for a defaults constructor. It
        // is looked up only while constructorRef is null. Two concurrent first reads may each look
        // it up, and the later write wins, with both referring to the same constructor.
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructorRef ?: HomeVideoInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java,
                AliInfo::class.java, SmvpurlModel::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Integer.TYPE, Integer.TYPE,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Checked after the loop because a missing key never reaches branch 41;
        // Util.missingProperty reports the absence, as opposed to the explicit-null error thrown
        // inside the branch.
        if (smvpurl == null) {
            throw Util.missingProperty("smvpurl", "smvpurl", reader)
        }
        // The 50 arguments line up with the looked-up parameter types: 47 values, the two masks
        // and null for the marker. Null locals are passed for unsupplied String properties, and
        // the constructor replaces each with its default because its mask bit is still set.
        // Exceptions thrown inside the HomeVideoInfo constructor reach the caller wrapped by
        // reflection.
        return constructor.newInstance(videopaymoney, aid, fid, title, mid, hits, money, down_num, digg_num, picurl,
                keywords, flag, vtime, audiourl, alivid, label, tag, vipflg_str, subject, isFortyEight,
                broadcast_time, userMoney, personalmoney, zanflg, downflg, collectionflg, my_video_id,
                video_class, keshi_name, videoplaystyle, isshare, videourl, relevantContent, content,
                introduction, adVideo, adVideourl, uvgStatus, adurl, coursevideourl, aliinfo, smvpurl,
                trySeeTime, vipPayMoney, experts, currentTime, progress, mask0, mask1, null)
    }

    /**
     * Writes all 47 properties in the same order as the options table, whatever their values. The
     * only null-specific branch is the check on the value itself, and each property's own value is
     * handed unchanged to its adapter.
     */
    override fun toJson(writer: JsonWriter, value: HomeVideoInfo?) {
        // A null value is rejected instead of written as JSON null; the message names nullSafe,
        // Moshi's wrapper that handles nulls before calling this method.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name() call must be followed by exactly one value written through an adapter,
        // otherwise the JsonWriter rejects the next name.
        writer.beginObject()
        writer.name("videopaymoney")
        this.stringAdapter.toJson(writer, value.videopaymoney)
        writer.name("aid")
        this.stringAdapter.toJson(writer, value.aid)
        writer.name("fid")
        this.stringAdapter.toJson(writer, value.fid)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("mid")
        this.stringAdapter.toJson(writer, value.mid)
        writer.name("hits")
        this.stringAdapter.toJson(writer, value.hits)
        writer.name("money")
        this.stringAdapter.toJson(writer, value.money)
        writer.name("down_num")
        this.stringAdapter.toJson(writer, value.down_num)
        writer.name("digg_num")
        this.stringAdapter.toJson(writer, value.digg_num)
        writer.name("picurl")
        this.stringAdapter.toJson(writer, value.picurl)
        writer.name("keywords")
        this.stringAdapter.toJson(writer, value.keywords)
        writer.name("flag")
        this.stringAdapter.toJson(writer, value.flag)
        writer.name("vtime")
        this.stringAdapter.toJson(writer, value.vtime)
        writer.name("audiourl")
        this.stringAdapter.toJson(writer, value.audiourl)
        writer.name("alivid")
        this.stringAdapter.toJson(writer, value.alivid)
        writer.name("label")
        this.stringAdapter.toJson(writer, value.label)
        writer.name("tag")
        this.stringAdapter.toJson(writer, value.tag)
        writer.name("vipflg_str")
        this.stringAdapter.toJson(writer, value.vipflg_str)
        writer.name("subject")
        this.stringAdapter.toJson(writer, value.subject)
        writer.name("isFortyEight")
        this.stringAdapter.toJson(writer, value.isFortyEight)
        writer.name("broadcast_time")
        this.stringAdapter.toJson(writer, value.broadcast_time)
        writer.name("userMoney")
        this.stringAdapter.toJson(writer, value.userMoney)
        writer.name("personalmoney")
        this.stringAdapter.toJson(writer, value.personalmoney)
        writer.name("zanflg")
        this.stringAdapter.toJson(writer, value.zanflg)
        writer.name("downflg")
        this.stringAdapter.toJson(writer, value.downflg)
        writer.name("collectionflg")
        this.stringAdapter.toJson(writer, value.collectionflg)
        writer.name("my_video_id")
        this.stringAdapter.toJson(writer, value.my_video_id)
        writer.name("video_class")
        this.stringAdapter.toJson(writer, value.video_class)
        writer.name("keshi_name")
        this.stringAdapter.toJson(writer, value.keshi_name)
        writer.name("videoplaystyle")
        this.stringAdapter.toJson(writer, value.videoplaystyle)
        writer.name("isshare")
        this.stringAdapter.toJson(writer, value.isshare)
        writer.name("videourl")
        this.stringAdapter.toJson(writer, value.videourl)
        writer.name("relevantContent")
        this.stringAdapter.toJson(writer, value.relevantContent)
        writer.name("content")
        this.stringAdapter.toJson(writer, value.content)
        writer.name("introduction")
        this.stringAdapter.toJson(writer, value.introduction)
        writer.name("adVideo")
        this.stringAdapter.toJson(writer, value.adVideo)
        writer.name("adVideourl")
        this.stringAdapter.toJson(writer, value.adVideourl)
        writer.name("uvgStatus")
        this.stringAdapter.toJson(writer, value.uvgStatus)
        writer.name("adurl")
        this.stringAdapter.toJson(writer, value.adurl)
        writer.name("coursevideourl")
        this.stringAdapter.toJson(writer, value.coursevideourl)
        writer.name("aliinfo")
        // This is the only property that may be null on the object; how a null is emitted after
        // the name depends on the AliInfo adapter and the writer's null settings.
        this.nullableAliInfoAdapter.toJson(writer, value.aliinfo)
        writer.name("smvpurl")
        // Unlike aliinfo, fromJson never produces a HomeVideoInfo with a null smvpurl, so a
        // parsed-then-written object always has a value here.
        this.smvpurlModelAdapter.toJson(writer, value.smvpurl)
        writer.name("trySeeTime")
        this.stringAdapter.toJson(writer, value.trySeeTime)
        writer.name("vipPayMoney")
        this.stringAdapter.toJson(writer, value.vipPayMoney)
        writer.name("experts")
        this.stringAdapter.toJson(writer, value.experts)
        writer.name("currentTime")
        this.stringAdapter.toJson(writer, value.currentTime)
        writer.name("progress")
        // The Int is boxed on its way into the primitive adapter, and a value of 0 is still
        // written, so progress is never omitted.
        this.intAdapter.toJson(writer, value.progress)
        // Closes the object started above; every property written between the two calls belongs to
        // this single object.
        writer.endObject()
    }
}
