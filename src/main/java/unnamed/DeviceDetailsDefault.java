package unnamed;

import android.os.Build;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The app and device details (version, build, commit, OS, model, language, time zone) that the
 * log upload sends (DefaultValueFactory's kind 21, which DependencyFactory builds; moved here
 * verbatim so that DefaultValueFactory does not wait for RequestParams).
 */
public final class DeviceDetailsDefault implements Action {

    @Override
    public final Object invoke() {
        RequestParams requestParams = new RequestParams();
        CollectionUtil.put(requestParams, "appVersion", "0.1.0");
        CollectionUtil.put(requestParams, "build", "91");
        CollectionUtil.put(requestParams, "commit", "f56bdcf");
        // Formats the OS from Build.VERSION, for example as Android 14 (API 34).
        String str = "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
        CollectionUtil.put(requestParams, "os", str);
        Iterable parts = CollectionUtil.listOf(new String[]{Build.MANUFACTURER, Build.MODEL});
        ArrayList arrayList = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String part = (String) next;
            // Keeps manufacturer and model only when they are non-null and not blank, so
            // manufacturer X with a blank model joins to just X.
            if (part != null && !StringUtil.isBlank(part)) {
                arrayList.add(next);
            }
        }
        CollectionUtil.put(requestParams, "model", CollectionUtils.joinToString(arrayList, " ", null, null, null, 62));
        // Language is the default locale's BCP 47 tag and timeZone is the default zone ID,
        // both read at call time rather than cached.
        CollectionUtil.put(requestParams, "language", Locale.getDefault().toLanguageTag());
        CollectionUtil.put(requestParams, "timeZone", TimeZone.getDefault().getID());
        return requestParams.build();
    }
}
