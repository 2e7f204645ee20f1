/*
 * Runs one of many small deferred actions picked by the kind byte, casting the single captured
 * source to the type that kind expects and returning either a computed value or UnitValue. The
 * kinds include creating an input connection, disposing a store once, releasing a handle,
 * resetting attached modifier nodes, building and checking the preferences file path, dispatching
 * positioning inside a trace section, restoring saved values and writing a bundle. Kinds 9 and 16
 * have no branch here, so they fall to the default and throw, like any other unlisted value.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;
import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * ThunkRunner's small deferred actions that nothing in the first commit builds, moved here verbatim
 * (every kind but 9, the paragraph player's thread, and 16, the font reset), so that ThunkRunner does
 * not wait for the names these bodies use. Kind selects the branch, as in ThunkRunner.
 */
public final class ThunkRunnerKinds
  implements Action {
  public final byte kind;

  /**
   * The source is cast without a null check in every kind except 2, so a null source fails in
   * those branches.
   */
  public final Object source;

  public ThunkRunnerKinds(Object source, byte kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object run() {
    Object source = this.source;
    switch (this.kind) {
      case 0:
        {
          View view = ((ViewHolder) source).view;
          // Passing false to BaseInputConnection asks for a connection that is not a full editor.
          return new BaseInputConnection(view, false);
        }
      case 1:
        {
          ManagedValuesStore store = (ManagedValuesStore) ((SharedBufferHolder) source).sharedBuffer.store;
          // A cancelled store is left alone. Otherwise a store that is already released triggers
          // the failure before disposal, and the released flag is set only after its entries are
          // disposed.
          if (!store.cancelled) {
            if (store.released)
              RuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"); 
            store.disposeEntries();
            store.released = true;
          } 
          return UnitValue.INSTANCE;
        }
      case 2:
        {
          Releasable releasable = (Releasable) source;
          // A null releasable makes this kind a no-op.
          if (releasable != null)
            ((ReleasableHandle) releasable).release();  
          return UnitValue.INSTANCE;
        }
      case 3:
        ((CallbackHolder) source).callback.invoke();
        return UnitValue.INSTANCE;
      case 4:
        {
          ObserverSet observerSet = (ObserverSet) source;
          // The dirty flag is cleared before the lists are walked.
          observerSet.dirty = false;
          // stays empty here; every collected observer would be notified at the end
          HashSet<Observable> observers = new HashSet<>();
          // Each active node is paired with the snapshot state at the same index, and the snapshot
          // list is created on demand. Only attached nodes are reset. Afterwards both lists are
          // cleared together, which keeps them aligned by index.
          ItemList active = observerSet.active;
          if (active != null) {
            Object[] items = active.items;
            int size = active.size;
            for (int index = 0; index < size; index++) {
              UiNode uiNode = (UiNode) items[index];
              ItemList snapshots = observerSet.activeSnapshot;
              if (snapshots == null) {
                snapshots = new ItemList();
                observerSet.activeSnapshot = snapshots;
              } 
              NodeState state = (NodeState) snapshots.get(index);
              ModifierNodeBase node = (ModifierNodeBase) uiNode.modifierState.node;
              if (node.attached)
                ObserverSet.reset(node, state); 
            } 
            active.clear();
            ItemList snapshots = observerSet.activeSnapshot;
            if (snapshots != null)
              snapshots.clear(); 
          } 
          // Inactive nodes go through the same pairing, reset and clearing as the active list,
          // using the inactive snapshot list.
          ItemList inactive = observerSet.inactive;
          if (inactive != null) {
            Object[] items = inactive.items;
            int size = inactive.size;
            for (int index = 0; index < size; index++) {
              ModifierNodeBase node = (Observable) items[index];
              ItemList snapshots = observerSet.inactiveSnapshot;
              if (snapshots == null) {
                snapshots = new ItemList();
                observerSet.inactiveSnapshot = snapshots;
              } 
              NodeState state = (NodeState) snapshots.get(index);
              if (node.attached)
                ObserverSet.reset(node, state); 
            } 
            inactive.clear();
            ItemList snapshots = observerSet.inactiveSnapshot;
            if (snapshots != null)
              snapshots.clear(); 
          } 
          for (Observable observer : observers)
            observer.notifyChanged(); 
          return UnitValue.INSTANCE;
        }
      case 5:
        return ((ValueHolder) source).value;
      case 6:
        return ((DeferredHolder) source).resolve();
      case 7:
        return new SourceWrapper((Source) source);
      case 8:
        return new Alpha(MathHelper.interpolate(24.0F, 16.0F, ((FractionSource) source).fraction()));
      case 10:
        ((FeedbackPerformerImpl) (FeedbackPerformer) source).perform(26);
        return UnitValue.INSTANCE;
      case 11:
        {
          SerializerHolder holder = (SerializerHolder) source;
          // Builds a descriptor named kotlinx.serialization.Polymorphic of polymorphic kind with
          // no type parameters, and binds it to the holder's serializer.
          return new ClassBoundDescriptor(DescriptorBuilders.build("kotlinx.serialization.Polymorphic", SerialKinds.polymorphic, new TypeDescriptor[0], new DescriptorBuilder(holder, (byte) 29)), holder.serializer);
        }
      case 12:
        return HostView.unwrap((HostView) source);
      case 13:
        {
          // The file comes from running another thunk. The extension is the text after the last
          // dot, or empty when there is no dot, so "a.preferences_pb" passes while "prefs" yields
          // an empty extension and throws.
          File file = (File) ((ThunkRunner) source).run();
          String name = file.getName();
          int dot = StringHelper.lastIndexOf(name, '.');
          String extension = dot != -1 ? name.substring(dot + 1, name.length()) : "";
          if (!extension.equals("preferences_pb"))
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb"); 
          return file.getAbsoluteFile();
        }
      case 14:
        {
          File filesDir = ((Context) source).getApplicationContext().getFilesDir();
          // The resulting path, datastore/wordcollect_prefs.preferences_pb under filesDir, carries
          // the extension that kind 13 requires.
          String fileName = "datastore/" + "wordcollect_prefs" + ".preferences_pb";
          return new File(filesDir, fileName);
        }
      case 15:
        ((SpeechPlayer) source).stopPlayback();
        return UnitValue.INSTANCE;
      case 17:
        return Float.valueOf(((RunningProgress) (Progress) source).fraction);
      case 18:
        {
          PositionDispatch dispatch = (PositionDispatch) source;
          // The pending reference is cleared before dispatch, and the finally block closes the
          // trace section even if dispatch throws.
          dispatch.pending = null;
          Trace.beginSection("OnPositionedDispatch");
          try {
            dispatch.dispatchPositioned();
          } finally {
            Trace.endSection();
          } 
          return UnitValue.INSTANCE;
        }
      case 19:
        {
          ListItem[] items = (ListItem[]) source;
          // The source array is copied twice before it fills a new StateList, so the returned list
          // does not share the caller's array.
          ListItem[] copy = Arrays.copyOf(items, items.length);
          Object[] elements = Arrays.copyOf(copy, copy.length);
          StateList list = new StateList();
          list.addAll(ArrayHelper.asList(elements));
          return new SerializableList<>(list);
        }
      case 20:
        return Integer.valueOf(((ReviewUiState) source).session.size());
      case 21:
        ((Action) (ActionSource) source).run();
        return UnitValue.INSTANCE;
      case 22:
        return ((ColorSet) source).current().value;
      case 23:
        {
          SavedValue savedValue = (SavedValue) source;
          Restorer restorer = savedValue.restorer;
          Object value = savedValue.value;
          Object restored = null;
          // A null value goes to failArgumentMessage, and null is returned if that call returns
          // normally.
          if (value != null) {
            restored = restorer.restore(savedValue, value);
          } else {
            FunctionHelper.failArgumentMessage("Value should be initialized");
          } 
          return restored;
        }
      case 24:
        {
          BundleWriter writer = ((SaveHost) source).writer;
          Object result = null;
          if (writer != null) {
            // The result stays null when there is no writer or the writer put nothing into the
            // bundle, so an empty bundle is never returned.
            Bundle bundle = BundleHelper.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
            writer.writeTo(bundle);
            if (!bundle.isEmpty())
              result = bundle; 
          } 
          return result;
        }
      case 25:
        return HandleProviders.provide((HandlesViewModel) source);
      case 26:
        {
          SavedStateOwner owner = (SavedStateOwner) source;
          // Each run adds a new lifecycle observer, so running this kind twice registers two.
          owner.lifecycle().addObserver(new ResetCallback(owner, (byte) 0));
          return UnitValue.INSTANCE;
        }
      case 27:
        {
          HostState host = (HostState) source;
          // The defaults are stored even when null; the measurement is built only from non-null
          // defaults and is otherwise reset to null.
          Defaults args = (Defaults) LocalLookup.currentValueOf(host, LocalDefaults.KEY);
          host.pendingArgs = args;
          Measurement measurement = null;
          if (args != null)
            measurement = new Measurement(args.context, args.density, args.timeMillis, args.dispatcher); 
          host.measurement = measurement;
          return UnitValue.INSTANCE;
        }
      case 28:
        {
          DurationHolder holder = (DurationHolder) source;
          ProgressState state = holder.state;
          // With no progress state the duration becomes 0; otherwise it takes the progress value
          // as a long.
          holder.durationMillis = state != null ? ((Number) state.progress.getValue()).longValue() : 0L;
          return UnitValue.INSTANCE;
        }
      default:
        // Reached by kinds 9 and 16 as well as any other value without a case.
        throw new IllegalArgumentException("ThunkRunnerKinds kind " + this.kind);
    }
  }
}
