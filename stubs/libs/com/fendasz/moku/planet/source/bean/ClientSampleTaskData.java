// Stand-in for the Moku task-wall SDK (com.fendasz.moku.planet): one task of the task list, a plain bean.
package com.fendasz.moku.planet.source.bean;

import java.util.List;

public class ClientSampleTaskData {

    public static class TagData {
        private String tagName;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    private Integer taskDataId;
    private Integer taskType;
    private String icon;
    private String showName;
    private java.math.BigDecimal showMoney;
    private String cybermoneyName;
    private String desc;
    private List<TagData> tagNameStr;
    private Integer surplusNum;
    private boolean easy;
    private int easyTaskType;
    private Boolean cpl;

    public Integer getTaskDataId() {
        return taskDataId;
    }

    public void setTaskDataId(Integer taskDataId) {
        this.taskDataId = taskDataId;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public java.math.BigDecimal getShowMoney() {
        return showMoney;
    }

    public void setShowMoney(java.math.BigDecimal showMoney) {
        this.showMoney = showMoney;
    }

    public String getCybermoneyName() {
        return cybermoneyName;
    }

    public void setCybermoneyName(String cybermoneyName) {
        this.cybermoneyName = cybermoneyName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<TagData> getTagNameStr() {
        return tagNameStr;
    }

    public void setTagNameStr(List<TagData> tagNameStr) {
        this.tagNameStr = tagNameStr;
    }

    public Integer getSurplusNum() {
        return surplusNum;
    }

    public void setSurplusNum(Integer surplusNum) {
        this.surplusNum = surplusNum;
    }

    public boolean getEasy() {
        return easy;
    }

    public void setEasy(boolean easy) {
        this.easy = easy;
    }

    public int getEasyTaskType() {
        return easyTaskType;
    }

    public void setEasyTaskType(int easyTaskType) {
        this.easyTaskType = easyTaskType;
    }

    public Boolean getCpl() {
        return cpl;
    }

    public void setCpl(Boolean cpl) {
        this.cpl = cpl;
    }
}
