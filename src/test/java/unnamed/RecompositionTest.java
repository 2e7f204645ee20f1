package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Composition for real: composables written the way the program's screens are (restart groups,
 * changed checks, remembered slots, node groups and node setters) build a node tree through a
 * {@link NodeApplier}; a write to a state that one of them read composes that one again on the
 * main looper, and only it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecompositionTest {
    /** A node with a label and children, standing for the layout nodes of the screens. */
    static final class Node {
        final List<Node> children = new ArrayList<>();
        Object label;
    }

    /** Applies the composer's node changes to {@link Node}s, bottom-up as layout nodes join. */
    static final class TreeApplier implements NodeApplier {
        final Node root = new Node();
        private final List<Node> stack = new ArrayList<>();
        private Node current = this.root;

        @Override
        public Object current() {
            return this.current;
        }

        @Override
        public void down(Object node) {
            this.stack.add(this.current);
            this.current = (Node) node;
        }

        @Override
        public void up() {
            this.current = this.stack.remove(this.stack.size() - 1);
        }

        @Override
        public void insert(int index, Object node) {
        }

        @Override
        public void insertBottomUp(int index, Object node) {
            this.current.children.add(index, (Node) node);
        }

        @Override
        public void remove(int index, int count) {
            this.current.children.subList(index, index + count).clear();
        }

        @Override
        public void move(int from, int to, int count) {
            List<Node> moved = new ArrayList<>(this.current.children.subList(from, from + count));
            this.current.children.subList(from, from + count).clear();
            this.current.children.addAll(from > to ? to : to - count, moved);
        }

        @Override
        public void clear() {
            this.root.children.clear();
        }
    }

    private static final kotlin.jvm.functions.Function0<Object> NODE = Node::new;
    private static final r11 SET_LABEL = (node, label) -> {
        ((Node) node).label = label;
        return UnitValue.INSTANCE;
    };

    private final TreeApplier applier = new TreeApplier();
    private final Recomposer recomposer = new Recomposer(this.applier, this.applier.root, null);
    private final List<String> runs = new ArrayList<>();

    /** Sets a node property as the screens' setters do: only when the value changed. */
    private static void set(Composer composer, r11 setter, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** A node labelled with the value of a float state, in a restart group of its own. */
    private final class FloatLabel implements ComposableContent {
        final String name;
        final MutableFloatState state;

        FloatLabel(String name, MutableFloatState state) {
            this.name = name;
            this.state = state;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            composer.startRestartGroup(this.name.hashCode());
            int dirty = changed | (composer.changed(this.state) ? 4 : 2);
            if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                RecompositionTest.this.runs.add(this.name);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NODE);
                } else {
                    composer.useNode();
                }
                set(composer, SET_LABEL, this.name + "=" + this.state.h());
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = (r11) (c, ignored) -> invoke(c, Composer.updateChangedFlags(changed | 1));
            }
            return UnitValue.INSTANCE;
        }
    }

    private List<Object> labels() {
        List<Object> labels = new ArrayList<>();
        for (Node node : this.applier.root.children) {
            labels.add(node.label);
        }
        return labels;
    }

    @Test
    public void stateWriteComposesOnlyTheScopeThatReadIt() {
        MutableFloatState first = new MutableFloatState(0.5f);
        MutableFloatState second = new MutableFloatState(1f);
        FloatLabel firstLabel = new FloatLabel("first", first);
        FloatLabel secondLabel = new FloatLabel("second", second);
        this.recomposer.setContent((ComposableContent) (c, changed) -> {
            firstLabel.invoke(c, 0);
            secondLabel.invoke(c, 0);
            return UnitValue.INSTANCE;
        });
        assertEquals(List.of("first=0.5", "second=1.0"), labels());
        Node firstNode = this.applier.root.children.get(0);

        first.i(0.25f);
        // The write only schedules the pass; it runs from the main looper.
        assertEquals(List.of("first=0.5", "second=1.0"), labels());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("first=0.25", "second=1.0"), labels());
        // The node was updated in place, and the label that read the other state did not run again.
        assertSame(firstNode, this.applier.root.children.get(0));
        assertEquals(List.of("first", "second", "first"), this.runs);
    }

    /** A remembered value that records its lifetime. */
    private static final class Lifetime implements RememberListener {
        final List<String> events;

        Lifetime(List<String> events) {
            this.events = events;
        }

        @Override
        public void onRemembered() {
            this.events.add("remembered");
        }

        @Override
        public void onForgotten() {
            this.events.add("forgotten");
        }

        @Override
        public void onAbandoned() {
            this.events.add("abandoned");
        }
    }

    @Test
    public void keyedGroupsKeepTheirSlotsAndNodesWhenReorderedAndForgetWhenRemoved() {
        MutableState keys = StateFactory.mutableStateOf(List.of("a", "b", "c"));
        List<String> events = new ArrayList<>();
        List<Object> remembered = new ArrayList<>();
        ComposableContent content = new ComposableContent() {
            @Override
            public Object invoke(Object composerArg, Object changed) {
                Composer composer = (Composer) composerArg;
                composer.startRestartGroup(7);
                remembered.clear();
                for (Object key : (List<?>) keys.getValue()) {
                    composer.startMovableGroup(11, key);
                    Object value = composer.rememberedValue();
                    if (value == ComposerConstants.EMPTY) {
                        value = new Lifetime(events);
                        composer.updateRememberedValue(value);
                    }
                    remembered.add(value);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NODE);
                    } else {
                        composer.useNode();
                    }
                    set(composer, SET_LABEL, key);
                    composer.end(true);
                    composer.end(false);
                }
                ScopeUpdate scope = composer.endRestartGroup();
                scope.block = (r11) (c, ignored) -> invoke(c, 1);
                return UnitValue.INSTANCE;
            }
        };
        this.recomposer.setContent(content);
        List<Object> before = new ArrayList<>(remembered);
        List<Node> nodes = new ArrayList<>(this.applier.root.children);
        assertEquals(List.of("remembered", "remembered", "remembered"), events);

        keys.setValue(List.of("c", "a"));
        shadowOf(Looper.getMainLooper()).idle();

        // "c" and "a" kept what they remembered and their nodes, in the new order; "b" is gone.
        assertEquals(List.of(before.get(2), before.get(0)), remembered);
        assertEquals(List.of(nodes.get(2), nodes.get(0)), this.applier.root.children);
        assertEquals(List.of("c", "a"), labels());
        assertEquals(List.of("remembered", "remembered", "remembered", "forgotten"), events);
    }

    /** A node labelled with the value of a composition local; it has no parameters, so it skips unless made to run. */
    private final class LocalLabel implements ComposableContent {
        final LocalKey local;

        LocalLabel(LocalKey local) {
            this.local = local;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            composer.startRestartGroup(3);
            if (composer.shouldExecute(changed & 1, changed != 0)) {
                RecompositionTest.this.runs.add("label");
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NODE);
                } else {
                    composer.useNode();
                }
                set(composer, SET_LABEL, composer.consume(this.local));
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = (r11) (c, ignored) -> invoke(c, Composer.updateChangedFlags(changed | 1));
            }
            return UnitValue.INSTANCE;
        }
    }

    @Test
    public void providedLocalReachesTheContentAndItsChangeComposesItAgain() {
        LocalKey local = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> "default");
        MutableState provided = StateFactory.mutableStateOf("red");
        LocalLabel label = new LocalLabel(local);
        this.recomposer.setContent((ComposableContent) new ComposableContent() {
            @Override
            public Object invoke(Object composerArg, Object changed) {
                Composer composer = (Composer) composerArg;
                composer.startRestartGroup(5);
                LocalProviders.provide(local.provides(provided.getValue()), (ComposableContent) (c, flags) -> label.invoke(c, 0), composer, 0);
                label.invoke(composer, 0);
                ScopeUpdate scope = composer.endRestartGroup();
                scope.block = (r11) (c, ignored) -> invoke(c, 1);
                return UnitValue.INSTANCE;
            }
        });
        assertEquals(List.of("red", "default"), labels());

        provided.setValue("blue");
        shadowOf(Looper.getMainLooper()).idle();

        // The label under the provider ran again, though nothing was passed to it; the other
        // label skipped.
        assertEquals(List.of("blue", "default"), labels());
        assertEquals(List.of("label", "label", "label"), this.runs);
    }
}
