package unnamed;

/** The dropdown menu (see DropdownMenus) under the name the add-word screen calls it by. */
public final class DropdownUi extends DropdownMenus {
    private DropdownUi() {
    }
}
