/*
 * Serializable holder of five mutable String fields, all optional constructor arguments.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

data class Shareinfo(var linkurl: String="", var title: String="", var picurl: String="", var description: String="", var show: String="") : Serializable
