package com.telvoto.baselibrary.model

enum class Question_Types(var type: Int) {
    A1(  //单项选择题(A1)
        1
    ),
    MCQ(  //单项选择题
        2
    ),
    TOFF(  //判断题
        3
    ),
    COMPLETION(  //填空题
        4
    ),
    DEFINITION(  //名词解释
        5
    ),
    CASE_ANALYSIS(  //病例分析
        6
    ),
    COMMON_QUESTIONS(  //共用题干单选（X1）大题标题
        7
    ),
    COMMON_ANSWER_QUESTIONS(  //共用答案单选（X2） 大题标题
        8
    ),
    QUESTIONS_AND_ANSWER(  //共用题干答案单选（X） 大题标题
        9
    ),
    SAQ(  //简答题
        10
    ),
    PUBLIC_CASE_ANALYSIS(  //共用题干分析题 大标题
        11
    ),
    A2(  //单项选择题(A2)
        12
    ),
    CASE_ANALYSIS_OBJECTIVE(  //单项选择题(B1) 题目选项
        13
    ),
    COMMON_QUESTIONS_TITLE(  //共用题干单选（X1）小题
        107
    ),
    COMMON_ANSWER_QUESTIONS_TITLE(  //共用答案单选（X2）
        108
    ),
    PUBLIC_CASE_ANALYSIS_TITLE(  //共用题干分析题（X3） 小题标题
        111
    ),
    CASE_ANALYSIS_OBJECTIVE_TITLE(  //单项选择题(B1) 题干
        113
    ),
    FOOTERVIEW(  //fooverView 高度
        0
    );
}
