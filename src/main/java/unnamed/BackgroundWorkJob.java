/*
 * Downloads a build package into a session directory as a suspendable job, or returns an already
 * verified copy without touching the network. f asks r for a fresh copy bound to the caller's
 * scope and runs that copy's t. t deletes every other file in the directory, streams the response
 * into a part file while hashing it and reporting progress, then checks the size and hash before
 * renaming the file to its final name. Failures surface as ErrorCodeException with NETWORK, SERVER
 * or MISMATCH, and the cleanup block runs whether the download succeeds or fails.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Runs one of the suspendable jobs, chosen by stateIndex: 8 the update package download
 * (UpdateFiles). The same four fields carry different values for each job, so every case casts them
 * to its own types. (The other jobs stand in BackgroundWorkJobKinds: 2, PointerHandler's two pointer
 * collectors, and 0, 1, 3 to 7 and the default, which nothing builds.)
 */
public final class BackgroundWorkJob extends AbstractSuspendLambda
        implements r11 {
    /**
     * Only job 8 is handled here; any other value makes f, r and t throw IllegalArgumentException.
     */
    public final byte stateIndex;

    /**
     * Set by r to the scope that t reads as z90; payload, viewModel and extra hold the
     * SessionStore, BuildInfo and ProgressListener that each case casts back.
     */
    public Object receiver;
    public Object payload;
    public final Object viewModel;
    public final Object extra;

    @Override
    public final Object f(Object param1, Object param2) {
        switch (this.stateIndex) {
            case 8: {
                var coroutineScope2 = (z90) param1;
                var param = (o80) param2;

                // The current object acts only as a template: the copy from r holds the scope as
                // its receiver, and y34.a is the result its t starts with.
                return ((BackgroundWorkJob) r(param, coroutineScope2)).t(y34.a);
            }
            default:
                throw new IllegalArgumentException("job " + this.stateIndex);
        }
    }

    @Override
    public final o80 r(o80 completion, Object receiver) {
        switch (this.stateIndex) {
            case 8: {
                // A new job per run keeps each call's receiver and completion separate from the
                // template's.
                var job = new BackgroundWorkJob(
                    (SessionStore) this.payload,
                    (BuildInfo) this.viewModel,
                    (ProgressListener) this.extra,
                    completion,
                    (byte) 8);

                job.receiver = receiver;
                return job;
            }
            default:
                throw new IllegalArgumentException("job " + this.stateIndex);
        }
    }

    @Override
    public final Object t(Object result) {
        try {
            kw2 r9;

            switch (this.stateIndex) {
                case 8: {
                    // NETWORK is the code for connection and I/O failures, and "no connection"
                    // stands in when an exception carries no message.
                    var copyResult = ErrorCode.NETWORK;
                    var errorMessage = "no connection";

                    var coroutineScope2 = (z90) receiver;
                    g33.N(result);

                    var sessionStore = (SessionStore) payload;
                    var sessionFile = sessionStore.sessionFile;

                    var buildInfo = (BuildInfo) viewModel;

                    // A non-null result skips all network work and is returned as is.
                    var foundFile = sessionStore.findVerifiedFile(buildInfo);
                    long expectedSize = buildInfo.size;

                    if (foundFile == null) {
                        sessionFile.mkdirs();
                        var freeEntries = sessionFile.listFiles();

                        if (freeEntries != null) {
                            var tasks = new ArrayList();

                            for (File file : freeEntries) {
                                // Every entry whose name differs from the final package name is
                                // deleted, including part files left by earlier runs; listFiles
                                // gives null if the path is not a readable directory, and then
                                // nothing is deleted.
                                if (!cd1.K(file.getName(), sessionStore.apkFileFor(buildInfo).getName())) {
                                    tasks.add(file);
                                }
                            }

                            Iterator iterator = tasks.iterator();
                            while (iterator.hasNext()) {
                                ((File) iterator.next()).delete();
                            }
                        }

                        // The download goes to this part file and only gets the final name after
                        // the size and hash checks pass.
                        var partFile = new File(sessionFile, HashUtil.buildName(buildInfo.version, "ciji-", ".apk.part"));
                        HttpURLConnection connection;

                        try {
                            var urlConnection = new URL(buildInfo.url).openConnection();
                            urlConnection.getClass();

                            connection = (HttpURLConnection) urlConnection;
                            // Timeouts are in milliseconds: 10 s to connect and 30 s for each
                            // read. Caching is off, so each run fetches from the server.
                            connection.setConnectTimeout(10000);
                            connection.setReadTimeout(30000);
                            connection.setUseCaches(false);

                        } catch (IOException exception) {
                            // A malformed URL is also an IOException, so it ends here as a NETWORK
                            // error.
                            String message = exception.getMessage();
                            if (message == null) {
                                message = errorMessage;
                            }

                            throw new ErrorCodeException(copyResult, message);
                        }

                        // disconnects the connection when the job is cancelled
                        CoroutineJob connLifecycle = (CoroutineJob) coroutineScope2.f().p(ni.X);
                        // Kept so the finally block can remove the cancellation hook once the
                        // download ends.
                        CompletionHandle registration = null;

                        if (connLifecycle != null) {
                            registration = connLifecycle.u(new ConnectionWrapper(connection, (byte) 1));
                        }

                        try {
                            int responseCode;

                            try {
                                // The request is sent here, and tu.u runs on the scope's context
                                // before a failure is mapped to NETWORK.
                                responseCode = connection.getResponseCode();
                            } catch (IOException iOException6) {
                                tu.u(coroutineScope2.f());
                                String message6 = iOException6.getMessage();
                                if (message6 == null) {
                                    message6 = errorMessage;
                                }

                                throw new ErrorCodeException(copyResult, message6);
                            }

                            // Anything other than 200 fails with SERVER, redirects included, e.g.
                            // "HTTP 404".
                            if (responseCode != 200) {
                                throw new ErrorCodeException(
                                        ErrorCode.SERVER,
                                        "HTTP "     +
                                                responseCode);
                            }

                            var messageDigest = MessageDigest.getInstance("SHA-256");
                            ErrorCode errorCode = ErrorCode.MISMATCH;
                            // The total of bytes read. It is checked against the expected size
                            // both during and after the loop.
                            long received = 0L;

                            try {
                                var inputStream = connection.getInputStream();
                                var progressListener = (ProgressListener) extra;

                                try {
                                    var fileStream = new FileOutputStream(partFile);

                                    try {
                                        // A 64 KiB buffer is reused for every read.
                                        byte[] bArr2 = new byte[65536];
                                        int read;

                                        while (true) {
                                            tu.u(coroutineScope2.f());

                                            read = inputStream.read(bArr2);

                                            if (read < 0) {
                                                break;
                                            }

                                            received += (long) read;

                                            // With expectedSize 1000 and reads of 600 then 500,
                                            // the first read is written with progress 0.6, and the
                                            // second brings received to 1100 and throws before
                                            // writing. The part file therefore never grows past
                                            // the expected size, and a size of 0 rejects any byte
                                            // at all.
                                            if (received <= expectedSize) {
                                                fileStream.write(bArr2, 0, read);
                                                messageDigest.update(bArr2, 0, read);
                                                progressListener.accept(new Float((float) received / expectedSize));

                                                continue;

                                            }

                                            throw new ErrorCodeException(errorCode, "larger than " + expectedSize + " bytes");
                                        }

                                    } catch (Throwable ll) {

                                        try {
                                            throw ll;
                                        } catch (Throwable js) {
                                            // ou.u gets the open stream and the original error
                                            // before that error propagates.
                                            ou.u(
                                                fileStream, ll);
                                            throw js;
                                        }
                                    }

                                    // Closed on the normal path so every byte is written before
                                    // the hash check and rename.
                                    fileStream.close();

                                } catch (Throwable ll) {
                                    try {
                                        throw ll;
                                    } catch (Throwable js) {
                                        ou.u(
                                            inputStream, ll);
                                        throw js;
                                    }
                                }

                                inputStream.close();

                            } catch (ErrorCodeException exception4) {
                                // An ErrorCodeException from the loop keeps its own code; other
                                // I/O errors below become NETWORK with a download-specific
                                // fallback message.
                                throw exception4;

                            } catch (IOException exception5) {
                                tu.u(coroutineScope2.f());
                                String message5 = exception5.getMessage();
                                if (message5 == null) {
                                    message5 = "the download stopped";
                                }

                                throw new ErrorCodeException(copyResult, message5);
                            }

                            tu.u(coroutineScope2.f());

                            byte[] bArr = messageDigest.digest();
                            bArr.getClass();
                            // The digest is turned into a string with HexFormatter and then
                            // compared with buildInfo.sha256 by exact String equality.
                            String str = xo.j0(bArr, "", new HexFormatter((byte) 22), 30);

                            // Since the loop caps received at expectedSize, a size mismatch here
                            // means a short body: 800 of 1000 bytes gives "got 800 bytes, sha256
                            // …" with MISMATCH.
                            if (received != expectedSize || !str.equals(buildInfo.sha256)) {
                                throw new ErrorCodeException(
                                        errorCode,
                                        "got "     +
                                                received +
                                                " bytes, sha256 " +
                                                str);
                            }

                            foundFile = sessionStore.apkFileFor(buildInfo);

                            // A failed rename leaves no usable package and is reported with the
                            // NETWORK code.
                            if (!partFile.renameTo(foundFile)) {
                                throw new ErrorCodeException(copyResult, "could not keep the package");
                            }

                        } finally {
                            // These steps run on success and failure alike. The cancellation hook
                            // is removed and the connection is closed. After a successful rename
                            // the part file no longer exists, so the delete only clears leftovers
                            // from failed runs.
                            if (registration != null) {
                                registration.a();
                            }

                            connection.disconnect();
                            partFile.delete();
                        }
                    }

                    // Either the previously verified file or the freshly renamed download.
                    return foundFile;
                }
                default:
                    throw new IllegalArgumentException("job " + this.stateIndex);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves t unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    public BackgroundWorkJob(Object payload,
                             Object viewModel,
                             Object extra,
                             o80 continuation,
                             byte stateIndex) {
        super(2, continuation);

        this.stateIndex = stateIndex;
        this.payload = payload;
        this.viewModel = viewModel;
        this.extra = extra;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
