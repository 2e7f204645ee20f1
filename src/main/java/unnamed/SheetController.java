package unnamed;

/**
 * A modal bottom sheet's state as the sheet jobs drive it (SwitchCoroutine, TaskRunner, ActionTask2):
 * show it, open it at full height, at part height, or hide it.
 */
public interface SheetController {
    void show();

    void expand();

    void collapse();

    void hide();
}
