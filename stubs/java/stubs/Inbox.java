package stubs;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Part of the replacement backend (a stand-in written from the app's client calls, not the real
 * service): what devices send in, kept in memory for a test to read: diagnostics reports (crash
 * and feedback reports among them), debug logs (sent raw-deflated and kept inflated) and uploaded
 * files.
 */
public final class Inbox {
    /** A log may inflate to at most this many bytes. */
    static final int MAX_LOG = 64 * 1024 * 1024;

    /** One report as it came: its id, the account when signed in, and the JSON object. */
    public static final class Report {
        public final String id;
        public final String accountId;
        public final Map<String, Object> json;

        Report(String id, String accountId, Map<String, Object> json) {
            this.id = id;
            this.accountId = accountId;
            this.json = json;
        }

        public String reason() {
            return Json.string(json, "reason");
        }
    }

    /** One uploaded log (inflated text) or file (raw bytes) with the reference it was given. */
    public static final class Upload {
        public final String reference;
        public final String name;
        public final String type;
        public final String accountId;
        public final byte[] bytes;

        Upload(String reference, String name, String type, String accountId, byte[] bytes) {
            this.reference = reference;
            this.name = name;
            this.type = type;
            this.accountId = accountId;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private final List<Report> reports = new ArrayList<>();
    private final List<Upload> logs = new ArrayList<>();
    private final List<Upload> files = new ArrayList<>();

    synchronized String report(String accountId, Map<String, Object> json) {
        if (Json.string(json, "reason") == null) {
            throw Reply.invalid("a report names its reason");
        }
        String id = "r" + (reports.size() + 1);
        reports.add(new Report(id, accountId, json));
        return id;
    }

    /** Inflates a raw-deflate (nowrap) body and keeps it under a new reference. */
    synchronized String log(String name, String accountId, byte[] deflated) {
        byte[] text = inflate(deflated);
        String reference = name + "-" + (logs.size() + 1);
        logs.add(new Upload(reference, name, "text/plain", accountId, text));
        return reference;
    }

    synchronized String file(String name, String type, String accountId, byte[] bytes) {
        String reference = "f" + (files.size() + 1) + "-" + name;
        files.add(new Upload(reference, name, type, accountId, bytes));
        return reference;
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    /** The reports sent with reason "feedback". */
    public synchronized List<Report> feedback() {
        List<Report> feedback = new ArrayList<>();
        for (Report report : reports) {
            if ("feedback".equals(report.reason())) {
                feedback.add(report);
            }
        }
        return feedback;
    }

    public synchronized List<Upload> logs() {
        return new ArrayList<>(logs);
    }

    public synchronized List<Upload> files() {
        return new ArrayList<>(files);
    }

    private static byte[] inflate(byte[] deflated) {
        Inflater inflater = new Inflater(true);
        try {
            inflater.setInput(deflated);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[65536];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw Reply.invalid("the log is not complete raw-deflate data");
                }
                out.write(buffer, 0, n);
                if (out.size() > MAX_LOG) {
                    throw new Reply.Failure(413, "tooLarge", "the log inflates to more than " + MAX_LOG + " bytes");
                }
            }
            return out.toByteArray();
        } catch (DataFormatException e) {
            throw Reply.invalid("the log is not raw-deflate data: " + e.getMessage());
        } finally {
            inflater.end();
        }
    }
}
