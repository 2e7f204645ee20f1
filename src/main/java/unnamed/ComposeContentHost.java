/*
 * Installs composable content as an activity's content view, reusing the host view that is already
 * there when there is one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ciji.R;

public abstract class ComposeContentHost {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so a new host is added with wrap_content width
     * and height.
     */
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(HostActivity composeActivity, ComposableContent composableLambda) {
        View decorView = composeActivity.getWindow().getDecorView();

        View androidContent = decorView.findViewById(android.R.id.content);
        ViewGroup groupAndroidContent = (ViewGroup) androidContent;

        // Only the first child of the content frame is checked; if the frame is empty this is
        // null, and a new host is built.
        View childAtIndex = groupAndroidContent.getChildAt(0);

        ComposeHostView existingView = null;
        if (childAtIndex instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAtIndex;
        }

        if (existingView != null) {
            // An existing host gets no parent composition context and only swaps its content; the
            // owner tags are not touched on this path.
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableLambda);
        } else {
            ComposeHostView composeViewInstance = new ComposeHostView(composeActivity);
            composeViewInstance.setParentCompositionContext(null);
            composeViewInstance.setContent(composableLambda);

            Window activityWindow = composeActivity.getWindow();
            View windowView = activityWindow.getDecorView();

            // Register the activity as view-tree owner where none is set yet
            if (LifecycleViews.findLifecycleOwner(windowView) == null) {
                windowView.setTag(R.id.view_tree_lifecycle_owner, composeActivity);
            }

            if (PcmUtil.findViewModelStoreOwner(windowView) == null) {
                windowView.setTag(R.id.view_tree_view_model_store_owner, composeActivity);
            }

            if (ViewHelpers.findSavedStateRegistryOwner(windowView) == null) {
                windowView.setTag(R.id.view_tree_saved_state_registry_owner, composeActivity);
            }

            // The owner tags are written before setContentView, so they are on the decor view
            // before the new host is added.
            composeActivity.setContentView(composeViewInstance, DEFAULT_LAYOUT_PARAMS);
        }
    }
}
