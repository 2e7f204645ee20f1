package app.ciji.capture;

import unnamed.CaptureActivity;

/**
 * Adds no members; all behaviour comes from CaptureActivity.
 */
public final class ProcessTextCaptureActivity extends CaptureActivity {
}
