package com.telvoto.baselibrary.widget.fill_in_the_blanks;

/**
 * 填空题答案的位置
 */
public class AnswerRange {
}
