package com.telvoto.baselibrary.model;

import java.io.Serializable;

/**
 * 延期申请的时间段
 */
public class TimeListModel implements Serializable {
}
