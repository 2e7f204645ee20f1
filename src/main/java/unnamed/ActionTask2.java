/*
 * Runs one of several UI actions chosen by a byte tag, using three untyped slots whose types
 * depend on that tag. Each constructor fills the slots in a different order, so which argument
 * lands in which slot depends on the overload used. run reads the tag once, casts the slots for
 * that case, updates state refs or launches work, and returns UnitResult.INSTANCE. Tags with no
 * body here throw IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.widget.Toast;

import app.ciji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ActionTask2 implements Action {
    public final byte tag;
    /**
     * first, second and third carry no fixed type; each case in run casts them to what that tag
     * expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask2(
            byte t, MutableStateRef state, Object f, Object s) {
        tag = t;
        first = f;
        second = s;
        third = state;
    }

    /**
     * The second argument goes to third and the third argument goes to second, unlike the first
     * constructor.
     */
    public ActionTask2(
            Object f, Object s, Object t, byte tag) {
        this.tag = tag;
        this.first = f;
        this.third = s;
        this.second = t;
    }

    /**
     * The boolean only selects this overload and is never read; here the first argument becomes
     * third and the second becomes first.
     */
    public ActionTask2(
            Object f, Object s, Object t, byte tag, boolean swapped) {
        this.tag = tag;
        this.third = f;
        this.first = s;
        this.second = t;
    }

    @Override
    public final Object run() {
        byte tag = this.tag;
        LogLevel info = LogLevel.INFO;
        boolean matched = true;
        int flagChanged = 0;
        Object result = null;
        UnitResult unit = UnitResult.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (tag) {
            // Hides the visible flag before launching the SyncJob, so it is cleared even if the
            // job runs later.
            case 0:
                {
                    TaskScope scope = (TaskScope) first;
                    MutableStateRef visible = (MutableStateRef) third;
                    SyncManager2 manager = (SyncManager2) second;
                    visible.setValue(Boolean.FALSE);
                    CollectionUtil.launch(scope, null, new SyncJob(manager, null, (byte) 0), 3);
                    return unit;
                }
            case 13:
                {
                    Item item = (Item) first;
                    MutableStateRef selected = (MutableStateRef) third;
                    MutableStateRef expanded = (MutableStateRef) second;
                    selected.setValue(item.value);
                    expanded.setValue(Boolean.FALSE);
                    return unit;
                }
            // An empty list never reaches the consumer; only the error flag is raised.
            case 14:
                {
                    ArrayList list = (ArrayList) first;
                    ValueConsumer consumer = (ValueConsumer) second;
                    MutableStateRef emptyError = (MutableStateRef) third;
                    if (list.isEmpty()) {
                        emptyError.setValue(Boolean.TRUE);
                    } else {
                        consumer.accept(list);
                    }
                    return unit;
                }
            // Bumping version makes the reset observable even when selection and marks already
            // held these values, e.g. a version of 4 becomes 5.
            case 18:
                {
                    MutableStateRef selection = (MutableStateRef) third;
                    MutableStateRef marks = (MutableStateRef) first;
                    MutableIntState version = (MutableIntState) second;
                    selection.setValue(null);
                    marks.setValue(EmptyMapping.INSTANCE);
                    version.setIntValue(version.getIntValue() + 1);
                    return unit;
                }
            // The dialog flag is cleared first, then the exit is logged, and onExit runs last.
            case 23:
                {
                    ReviewViewModel viewModel = (ReviewViewModel) first;
                    Action onExit = (Action) second;
                    ((MutableStateRef) third).setValue(Boolean.FALSE);
                    viewModel.logExit();
                    onExit.run();
                    return unit;
                }
            // With no repository, the fixed fallback URL is used.
            case 24:
                {
                    ServerUrlRepository repository = (ServerUrlRepository) first;
                    StateRef status = (MutableStateRef) third;
                    Context context = (Context) second;
                    String url;
                    if (repository != null) {
                        String countryCode = ((SyncStatus) status.getValue()).countryCode;
                        String regionCode = ((SyncStatus) status.getValue()).regionCode;
                        ServerRegion region;
                        // The saved region applies only when regionCode is null and countryCode is
                        // null or blank; otherwise the codes decide.
                        if (regionCode == null && (countryCode == null || StringUtil.isBlank(countryCode))) {
                            region = (ServerRegion) repository.regionState.flow.getValue();
                            if (region == null) {
                                region = repository.defaultRegion();
                            }
                        } else {
                            // Lookup order is regionCode, then countryCode, then CN; for example,
                            // an unknown regionCode with countryCode "DE" falls through to
                            // fromCountry("DE").
                            region = ProviderRegistry.fromCode(regionCode);
                            if (region == null) {
                                region = ProviderRegistry.fromCountry(countryCode);
                                if (region == null) {
                                    region = ServerRegion.CN;
                                }
                            }
                        }
                        url = region.url;
                    } else {
                        url = "https://website.example";
                    }
                    // If no activity can open the URL, the error is swallowed and the action still
                    // returns unit.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Throwable ignored) {
                    }
                    return unit;
                }
            // The kinds that nothing builds stand in ActionTask2Kinds until the names they use are in the build.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                throw new IllegalStateException("ActionTask2 tag " + tag + ": its body stands in the Kinds class beside ActionTask2");
        }
    }
}
