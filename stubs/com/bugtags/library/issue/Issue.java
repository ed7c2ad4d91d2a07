package com.bugtags.library.issue;

/**
 * Stand-in for the Bugtags SDK's issue: a numbered report from one source, with its form.
 */
public class Issue {
    private final int id;
    private final int source;
    private IssueForm form;

    public Issue(int id, int source) {
        this.id = id;
        this.source = source;
    }

    public void setForm(IssueForm form) {
        this.form = form;
    }

    @Override
    public String toString() {
        return "Issue{id=" + id + ", source=" + source + ", form=" + form + "}";
    }
}
