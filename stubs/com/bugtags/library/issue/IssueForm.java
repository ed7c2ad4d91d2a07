package com.bugtags.library.issue;

import java.util.ArrayList;

/**
 * Stand-in for the Bugtags SDK's issue form: the screenshot, its tags and the upload result.
 */
public class IssueForm {
    private String imagePath;
    private ArrayList tags;
    private String sendResult;

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTags(ArrayList tags) {
        this.tags = tags;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setSendResult(String sendResult) {
        this.sendResult = sendResult;
    }

    @Override
    public String toString() {
        return "IssueForm{image=" + imagePath + ", tags=" + tags + ", sent=" + sendResult + "}";
    }
}
