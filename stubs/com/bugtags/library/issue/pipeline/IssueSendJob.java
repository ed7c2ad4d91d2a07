package com.bugtags.library.issue.pipeline;

import com.bugtags.library.issue.Issue;
import com.bugtags.library.issue.IssueForm;

import java.io.File;

/**
 * Stand-in for the Bugtags SDK's upload of an issue's screenshot. There is no server here: the job
 * reads the screenshot file and its result names the file and its size. It fails when
 * the file is missing.
 */
public class IssueSendJob extends Job {
    private final IssueForm form;
    private String result;

    public IssueSendJob(Issue issue, IssueForm form) {
        this.form = form;
    }

    @Override
    protected boolean run() {
        File image = new File(form.getImagePath());
        if (!image.isFile()) {
            return false;
        }
        result = image.getName() + " uploaded, " + image.length() + " bytes";
        return true;
    }

    public String getResult() {
        return result;
    }
}
