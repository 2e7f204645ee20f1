package stubs;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Part of the replacement backend (a stand-in written from the app's client calls, not the real
 * service): accounts, e-mail sign-in codes, access tokens with expiry and rotating refresh tokens,
 * all in memory. No mail is sent: a code is logged and kept for {@link #lastCodeFor}.
 */
final class Accounts {
    /** A code may be asked for again after this many seconds. */
    static final long CODE_GAP_SECONDS = 60;
    static final long CODE_LIFETIME_MS = 10 * 60_000L;
    /** Wrong codes tried before a code stops working. */
    static final int CODE_ATTEMPTS = 5;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    static final class Account {
        final String id;
        final String email;
        volatile boolean premium;

        Account(String id, String email) {
            this.id = id;
            this.email = email;
        }

        String displayName() {
            return email.substring(0, email.indexOf('@'));
        }
    }

    /** One signed-in device: its current access token and refresh token. */
    static final class Session {
        final Account account;
        final String deviceId;
        String token;
        String refreshToken;
        long expiresAt;

        Session(Account account, String deviceId) {
            this.account = account;
            this.deviceId = deviceId;
        }
    }

    private static final class Code {
        final String code;
        final long sentAt;
        int wrong;

        Code(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byEmail = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Session> byToken = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final List<String> signOuts = new ArrayList<>();
    private long tokenLifetimeSeconds = 3600;

    static String normalEmail(String email) {
        String trimmed = email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
        if (trimmed.length() > 254 || !EMAIL.matcher(trimmed).matches()) {
            throw Reply.invalid("not an e-mail address");
        }
        return trimmed;
    }

    synchronized void sendCode(String email, long now) {
        Code last = codes.get(email);
        if (last != null) {
            long wait = CODE_GAP_SECONDS - (now - last.sentAt) / 1000;
            if (wait > 0) {
                throw new Reply.Failure(429, "rateLimited", "a code was sent a moment ago", wait);
            }
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email, new Code(code, now));
        lastCodes.put(email, code);
        System.out.println("[stubs] sign-in code for " + email + ": " + code);
    }

    synchronized String lastCodeFor(String email) {
        return lastCodes.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** Checks the code and opens a session; the account is made on its first sign-in. */
    synchronized Session signIn(String email, String code, String deviceId, long now) {
        Code sent = codes.get(email);
        if (sent == null || now - sent.sentAt > CODE_LIFETIME_MS || sent.wrong >= CODE_ATTEMPTS) {
            throw new Reply.Failure(400, "codeExpired", "ask for a new code");
        }
        if (code == null || !sent.code.equals(code.trim())) {
            sent.wrong++;
            throw new Reply.Failure(400, "invalidCode", "the code is not the one that was sent");
        }
        codes.remove(email);
        Account account = byEmail.computeIfAbsent(email, e -> new Account("u" + (byEmail.size() + 1), e));
        Session session = new Session(account, deviceId);
        issue(session, now);
        return session;
    }

    /** Rotates the token pair of the session that holds this refresh token. */
    synchronized Session refresh(String refreshToken, long now) {
        Session session = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (session == null) {
            throw Reply.unauthorized("the refresh token is not known");
        }
        byToken.remove(session.token);
        byRefresh.remove(session.refreshToken);
        issue(session, now);
        return session;
    }

    /** The account of a live access token; an unknown or expired token is a 401. */
    synchronized Account account(String token, long now) {
        Session session = token == null ? null : byToken.get(token);
        if (session == null) {
            throw Reply.unauthorized("sign in first");
        }
        if (now >= session.expiresAt) {
            throw Reply.unauthorized("the token has expired");
        }
        return session.account;
    }

    /** Ends the session of this token, expired or not; an unknown token is a 401. */
    synchronized void signOut(String token) {
        Session session = token == null ? null : byToken.remove(token);
        if (session == null) {
            throw Reply.unauthorized("the token is not known");
        }
        byRefresh.remove(session.refreshToken);
        signOuts.add(session.account.email);
    }

    synchronized List<String> signOuts() {
        return new ArrayList<>(signOuts);
    }

    synchronized long tokenLifetimeSeconds() {
        return tokenLifetimeSeconds;
    }

    synchronized void setTokenLifetimeSeconds(long seconds) {
        tokenLifetimeSeconds = seconds;
    }

    synchronized void forgetRefreshTokens() {
        byRefresh.clear();
    }

    synchronized Account find(String email) {
        return byEmail.get(email.trim().toLowerCase(Locale.ROOT));
    }

    private void issue(Session session, long now) {
        session.token = secret();
        session.refreshToken = secret();
        session.expiresAt = now + tokenLifetimeSeconds * 1000;
        byToken.put(session.token, session);
        byRefresh.put(session.refreshToken, session);
    }

    private String secret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
