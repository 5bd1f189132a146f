package com.telvoto.baselibrary.model;

import java.io.Serializable;

/**
 * 住院医师（通知对象）
 */
public class Resident implements Serializable {
}
