package com.bugtags.library.issue.relay;

import android.os.Handler;
import android.os.Looper;

import com.bugtags.library.issue.Issue;
import com.bugtags.library.utils.EventObserver;
import com.bugtags.library.utils.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Bugtags SDK's issue relay. register() opens a new numbered Issue for the
 * source and hands it to the observer on the main looper (the relay is the event's tag);
 * submit() keeps the issue in submitted, in place of sending it to the server.
 */
public class IssueRelay {
    private static final IssueRelay instance = new IssueRelay();
    private int lastId;
    public final List<Issue> submitted = new ArrayList<>();

    public static IssueRelay getInstance() {
        return instance;
    }

    public void register(int source, final EventObserver observer) {
        final Issue issue = new Issue(++lastId, source);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                observer.onRelayEvent(IssueRelay.this, issue);
            }
        });
    }

    public void submit(Issue issue) {
        submitted.add(issue);
        Logger2.debug(this, "submitted " + issue);
    }
}
