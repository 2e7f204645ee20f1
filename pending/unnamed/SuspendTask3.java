/*
 * One coroutine body class serves seven unrelated jobs, chosen by kind 0 through 6, with target
 * holding the object that job works on. invoke asks r for a fresh instance with the same kind and
 * target, then runs its invokeSuspend at once with Unit. invokeSuspend switches on kind to do one
 * job: delete matching files from a store directory, cancel a holder, bump a counter, call a
 * function, resolve a font request, clear finished downloads from a state flow, or log strings.
 * Kind and target must agree, since each branch casts target to the type its kind expects.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuspendTask3 extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in invoke, r and invokeSuspend; any value other than 0 to 5 takes the
     * default branch.
     */
    public final byte kind;
    public final Object target;

    public SuspendTask3(Object target, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        z90 scope;
        // Only kind 4 hands back the body's return value; every other kind discards it and returns
        // Unit.
        switch (this.kind) {
            case 0:
                scope = (z90) p1;
                ((SuspendTask3) r((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                scope = (z90) p1;
                ((SuspendTask3) r((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                fx0 receiver = (fx0) p1;
                ((SuspendTask3) r((Continuation) p2, receiver)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                scope = (z90) p1;
                ((SuspendTask3) r((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                scope = (z90) p1;
                return ((SuspendTask3) r((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
            case 5:
                scope = (z90) p1;
                ((SuspendTask3) r((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                scope = (z90) p1;
                ((SuspendTask3) r((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation r(Continuation completion, Object value) {
        // r ignores value and copies target and kind into a new instance; the default branch
        // always builds kind 6, so an out-of-range kind becomes 6 after one copy.
        switch (this.kind) {
            case 0:
                return new SuspendTask3((UpdateChecker) this.target, completion, (byte) 0);
            case 1:
                return new SuspendTask3((CoroutineHolder) this.target, completion, (byte) 1);
            case 2:
                return new SuspendTask3((DatabaseObserverHub) this.target, completion, (byte) 2);
            case 3:
                return new SuspendTask3((UnaryFunction) this.target, completion, (byte) 3);
            case 4:
                return new SuspendTask3((PendingRequest) this.target, completion, (byte) 4);
            case 5:
                return new SuspendTask3((FontManager) this.target, completion, (byte) 5);
            default:
                return new SuspendTask3((List) this.target, completion, (byte) 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterator iterator;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                g33.N(result);
                // listFiles gives null when the directory cannot be listed, and in that case
                // nothing is deleted.
                File[] listFiles = ((UpdateChecker) this.target).fileStore.dir.listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        Pattern compile = Pattern.compile("^ciji-(\\d+)\\.apk(\\.part)?$");
                        compile.getClass();
                        String name = file.getName();
                        name.getClass();
                        Matcher matcher = compile.matcher(name);
                        matcher.getClass();
                        // Index 1 of the match groups holds the digit run between the dash and
                        // .apk.
                        TopicLemmaProcessor findMatch = CursorUtil.findMatch(matcher, 0, name);
                        Integer intOrNull = null;
                        if (findMatch != null) {
                            String str = (String) ((MatchGroups) findMatch.getEntries()).get(1);
                            if (str != null) {
                                // A digit run too long for an int gives null from toIntOrNull, so
                                // such a file is kept.
                                intOrNull = StringsKt.toIntOrNull(str);
                            }
                        }
                        // A file is deleted when its number is at most 91: numbers 90 and 91 are
                        // removed, while 92 stays, as does any name that does not match the
                        // pattern.
                        if (intOrNull != null && 91 >= intOrNull.intValue()) {
                            file.delete();
                        }
                    }
                }
                return unit;
            case 1:
                g33.N(result);
                ((CoroutineHolder) this.target).cancel();
                return unit;
            case 2:
                g33.N(result);
                ((DatabaseObserverHub) this.target).activeCount.incrementAndGet();
                return unit;
            case 3:
                g33.N(result);
                ((UnaryFunction) this.target).i("the");
                return unit;
            case 4:
                g33.N(result);
                PendingRequest pendingRequest = (PendingRequest) this.target;
                // The assignment both stores the resolved value on the request and is the value
                // returned, which invoke passes back for kind 4.
                return pendingRequest.result = FontResolver.resolve(pendingRequest.first, pendingRequest.second);
            case 5:
                g33.N(result);
                FontManager fontManager = (FontManager) this.target;
                MutableStateFlow mutableStateFlow = fontManager.state;
                Object value;
                ReadingState readingState;
                LinkedHashMap remaining;
                // Compare-and-set loop: the filtered map is built from one snapshot and written
                // only if the flow still holds that snapshot; otherwise it is rebuilt from the
                // newer value, so concurrent updates are not lost.
                do {
                    value = mutableStateFlow.getValue();
                    readingState = (ReadingState) value;
                    Map map = readingState.downloads;
                    // keep every download whose status is not a DownloadedStatus
                    remaining = new LinkedHashMap();
                    Iterator iterator2 = map.entrySet().iterator();
                    while (iterator2.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator2.next();
                        if (!((DownloadStatus) entry.getValue() instanceof DownloadedStatus)) {
                            remaining.put(entry.getKey(), entry.getValue());
                        }
                    }
                } while (!mutableStateFlow.compareAndSet(value, ReadingState.copy$default(readingState, null, 0, 0, null, null, remaining, null, null, 447)));
                // startRefresh runs only after the swap succeeded, so it sees a state with no
                // DownloadedStatus entries.
                fontManager.startRefresh();
                return unit;
            default:
                g33.N(result);
                iterator = ((List) this.target).iterator();
                // Each string in the list is logged at INFO level, in list order.
                while (iterator.hasNext()) {
                    String str2 = (String) iterator.next();
                    str2.getClass();
                    WindowBoundsProvider.logWithLevel(LogLevel.INFO, str2);
                }
                return unit;
        }
    }
}
