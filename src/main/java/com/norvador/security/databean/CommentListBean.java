/*
 * Read-only comment record with no setters.
 */
package com.norvador.security.databean;

/**
 * One comment on the manager.
 */
public class CommentListBean {

    private String createTime;
    private String evaluateContent;
    /**
     * The scores are Integer, so a missing score reads as null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer peopleScore;
    private Integer productScore;

    public String getCreateTime() {
        return createTime;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public Integer getPeopleScore() {
        return peopleScore;
    }

    public Integer getProductScore() {
        return productScore;
    }

}
