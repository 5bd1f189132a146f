/*
 * Row object for one video download; its public fields are the columns that DownloadVideoDb_Table
 * reads and writes, with the progress values also kept as strings.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DownloadVideoDb extends BaseModel{
	//自增ID
	public int id;
	//视频ID
  public String videoId;

	public String downURL;

	//视频名
	public String videoName;

	//下载状态
	public String state;

	//百分比
	public String downProgress;

	public String total;

	public String current;

	public String speed;

	public String filePath;

	public String picUrl;

	public String videoClass;
	
}
