/*
 * Runs one deferred action on a held object, picked by a kind byte. Kind 9 decodes the first audio
 * track of an AudioPlayer's file with MediaExtractor and MediaCodec. It writes 16-bit PCM to an
 * AudioTrack until end of stream or until player.stopped is set, then posts a report or an error
 * text to the player's handler. Kind 16 selects the "system" face on a FontManager. Kinds below 0
 * or above 28 return the held object cast to ViewParent, and the other kinds from 0 to 28 throw
 * IllegalStateException.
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
 * Runs one of several small deferred actions on {@link #source}, chosen by {@link #kind}.
 */
public final class ThunkRunner
  implements Action {
  /**
   * Selects the branch in run: 9 and 16 act, other values from 0 to 28 throw, and anything else
   * falls to the ViewParent cast.
   */
  public final byte kind;
  
  public final Object source;
  
  public ThunkRunner(Object source, byte kind) {
    this.kind = kind;
    this.source = source;
  }
  
  /**
   * The second argument is ignored, so this builds the same runner as the two-argument
   * constructor.
   */
  public ThunkRunner(Object source, Object unused, byte kind) {
    this.kind = kind;
    this.source = source;
  }
  
  @Override
  public final Object run() {
    Object source = this.source;
    switch (this.kind) {
      // Kinds that nothing builds stand in the Kinds class beside ThunkRunner until the names they use are in the build.
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
        throw new IllegalStateException("ThunkRunner kind " + this.kind + ": its body stands in the Kinds class beside ThunkRunner");
      case 9:
        {
          AudioPlayer player = (AudioPlayer) source;
          MediaExtractor extractor = new MediaExtractor();
          MediaCodec codec = null;
          try {
            // A bad path or unreadable file throws here and reaches the catch below, which posts
            // an error text instead of a report.
            extractor.setDataSource(player.file.getPath());
            // the first track with an audio mime type
            Iterator tracks = RangeUtils.until(0, extractor.getTrackCount()).iterator();
            // The iterator is cast so its hasMore field can be read directly as the loop test.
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
            while (!outputDone && !player.stopped) {
              if (!inputDone) {
                // The timeout is in microseconds, so each wait for an input buffer lasts at most
                // 10 ms.
                int inputIndex = codec.dequeueInputBuffer(10000L);
                if (inputIndex >= 0) {
                  ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                  int readSampleData = extractor.readSampleData(inputBuffer, 0);
                  if (readSampleData < 0) {
                    // flag 4: end of stream
                    codec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                    inputDone = true;
                  } else {
                    // Each sample is queued with its presentation time, then the extractor moves
                    // to the next sample.
                    codec.queueInputBuffer(inputIndex, 0, readSampleData, extractor.getSampleTime(), 0);
                    extractor.advance();
                  } 
                } 
              } 
              int outputIndex = codec.dequeueOutputBuffer(info, 10000L);
              // -2: the output format has changed
              if (outputIndex == -2) {
                // The new format is kept so that createTrack, which runs on the first non-empty
                // output, uses the decoder's real output format.
                format = codec.getOutputFormat();
                continue;
              } 
              if (outputIndex >= 0) {
                if (info.size > 0) {
                  ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                  ((Buffer) outputBuffer).position(info.offset);
                  ((Buffer) outputBuffer).limit(info.offset + info.size);
                  // The track is created lazily on the first buffer that holds data, after any
                  // format change has been seen.
                  if (track == null) {
                    track = player.createTrack(format);
                    player.track = track;
                    sampleRate = track.getSampleRate();
                    // The frame size is two bytes per channel. Stereo gives 4, so a 4096-byte
                    // buffer counts as 1024 frames.
                    frameSize = track.getChannelCount() << 1;
                    track.play();
                    if (player.looping) {
                      Pair3 measured = player.measurePlayback(track);
                      long offsetFrames = ((Number) measured.first).longValue();
                      long latencyMillis = ((Number) measured.second).longValue();
                      // When looping, the measured offset goes into totalFrames only, so
                      // drainTrack waits on more frames than the reported duration counts.
                      totalFrames += offsetFrames;
                      // A measured latency of 1500 ms or more is reported as "timeout", and
                      // anything lower as, for example, "320ms".
                      latency = latencyMillis >= 1500L ? "timeout" : latencyMillis + "ms";
                    } 
                    PlayerListener onStarted = player.listener;
                    // The started listener is posted to the player's handler, not called on this
                    // thread.
                    player.handler.post(new TaskRunnable(player, onStarted, (byte) 3));
                  } 
                  int frames = info.size / frameSize;
                  boolean written;
                  while (true) {
                    boolean hasRemaining = outputBuffer.hasRemaining();
                    boolean cancelled = player.stopped;
                    if (!hasRemaining) {
                      // A buffer that drained fully still counts as unwritten if stop was set
                      // meanwhile, so its frames are not added.
                      written = !cancelled;
                      break;
                    } 
                    if (!cancelled) {
                      // Mode 0 is AudioTrack.WRITE_BLOCKING, and the loop repeats until the buffer
                      // has no bytes left.
                      int write = track.write(outputBuffer, outputBuffer.remaining(), 0);
                      if (write >= 0)
                        continue; 
                      FunctionHelper.failState(MessageUtils.concat("the track refused the samples: ", write));
                    } 
                    written = false;
                    break;
                  } 
                  // This break leaves the decode loop before releaseOutputBuffer, and the finally
                  // block then stops and releases the codec.
                  if (!written)
                    break; 
                  long frameCount = frames;
                  totalFrames += frameCount;
                  playedFrames += frameCount;
                } 
                codec.releaseOutputBuffer(outputIndex, false);
                // Flag 4 on an output buffer marks end of stream and ends the loop.
                if ((info.flags & 4) != 0)
                  outputDone = true; 
              } 
            } 
            // A stopped player gets neither a report nor an error.
            if (!player.stopped) {
              if (track == null || playedFrames == 0L)
                throw new IllegalStateException("the file decodes to nothing"); 
              String device = TextUtils.describeDeviceType(track.getRoutedDevice());
              player.drainTrack(track, totalFrames);
              // playedFrames, not totalFrames, gives the duration. For example, 441000 frames at
              // 44100 Hz give 10000 ms.
              long durationMillis = playedFrames * 1000L / sampleRate;
              PlaybackReport report = new PlaybackReport(durationMillis, latency, device);
              // Kind 12 carries the report and kind 13 carries the error text, and both are posted
              // through a kind 3 TaskRunnable.
              ResultTask task = new ResultTask(player, report, (byte) 12);
              player.handler.post(new TaskRunnable(player, task, (byte) 3));
            } 
          } catch (Exception failure) {
            String simpleName = failure.getClass().getSimpleName();
            String message = failure.getMessage();
            String detail = message != null ? ": " + StringHelper.take(message, 80) : null;
            // An IOException with message "x" gives "IOException: x". A null message gives just
            // "IOException".
            String text = simpleName + (detail != null ? detail : "");
            ResultTask task = new ResultTask(player, text, (byte) 13);
            player.handler.post(new TaskRunnable(player, task, (byte) 3));
          } finally {
            // The player's field is read and cleared, so the player stops holding the track once
            // it is released. Each release sits in its own try, so one failure does not skip the
            // others.
            AudioTrack track = player.track;
            player.track = null;
            if (track != null) {
              try {
                track.release();
              } catch (Throwable ignored) {}
            } 
            if (codec != null) {
              try {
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
      case 16:
        ((FontManager) source).selectFace("system");
        return UnitValue.INSTANCE;
      default:
        // The held object is returned as it is, and the cast fails if it is not a ViewParent.
        return (ViewParent) source;
    } 
  }
}
