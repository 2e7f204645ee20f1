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
 * Runs one of several small deferred actions on {@link #source}, chosen by {@link #kind}.
 */
public final class ThunkRunner
  implements Action {
  /**
   * Selects the branch in run(). Each value casts source to a different type, so the two fields
   * must be set as a matching pair.
   */
  public final byte kind;
  
  public final Object source;
  
  public ThunkRunner(Object source, byte kind) {
    this.kind = kind;
    this.source = source;
  }
  
  /**
   * The second argument is ignored. This builds the same runner as the two-argument constructor.
   */
  public ThunkRunner(Object source, Object unused, byte kind) {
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
          return new BaseInputConnection(view, false);
        }
      case 1:
        {
          // If the store was cancelled, nothing is disposed and no error is raised. A second entry
          // into composition fails before disposeEntries runs again.
          ManagedValuesStore store = (ManagedValuesStore) ((SharedBufferHolder) source).sharedBuffer.store;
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
              // Only attached nodes are reset. Both the list and its snapshot list are cleared
              // either way, so detached entries are dropped too.
              if (node.attached)
                ObserverSet.reset(node, state); 
            } 
            active.clear();
            ItemList snapshots = observerSet.activeSnapshot;
            if (snapshots != null)
              snapshots.clear(); 
          } 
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
        // The Alpha value is taken between 24 and 16 by the source's current fraction.
        return new Alpha(MathHelper.interpolate(24.0F, 16.0F, ((FractionSource) source).fraction()));
      case 9:
        {
          AudioPlayer player = (AudioPlayer) source;
          MediaExtractor extractor = new MediaExtractor();
          MediaCodec codec = null;
          try {
            extractor.setDataSource(player.file.getPath());
            // the first track with an audio mime type
            Iterator tracks = RangeUtils.until(0, extractor.getTrackCount()).iterator();
            StepIterator trackIterator = (StepIterator) tracks;
            Integer trackIndex = null;
            while (trackIterator.hasMore) {
              Object candidate = trackIterator.next();
              String trackMime = extractor.getTrackFormat(((Number) candidate).intValue()).getString("mime");
              if (trackMime == null)
                trackMime = ""; 
              if (StringMatch.startsWith(trackMime, "audio/", false)) {
                trackIndex = (Integer) candidate;
                break;
              } 
            } 
            if (trackIndex == null)
              throw new IllegalStateException("no audio in the file"); 
            int index = trackIndex;
            extractor.selectTrack(index);
            MediaFormat format = extractor.getTrackFormat(index);
            // 2: 16-bit PCM output, so one frame is two bytes per channel
            int frameSize = 2;
            format.setInteger("pcm-encoding", 2);
            String mime = format.getString("mime");
            codec = MediaCodec.createDecoderByType(mime);
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            AudioTrack track = null;
            boolean outputDone = false;
            boolean inputDone = false;
            int sampleRate = 0;
            String latency = "none";
            long playedFrames = 0L;
            long totalFrames = 0L;
            // Input and output are pumped in the same loop with 10 ms (10000 µs) dequeue timeouts.
            // Negative output indices other than -2 just loop again.
            while (!outputDone && !player.stopped) {
              if (!inputDone) {
                int inputIndex = codec.dequeueInputBuffer(10000L);
                if (inputIndex >= 0) {
                  ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                  int readSampleData = extractor.readSampleData(inputBuffer, 0);
                  if (readSampleData < 0) {
                    // flag 4: end of stream
                    codec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                    inputDone = true;
                  } else {
                    codec.queueInputBuffer(inputIndex, 0, readSampleData, extractor.getSampleTime(), 0);
                    extractor.advance();
                  } 
                } 
              } 
              int outputIndex = codec.dequeueOutputBuffer(info, 10000L);
              // -2: the output format has changed
              if (outputIndex == -2) {
                format = codec.getOutputFormat();
                continue;
              } 
              if (outputIndex >= 0) {
                if (info.size > 0) {
                  ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                  ((Buffer) outputBuffer).position(info.offset);
                  ((Buffer) outputBuffer).limit(info.offset + info.size);
                  // The track is created lazily on the first non-empty output, so it sees any
                  // format reported through -2.
                  if (track == null) {
                    track = player.createTrack(format);
                    player.track = track;
                    sampleRate = track.getSampleRate();
                    // Bytes per frame is channels times two bytes. For example, stereo gives 4, so
                    // a 4096-byte buffer is 1024 frames.
                    frameSize = track.getChannelCount() << 1;
                    track.play();
                    if (player.looping) {
                      Pair3 measured = player.measurePlayback(track);
                      long offsetFrames = ((Number) measured.first).longValue();
                      long latencyMillis = ((Number) measured.second).longValue();
                      // totalFrames includes the probe's frames, while playedFrames counts only
                      // decoded audio. The first feeds awaitDrain and the second the duration.
                      totalFrames += offsetFrames;
                      // A probe result of 1500 ms or more is reported as "timeout".
                      latency = latencyMillis >= 1500L ? "timeout" : latencyMillis + "ms";
                    } 
                    PlayerListener onStarted = player.listener;
                    player.handler.post(new TaskRunnable(player, onStarted, (byte) 3));
                  } 
                  int frames = info.size / frameSize;
                  boolean written;
                  while (true) {
                    boolean hasRemaining = outputBuffer.hasRemaining();
                    boolean cancelled = player.stopped;
                    if (!hasRemaining) {
                      written = !cancelled;
                      break;
                    } 
                    if (!cancelled) {
                      // Mode 0 is a blocking write. The loop repeats until the buffer is drained,
                      // a negative result fails, or cancellation stops it.
                      int write = track.write(outputBuffer, outputBuffer.remaining(), 0);
                      if (write >= 0)
                        continue; 
                      FunctionHelper.failState(MessageUtils.concat("the track refused the samples: ", write));
                    } 
                    written = false;
                    break;
                  } 
                  if (!written)
                    break; 
                  long frameCount = frames;
                  totalFrames += frameCount;
                  playedFrames += frameCount;
                } 
                codec.releaseOutputBuffer(outputIndex, false);
                if ((info.flags & 4) != 0)
                  outputDone = true; 
              } 
            } 
            // A cancelled run posts no report, neither success nor failure.
            if (!player.stopped) {
              if (track == null || playedFrames == 0L)
                throw new IllegalStateException("the file decodes to nothing"); 
              String device = TextUtils.describeDeviceType(track.getRoutedDevice());
              player.drainTrack(track, totalFrames);
              // For example, 88200 played frames at 44100 Hz gives 2000 ms.
              long durationMillis = playedFrames * 1000L / sampleRate;
              PlaybackReport report = new PlaybackReport(durationMillis, latency, device);
              ResultTask task = new ResultTask(player, report, (byte) 12);
              player.handler.post(new TaskRunnable(player, task, (byte) 3));
            } 
          } catch (Exception failure) {
            String simpleName = failure.getClass().getSimpleName();
            String message = failure.getMessage();
            // The failure text is the exception's simple name plus the message cut by
            // StringHelper.take to 80.
            String detail = message != null ? ": " + StringHelper.take(message, 80) : null;
            String text = simpleName + (detail != null ? detail : "");
            ResultTask task = new ResultTask(player, text, (byte) 13);
            player.handler.post(new TaskRunnable(player, task, (byte) 3));
          } finally {
            // The track is read from player.track and cleared there before release. Each release
            // is guarded on its own, so one throwing does not skip the rest.
            AudioTrack track = player.track;
            player.track = null;
            if (track != null) {
              try {
                track.release();
              } catch (Throwable ignored) {}
            } 
            if (codec != null) {
              try {
                // The codec is stopped before it is released.
                codec.stop();
              } catch (Throwable ignored) {}
              try {
                codec.release();
              } catch (Throwable ignored) {}
            } 
            try {
              extractor.release();
            } catch (Throwable ignored) {}
          } 
          return UnitValue.INSTANCE;
        }
      case 10:
        ((FeedbackPerformerImpl) (FeedbackPerformer) source).perform(26);
        return UnitValue.INSTANCE;
      case 11:
        {
          SerializerHolder holder = (SerializerHolder) source;
          return new ClassBoundDescriptor(DescriptorBuilders.build("kotlinx.serialization.Polymorphic", SerialKinds.polymorphic, new TypeDescriptor[0], new DescriptorBuilder(holder, (byte) 29)), holder.serializer);
        }
      case 12:
        return HostView.unwrap((HostView) source);
      case 13:
        {
          // The source is another runner that must yield a File, such as the one built in case 14.
          File file = (File) ((ThunkRunner) source).run();
          String name = file.getName();
          int dot = StringHelper.lastIndexOf(name, '.');
          // Only the part after the last dot counts. A name with no dot gives "" and is rejected.
          String extension = dot != -1 ? name.substring(dot + 1, name.length()) : "";
          if (!extension.equals("preferences_pb"))
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb"); 
          return file.getAbsoluteFile();
        }
      case 14:
        {
          File filesDir = ((Context) source).getApplicationContext().getFilesDir();
          // The result is filesDir/datastore/wordcollect_prefs.preferences_pb, which passes the
          // extension check in case 13.
          String fileName = "datastore/" + "wordcollect_prefs" + ".preferences_pb";
          return new File(filesDir, fileName);
        }
      case 15:
        ((SpeechPlayer) source).stopPlayback();
        return UnitValue.INSTANCE;
      case 16:
        ((FontManager) source).selectFace("system");
        return UnitValue.INSTANCE;
      case 17:
        return Float.valueOf(((RunningProgress) (Progress) source).fraction);
      case 18:
        {
          PositionDispatch dispatch = (PositionDispatch) source;
          // pending is cleared before dispatching, so it is already null while dispatchPositioned
          // runs.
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
          // The list is built from copies, so later changes to the caller's array do not reach it.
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
          if (value != null) {
            restored = restorer.restore(savedValue, value);
          } else {
            // With no value, restore is never called, and null is returned if the failure call
            // returns.
            FunctionHelper.failArgumentMessage("Value should be initialized");
          } 
          return restored;
        }
      case 24:
        {
          BundleWriter writer = ((SaveHost) source).writer;
          Object result = null;
          if (writer != null) {
            Bundle bundle = BundleHelper.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
            writer.writeTo(bundle);
            // Returns null when there is no writer or nothing was written, so an empty bundle is
            // never returned.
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
          owner.lifecycle().addObserver(new ResetCallback(owner, (byte) 0));
          return UnitValue.INSTANCE;
        }
      case 27:
        {
          HostState host = (HostState) source;
          Defaults args = (Defaults) LocalLookup.currentValueOf(host, LocalDefaults.KEY);
          host.pendingArgs = args;
          Measurement measurement = null;
          // With no defaults in scope, both pendingArgs and measurement end up null.
          if (args != null)
            measurement = new Measurement(args.context, args.density, args.timeMillis, args.dispatcher); 
          host.measurement = measurement;
          return UnitValue.INSTANCE;
        }
      case 28:
        {
          DurationHolder holder = (DurationHolder) source;
          ProgressState state = holder.state;
          // Without a progress state, the duration resets to 0.
          holder.durationMillis = state != null ? ((Number) state.progress.getValue()).longValue() : 0L;
          return UnitValue.INSTANCE;
        }
      default:
        // Any other kind returns the source itself. A ClassCastException is thrown if it is not a
        // ViewParent.
        return (ViewParent) source;
    } 
  }
}
