/*
 * Receives the star score (1 to 5) and the comment text when the rating dialog is confirmed.
 */
package com.norvador.security.view;

public interface CommentNorvaDorDialogCallback {
    void comment(int cwScore, String content);
}
