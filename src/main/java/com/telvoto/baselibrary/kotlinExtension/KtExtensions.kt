/*
 * Turns server and download data into app models: comment JSON becomes a new VideoCommetDataModel,
 * a DefinitionModel path seeds a DownloadVideoModel, and a DownloadTask yields the model kept in
 * its progress record, with that progress attached.
 */
package com.telvoto.baselibrary.kotlinExtension

import com.telvoto.baselibrary.model.DefinitionModel
import com.telvoto.baselibrary.model.DownloadVideoModel
import com.telvoto.baselibrary.model.VideoCommetDataModel
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okserver.download.DownloadTask

import org.json.JSONObject

/**
 * Each field is copied only when its key exists and is otherwise left as an empty string, so a
 * partial JSON object still yields a complete model.
 */
fun VideoCommetDataModel.convert(json: JSONObject): VideoCommetDataModel {
    return VideoCommetDataModel().apply {
        id = if (json.has("id")) json.getString("id") else ""
        pid = if (json.has("pid")) json.getString("pid") else ""
        aid = if (json.has("aid")) json.getString("aid") else ""
        authorid = if (json.has("authorid")) json.getString("authorid") else ""
        uid = if (json.has("uid")) json.getString("uid") else ""
        username = if (json.has("username")) json.getString("username") else ""
        // An empty or absent username falls back to Utils.getAccount().
        if (0 == username.length) {
            username = Utils.getAccount();
        }
        content = if (json.has("content")) json.getString("content") else ""
        createtime = if (json.has("createtime")) json.getString("createtime") else ""
        sourceflg = if (json.has("sourceflg")) json.getString("sourceflg") else ""
        status = if (json.has("status")) json.getString("status") else ""
        yz = if (json.has("yz")) json.getString("yz") else ""
        ifcom = if (json.has("ifcom")) json.getString("ifcom") else ""
        is_from = if (json.has("is_from")) json.getString("is_from") else ""
        is_checked = if (json.has("is_checked")) json.getString("is_checked") else ""
        p_uid = if (json.has("p_uid")) json.getString("p_uid") else ""
        p_username = if (json.has("p_username")) json.getString("p_username") else ""
        lev = if (json.has("lev")) json.getString("lev") else ""
        icon = if (json.has("icon")) json.getString("icon") else ""
    }
}

/**
 * Only videoUrl is taken from the definition; every other field keeps its default.
 */
fun DownloadVideoModel.convert(definitionModel: DefinitionModel) : DownloadVideoModel {
    return DownloadVideoModel().apply {
        videoUrl = definitionModel.path
    }
}

fun DownloadVideoModel.convert(downloadTask: DownloadTask) : DownloadVideoModel {
    // Returns the very object stored in progress.extra1, updated in place rather than copied; the
    // cast throws if extra1 is null or of another type.
    return (downloadTask.progress.extra1 as DownloadVideoModel).apply {
        progress = downloadTask.progress
    }
}
