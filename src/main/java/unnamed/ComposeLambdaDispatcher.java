/*
 * Runs one of many small two-argument callbacks, picked by tag, so a single class can stand in for
 * each of them. Each constructor stores the tag and two captured values, and invoke casts first,
 * second and both arguments to the types that branch expects. Most branches pass the captured
 * values and the Composer argument on to a composable function. Others update MutableFlag states
 * or a map, one returns a filled Bundle, and one builds a text menu from a cached text
 * classification. If the captured types do not match the tag, the branch's first cast throws
 * ClassCastException, and any tag not listed runs the default branch.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import app.ciji.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two-argument callback whose behaviour is selected by {@link #tag}; {@link #first} and
 * {@link #second} hold the captured values of the selected branch.
 */
public final class ComposeLambdaDispatcher implements Function2 {

    /**
     * Chosen at construction and never changed, so one instance always runs the same branch of
     * invoke.
     */
    public final byte tag;
    public final Object first;
    public final Object second;

    /**
     * Always sets the tag to 8, the branch that clears second and then publishes a quick action's
     * result into first.
     */
    public ComposeLambdaDispatcher(MutableFlag second, MutableFlag first) {
        this.tag = 8;
        this.second = second;
        this.first = first;
    }

    /**
     * Stores the tag and both captured values. The caller must pass values of the types that the
     * tag's branch casts to.
     */
    public ComposeLambdaDispatcher(byte tag, int ignored, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same three values as the other general constructor, with the tag given last.
     */
    public ComposeLambdaDispatcher(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.tag) {
            case 9: {
                KeyedStore store = (KeyedStore) this.first;
                ValueState stateHandle = (MutableFlag) this.second;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                // The body runs only when shouldExecute accepts the low bit of flags and whether
                // the two low bits differ from 2. Otherwise skipToGroupEnd keeps what was composed
                // before; cases 14, 18, 19 and the default branch use the same check.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    UiModifier outer = IdentityUtils.padding(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f), 12.0f, 4.0f);
                    LayoutPolicy trailing = ColumnPolicies.columnPolicy(SharedUiHelpers.NoOpHelper, Logger.startAlignment, composer, 0);
                    int identity = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap modifier = composer.currentLocals();
                    UiModifier inner = InsertionAdapter.materialize(composer, outer);
                    composer.startNode();
                    // A new layout node is created while the composer is inserting. On
                    // recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }

                    // Each updateIfChanged call writes the measure policy, locals, key hash or
                    // modifier to the node only when it changed. The key hash is also applied
                    // through invokeEffect.
                    MathUtil.updateIfChanged(Logger.setMeasurePolicy, composer, trailing);
                    MathUtil.updateIfChanged(Logger.setLocals, composer, modifier);
                    MathUtil.updateIfChanged(Logger.setKeyHash, composer, identity);
                    MathUtil.invokeEffect(composer, Logger.applyKeyHash);
                    MathUtil.updateIfChanged(Logger.setModifier, composer, inner);
                    int value = ((ReadingState) stateHandle.getValue()).sizeStep;

                    Object slot;
                    // The setter reference is remembered and rebuilt only when the captured store
                    // changes or nothing was remembered yet. stepSetting therefore gets the same
                    // callback object for as long as the store stays the same.
                    boolean wiring1 = composer.changed(store);
                    slot = composer.rememberedValue();
                    if (wiring1 || slot == Slots.EMPTY) {
                        slot = new MethodReference(1, store, KeyedStore.class, "setSizeStep", "setSizeStep(I)V", 0, (byte) 8);
                        composer.updateRememberedValue(slot);
                    }

                    ResultChannel callback = (ResultChannel) (FunctionReference) slot;
                    String label = CursorUtil.getString(R.string.reading_size_description, composer);
                    ComposableBlock minContent = Objects2.sizeMinContent;
                    ComposableBlock maxContent = Objects2.sizeMaxContent;
                    // The value is read from the state on every composition, so the control always
                    // shows the current sizeStep from ReadingSettings.
                    Objects2.stepSetting(value, SizeSteps.INSTANCE, 2, callback, label, "reading_size", minContent, maxContent, composer, 14352768);

                    // The line-spacing control repeats the same pattern with lineStep, LineSteps
                    // and setLineStep. Remembered slots are read in call order, so the two blocks
                    // must stay in this order to keep their slots.
                    int progress = ((ReadingState) stateHandle.getValue()).lineStep;
                    boolean wiring = composer.changed(store);

                    slot = composer.rememberedValue();
                    if (wiring || slot == Slots.EMPTY) {
                        slot = new MethodReference(1, store, KeyedStore.class, "setLineStep", "setLineStep(I)V", 0, (byte) 9);
                        composer.updateRememberedValue(slot);
                    }

                    callback = (ResultChannel) (FunctionReference) slot;
                    label = CursorUtil.getString(R.string.reading_line_description, composer);
                    minContent = Objects2.lineMinContent;
                    maxContent = Objects2.lineMaxContent;
                    Objects2.stepSetting(progress, LineSteps.INSTANCE, 0, callback, label, "reading_line", minContent, maxContent, composer, 14352768);
                    // Closes the node opened by startNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default:
                // The other kinds stand in ComposeLambdaDispatcherKinds: nothing in the first commit builds them.
                throw new IllegalStateException("kind " + this.tag + " stands in ComposeLambdaDispatcherKinds");
        }
    }
}
