package com.bugtags.library;

import android.app.Activity;

/**
 * Stand-in for the Bugtags SDK's screen host. Only its class is used here, as the target of the
 * report flow's intents ("type" 100 with "file_path" and "ori", 200 for my issues, 300 for the
 * login). com.bugtags.library.example.ExampleHostActivity shows how such a host opens the screens.
 */
public class BugtagsActivity extends Activity {
}
