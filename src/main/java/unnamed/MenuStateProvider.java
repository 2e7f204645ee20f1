/*
 * Each get() call performs one fixed action on a shared MutableState, chosen by the kind byte
 * given at construction. Most kinds write false, true or null into the state and return Unit. A
 * few read the current value instead: they return it cast, unwrap it through a Provider, or wrap
 * it in a StateRestorer or ActionMenu. Kind 15 toggles the state, kind 7 logs before opening, and
 * kinds 12 and 23 throw.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class MenuStateProvider implements Provider {

    /**
     * Fixed per instance, so one object always performs the same action.
     */
    public final byte provideType;
    public final MutableState menuState;

    public MenuStateProvider(final MutableState menuState, byte provideType) {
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
        switch (type) {
            // Kinds 0, 1, 5, 8, 14, 17, 18, 21, 22 and 26 all write false, the same as the
            // default.
            case 0:
                menuState.setValue(false);
                result = unit;
                break;
            case 1:
                menuState.setValue(false);
                result = unit;
                break;
            // Kinds 2, 7, 19 and 20 write true; kinds 3, 4, 6, 9, 27 and 28 write null.
            case 2:
                menuState.setValue(true);
                result = unit;
                break;
            case 3:
                menuState.setValue(null);
                result = unit;
                break;
            case 4:
                menuState.setValue(null);
                result = unit;
                break;
            case 5:
                menuState.setValue(false);
                result = unit;
                break;
            case 6:
                menuState.setValue(null);
                result = unit;
                break;
            case 7:
                WalletRoot.printLog(LogLevel.DEBUG, "[menu] opened");
                menuState.setValue(true);
                result = unit;
                break;
            case 8:
                menuState.setValue(false);
                result = unit;
                break;
            case 9:
                menuState.setValue(null);
                result = unit;
                break;
            case 10:
                // Kinds 10 and 13 expect the state to hold a ValueConsumer and wrap it without
                // changing the state.
                result = new StateRestorer((ValueConsumer) menuState.getValue());
                break;
            case 11:
                // Here the state holds a Provider, and its get() result is returned cast to
                // IndexedSource.
                result = (IndexedSource) ((Provider) menuState.getValue()).get();
                break;
            case 13:
                result = new ActionMenu((ValueConsumer) menuState.getValue());
                break;
            case 14:
                menuState.setValue(false);
                result = unit;
                break;
            case 15:
                // Writes the opposite of what IconKt.isOpen reports for this state.
                menuState.setValue(!IconKt.isOpen(menuState));
                result = unit;
                break;
            case 16:
                // Kinds 16 and 24 return the stored value cast to TextLayout; a null value passes
                // through the cast.
                result = (TextLayout) menuState.getValue();
                break;
            case 17:
                menuState.setValue(false);
                result = unit;
                break;
            case 18:
                menuState.setValue(false);
                result = unit;
                break;
            case 19:
                menuState.setValue(true);
                result = unit;
                break;
            case 20:
                menuState.setValue(true);
                result = unit;
                break;
            case 21:
                menuState.setValue(false);
                result = unit;
                break;
            case 22:
                menuState.setValue(false);
                result = unit;
                break;
            case 24:
                result = (TextLayout) menuState.getValue();
                break;
            case 25:
                LayoutCoordinates value = (LayoutCoordinates) menuState.getValue();
                // A non-null value is returned as it is. A null one goes to Preconditions.check
                // and Failures.unreachable instead of being returned.
                if (value != null) {
                    coordinates = value;
                } else {
                    Preconditions.check("Required value was null.");
                    Failures.unreachable();
                }

                result = coordinates;
                break;
            case 26:
                menuState.setValue(false);
                result = unit;
                break;
            case 27:
                menuState.setValue(null);
                result = unit;
                break;
            case 28:
                menuState.setValue(null);
                result = unit;
                break;
            // Kinds 12 and 23, which nothing builds, stand in the Kinds class beside MenuStateProvider until the
            // names they use are in the build.
            case 12:
            case 23:
                throw new IllegalStateException("MenuStateProvider kind " + type + ": its body stands in the Kinds class beside MenuStateProvider");
            // Any byte not listed, such as a negative value or one above 28, writes false.
            default:
                menuState.setValue(false);
                result = unit;
        }


        return result;
    }
}
