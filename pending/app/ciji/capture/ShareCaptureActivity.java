package app.ciji.capture;

import unnamed.HostActivity;

/**
 * Adds no members; all behaviour comes from HostActivity.
 */
public final class ShareCaptureActivity extends HostActivity {
}
