package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * MenuStateProvider's kinds that nothing in the first commit builds, moved here verbatim: 12 (the action
 * panel made from the state's properties) and 23 (whether any suggestion has content), so that
 * MenuStateProvider does not wait for the lazy-list and vision names they use. The kind selects the
 * body, as in MenuStateProvider.
 */
public final class MenuStateProviderKinds implements Provider {

    public final byte provideType;
    public final MutableState menuState;

    public MenuStateProviderKinds(final MutableState menuState, byte provideType) {
        this.provideType = provideType;
        this.menuState = menuState;
    }


    @Override
    public final Object get() {
        final byte type = provideType;
        boolean found = true;
        LayoutCoordinates coordinates = null;
        final Unit unit = Unit.INSTANCE;
        final MutableState menuState = this.menuState;
        final Object result;
        // Most cases write true, false or null to menuState and return Unit. Cases 10–13, 16, 24
        // and 25 read the current value instead. Any unlisted type writes false.
        switch (type) {
            case 12:
                result = new ActionPanel((UnaryFunction) menuState.getValue());
                break;
            case 23:
                float spacing = VisionScreenKt.spacingLarge;

                // True when any suggestion has content.
                final List suggestions = (List) menuState.getValue();
                // An empty list yields false. Otherwise the result is true as soon as one
                // Suggestion has non-null content.
                if (suggestions != null && !suggestions.isEmpty()) {
                    Iterator iterator = suggestions.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            found = false;
                            break;
                        }
                    } while (((Suggestion) iterator.next()).content == null);
                } else {
                    found = false;
                }

                result = Boolean.valueOf(found);
                break;
            default:
                throw new IllegalStateException("MenuStateProviderKinds kind " + type + ": its body stands in MenuStateProvider");
        }


        return result;
    }
}
