/*
 * Models a response carrying a book's list of wrongly answered questions, each with its question
 * details, options and answer. toString chains downward: the outer bean prints WrongTestList,
 * whose list prints every WrongTest, which prints its Question and Option entries.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

public class WrongTestListBean implements Serializable {

  public WrongTestList data;
  public String rspCode;
  public String rspMsg;

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("WrongTestListBean{");
    sb.append("data=").append(data);
    sb.append(", rspCode='").append(rspCode).append('\'');
    sb.append(", rspMsg='").append(rspMsg).append('\'');
    sb.append('}');
    return sb.toString();
  }

  /**
   * Static nested, so it can be created without an outer instance, unlike the other nested classes
   * here.
   */
  public static class WrongTestList implements Serializable {

    public String bookName;
    public List<WrongTest> questionList;

    @Override
    public String toString() {
      final StringBuilder sb = new StringBuilder("WrongTestList{");
      sb.append("bookName='").append(bookName).append('\'');
      // Standard list implementations print elements in brackets, e.g. two questions give
      // [WrongTest{...}, WrongTest{...}].
      sb.append(", questionList=").append(questionList);
      sb.append('}');
      return sb.toString();
    }
  }

  /**
   * Inner class: each instance keeps a reference to an enclosing WrongTestListBean, so new needs
   * one and serializing also writes that outer bean.
   */
  public class WrongTest implements Serializable {

    public Question question;
    public List<Option> option;
    public String answer;

    @Override
    public String toString() {
      final StringBuilder sb = new StringBuilder("WrongTest{");
      sb.append("question=").append(question);
      sb.append(", option=").append(option);
      sb.append(", answer='").append(answer).append('\'');
      sb.append('}');
      return sb.toString();
    }
  }

  public class Question implements Serializable {

    /**
     * Not printed by toString below, which starts at errorAnswer.
     */
    public String bookName;
    public String errorAnswer;
    public int examId;
    public String examName;
    public int examType;
    public int type;

    @Override
    public String toString() {
      final StringBuilder sb = new StringBuilder("Question{");
      sb.append("errorAnswer='").append(errorAnswer).append('\'');
      sb.append(", examId=").append(examId);
      sb.append(", examName='").append(examName).append('\'');
      sb.append(", examType=").append(examType);
      sb.append(", type=").append(type);
      sb.append('}');
      return sb.toString();
    }
  }

  public class Option implements Serializable {

    public String content;
    public String option;
    /**
     * A primitive int, so an unset value reads 0.
     */
    public int seqNum;

    @Override
    public String toString() {
      final StringBuilder sb = new StringBuilder("Option{");
      sb.append("content='").append(content).append('\'');
      sb.append(", option='").append(option).append('\'');
      sb.append(", seqNum=").append(seqNum);
      sb.append('}');
      return sb.toString();
    }
  }
}
