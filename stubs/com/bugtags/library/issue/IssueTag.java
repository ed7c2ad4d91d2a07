/*
 * Holds a tag's point, text, type, priority and assignee; each setter returns the tag so calls
 * chain, and toString prints all six fields.
 */
package com.bugtags.library.issue;

/**
 * Stand-in for the Bugtags SDK's tag of an issue: where it points, what it says, its type (1 bug,
 * 2 improvement), priority and assignee.
 */
public class IssueTag {
    private long x;
    private long y;
    private String description;
    private int type;
    private int priority;
    private String assignee;

    public IssueTag setX(long x) {
        this.x = x;
        return this;
    }

    public IssueTag setY(long y) {
        this.y = y;
        return this;
    }

    public IssueTag setDescription(String description) {
        this.description = description;
        return this;
    }

    public IssueTag setType(int type) {
        this.type = type;
        return this;
    }

    public IssueTag setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public IssueTag setAssignee(String assignee) {
        this.assignee = assignee;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public int getPriority() {
        return priority;
    }

    public String getAssignee() {
        return assignee;
    }

    @Override
    public String toString() {
        return "IssueTag{x=" + x + ", y=" + y + ", type=" + type + ", priority=" + priority
                + ", description=" + description + ", assignee=" + assignee + "}";
    }
}
