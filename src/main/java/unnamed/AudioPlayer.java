/*
 * Plays a file through an AudioTrack on a worker thread named "paragraph-player", which the
 * constructor starts after it creates a Handler on the main looper. createTrack builds a streaming
 * 16-bit PCM track from a MediaFormat. measurePlayback feeds noise into the track until its
 * playback clock runs at a steady rate, and drainTrack stops a track and waits for the frames
 * still queued. The volatile stopped flag cuts short the loops in both of those methods.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public final class AudioPlayer {
   public final File file;
   public final AudioAttributes attributes;
   public final boolean looping;
   public final PlayerListener listener;
   public final PlaybackSink sink;
   public final StateConsumer consumer;
   public final Handler handler;
   public volatile AudioTrack track;
   public volatile boolean stopped;

   public final AudioTrack createTrack(MediaFormat format) {
      int sampleRate = format.getInteger("sample-rate");
      int channelCount = format.getInteger("channel-count");
      // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT, which is also assumed when the format has no
      // pcm-encoding key; any other encoding goes to the failure branch.
      int encoding = format.containsKey("pcm-encoding") ? format.getInteger("pcm-encoding") : 2;
      if (encoding == 2) {
         int channelMask;
         // Mono maps to mask 4 and stereo to mask 12, the AudioFormat CHANNEL_OUT_MONO and
         // CHANNEL_OUT_STEREO values; three or more channels throw.
         if (channelCount != 1) {
            if (channelCount != 2) {
               throw new IllegalStateException(channelCount + " channels");
            }

            channelMask = 12;
         } else {
            channelMask = 4;
         }

         int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, 2);
         // Transfer mode 1 is streaming. The buffer is at least the platform minimum and at least
         // 200 ms of 16-bit audio: at 44100 Hz stereo, (44100 / 5 << 1) * 2 = 35280 bytes.
         AudioTrack track = (new AudioTrack.Builder()).setAudioAttributes(this.attributes).setAudioFormat((new AudioFormat.Builder()).setEncoding(2).setSampleRate(sampleRate).setChannelMask(channelMask).build()).setTransferMode(1).setBufferSizeInBytes(Math.max(minBufferSize, (sampleRate / 5 << 1) * channelCount)).build();

         track.getClass();
         return track;
      } else {
         FunctionHelper.fail("the decoder's samples are not 16-bit");
         return null;
      }
   }

   // Stops the track and waits until the frames still queued have had time to play out.
   public final void drainTrack(AudioTrack track, long framesWritten) throws InterruptedException {
      // The head position is an unsigned 32-bit count, so it is masked into a long before
      // subtracting; a head that is past framesWritten clamps remaining to zero.
      long remaining = framesWritten - ((long)track.getPlaybackHeadPosition() & 4294967295L);
      if (remaining < 0L) {
         remaining = 0L;
      }

      try {
         // A failing stop is ignored so that the wait below still runs.
         track.stop();
      } catch (Throwable ignored) {
      }

      long now = SystemClock.elapsedRealtime();

      // The deadline is the play time of the remaining frames plus a 300 ms margin; for example,
      // 4410 frames at 44100 Hz gives now + 100 + 300 ms.
      long deadline = remaining * 1000L / (long)track.getSampleRate() + now + 300L;

      // Polling every 20 ms lets a set stopped flag end the wait early; an InterruptedException
      // from sleep propagates to the caller.
      while(!this.stopped && SystemClock.elapsedRealtime() < deadline) {
         Thread.sleep(20L);
      }

   }

   // Writes noise until the playback clock advances at a steady rate (or a time limit passes),
   // then reports the frames written and the time spent.
   public final Pair3 measurePlayback(AudioTrack track) {
      long startTime = SystemClock.elapsedRealtime();
      // Each chunk holds 20 ms of audio: at 48000 Hz that is 960 frames, or 1920 shorts in stereo.
      int framesPerChunk = track.getSampleRate() / 50;
      int chunkLength = track.getChannelCount() * framesPerChunk;
      short[] samples = new short[chunkLength];

      for(int index = 0; index < chunkLength; ++index) {
         // The buffer is filled with random shorts once, and the same chunk is written again on
         // every pass.
         samples[index] = (short)RandomSource.shared.nextInt();
      }

      int sampleRate = track.getSampleRate();
      AudioTimestamp timestamp = new AudioTimestamp();
      // deadline stays -1 until a steady rate is found, and a referenceFrame of -1 means no
      // timestamp reference has been taken yet.
      long deadline = -1L;
      long framesWritten = 0L;
      long referenceNanos = 0L;
      long referenceFrame = -1L;

      while(!this.stopped) {
         // Write mode 0 blocks until the chunk is queued; a zero or negative result ends the loop.
         int written = track.write(samples, 0, chunkLength, 0);
         if (written <= 0) {
            break;
         }

         // write counts shorts, so the result is divided by the channel count to get frames.
         framesWritten += (long)(written / track.getChannelCount());
         long now = SystemClock.elapsedRealtime();
         // Once the rate is steady, writing continues only until the 150 ms deadline passes.
         if (deadline >= 0L) {
            if (now >= deadline) {
               break;
            }
         } else {
            // After 1.5 s without a steady rate, the result reports exactly 1500 ms rather than
            // the measured elapsed time.
            if (now - startTime >= 1500L) {
               return new Pair3(framesWritten, 1500L);
            }

            if (track.getTimestamp(timestamp)) {
               long framePosition = timestamp.framePosition;
               long nanoTime = timestamp.nanoTime;
               // Timestamps at frame 0 are ignored, and the first positive one becomes the
               // reference.
               if (framePosition > 0L) {
                  if (referenceFrame < 0L) {
                     referenceNanos = nanoTime;
                     referenceFrame = framePosition;
                  } else {
                     long elapsedNanos = nanoTime - referenceNanos;
                     // Rates are compared only over at least 100 ms. At 48000 Hz over 0.2 s, 9600
                     // frames are expected, so 7680 to 12000 played frames count as steady; any
                     // other count moves the reference to this timestamp and restarts the
                     // measurement.
                     if (elapsedNanos >= 100000000L) {
                        double expectedFrames = sampleRate * elapsedNanos / 1.0E9D;
                        double playedFrames = framePosition - referenceFrame;
                        if (playedFrames <= expectedFrames * 1.25D && 0.8D * expectedFrames <= playedFrames) {
                           deadline = now + 150L;
                        } else {
                           referenceFrame = framePosition;
                           referenceNanos = nanoTime;
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached when stopped is set, a write fails or the steady deadline passes, and it
      // reports the real elapsed time.
      return new Pair3(framesWritten, SystemClock.elapsedRealtime() - startTime);
   }

   public AudioPlayer(File file, AudioAttributes attributes, boolean looping, PlayerListener listener, PlaybackSink sink, StateConsumer consumer) {
      // A null file or null attributes throws NullPointerException here.
      file.getClass();
      attributes.getClass();
      this.file = file;
      this.attributes = attributes;
      this.looping = looping;
      this.listener = listener;
      this.sink = sink;
      this.consumer = consumer;
      this.handler = new Handler(Looper.getMainLooper());
      // The worker thread starts last, after every field it may read has been assigned.
      ThreadUtils.startThread(new ThunkRunner(this, (byte)9), "paragraph-player");
   }
}
