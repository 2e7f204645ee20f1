/*
 * Fills an Android Menu from a ClassificationResult obtained from classificationProvider.
 * populateMenu clears the menu and walks the result's items in order. Text-field items become
 * standard text actions, text-classification items become text-assist actions on API 28 and later,
 * and separator items move later text actions into a new group. Each added entry gets an
 * increasing order value and a click listener bound to its item, classification or RemoteAction.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class TextContextMenu {
    public final MenuHost host;
    public final MenuDataProvider classificationProvider;
    public final MenuDataProvider extrasProvider;
    public final View view;

    public TextContextMenu(MenuHost host, MenuDataProvider classificationProvider, MenuDataProvider extrasProvider, View view) {
        this.host = host;
        this.classificationProvider = classificationProvider;
        this.extrasProvider = extrasProvider;
        this.view = view;
    }

    /**
     * Returns false without touching the menu when the provider yields null, and returns true
     * after the menu has been rebuilt.
     */
    public final boolean populateMenu(Menu menu) {
        ClassificationResult result = (ClassificationResult) this.classificationProvider.get();
        if (ObjectsKt.areEqual(result, null)) {
            return false;
        }
        menu.clear();
        List<ExtraItem> items = result.items;
        int size = items.size();
        // i is the order (and fallback id) for the next added entry, starting at 1. i2 is the
        // group id for text items, and it grows by one at each separator.
        int i = 1;
        int i2 = 1;
        for (int i3 = 0; i3 < size; i3++) {
            ExtraItem item = items.get(i3);
            boolean isTextItem = item instanceof TextFieldState;
            int showAsAction = 2;
            int next;
            if (isTextItem) {
                next = i + 1;
                Object id = item.id;
                // Known ids map to the platform cut, copy, paste, selectAll and autofill ids. Any
                // other id falls back to the current order value; for example, the third entry
                // added gets id 3.
                int itemId = ObjectsKt.areEqual(id, SharedConstants.CUT_ID) ? android.R.id.cut
                        : ObjectsKt.areEqual(id, SharedConstants.COPY_ID) ? android.R.id.copy
                        : ObjectsKt.areEqual(id, SharedConstants.PASTE_ID) ? android.R.id.paste
                        : ObjectsKt.areEqual(id, SharedConstants.SELECT_ALL_ID) ? android.R.id.selectAll
                        : ObjectsKt.areEqual(id, SharedConstants.AUTOFILL_ID) ? android.R.id.autofill : i;
                TextFieldState textItem = (TextFieldState) item;
                MenuItem add = menu.add(i2, itemId, i, textItem.label);
                add.setShowAsAction(2);
                add.setOnMenuItemClickListener(new MenuClickListener(textItem, this, (byte) 0));
            } else {
                if (!(item instanceof TextClassificationItem)) {
                    if (item instanceof SeparatorItem) {
                        // A separator adds no entry and leaves the order counter alone. Items of
                        // any other unrecognised type are skipped the same way.
                        i2++;
                    }
                    continue;
                }
                // Below API 28, classification items are skipped and consume no order value.
                if (Build.VERSION.SDK_INT < 28) {
                    continue;
                }
                next = i + 1;
                Context context = this.view.getContext();
                TextClassificationItem classificationItem = (TextClassificationItem) item;
                TextClassification classification = classificationItem.classification;
                int actionIndex = classificationItem.actionIndex;
                Drawable drawable = classificationItem.icon;
                // A negative actionIndex adds an always-shown textAssist entry, labelled with the
                // classification's label and using the item's icon. Its listener is built from the
                // view's context and the classification.
                if (actionIndex < 0) {
                    MenuItem menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, i, classification.getLabel());
                    menuItem.setShowAsAction(2);
                    menuItem.setIcon(drawable);
                    menuItem.setOnMenuItemClickListener(new MenuClickListener(context, classification, (byte) 1));
                } else {
                    // Only action 0 gets the textAssist id and showAsAction 2 (always). Any later
                    // action gets id 0 and showAsAction 0 (never), so it lands in the overflow.
                    // For example, actionIndex 2 adds an overflow entry titled with that
                    // RemoteAction's title.
                    boolean canBeMainAction = actionIndex == 0;
                    RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                    MenuItem menuItem2 = menu.add(android.R.id.textAssist, canBeMainAction ? android.R.id.textAssist : 0, i, action.getTitle());
                    if (!canBeMainAction) {
                        showAsAction = 0;
                    }
                    menuItem2.setShowAsAction(showAsAction);
                    if (drawable != null) {
                        menuItem2.setIcon(drawable);
                    }
                    menuItem2.setOnMenuItemClickListener(new ActionClickListener(action));
                }
            }
            // Reached only after an entry was added, so skipped items leave the order counter
            // unchanged.
            i = next;
        }
        return true;
    }
}
