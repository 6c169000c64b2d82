/*
 * Serializable topic record of image, name, description and participant count. Its only
 * constructor fills all four fields at once, and setters can change them afterwards.
 */
package com.selrono.quatro.entity;

import java.io.Serializable;

/*
*话题实体类
 */
public class QTopicEntity implements Serializable {

    public String topicImg ;   //话题图片
    public String topicName ;  //话题名字
    public String topicContent ;  //话题描述
    public long topicNum ;  //话题参与人数

    /**
     * With no no-argument constructor, every instance needs all four values. Arguments are stored
     * as given with no null or range checks, so a negative topicNum stays negative.
     */
    public QTopicEntity(String topicImg, String topicName,String topicContent,long topicNum) {
        this.topicImg = topicImg;
        this.topicName = topicName;
        this.topicContent = topicContent ;
        this.topicNum = topicNum ;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public String getTopicImg() {
        return topicImg;
    }

    public String getTopicName() {
        return topicName;
    }

    public long getTopicNum() {
        return topicNum;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public void setTopicImg(String topicImg) {
        this.topicImg = topicImg;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicNum(long topicNum) {
        this.topicNum = topicNum;
    }
}
