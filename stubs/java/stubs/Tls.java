package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Part of the replacement backend (a stand-in written from the app's client calls, not the real
 * service): the https side. A self-signed certificate is made at start with the JDK's keytool
 * (nothing private is kept in the tree), for localhost, 127.0.0.1 and the hosts that the app's
 * code names itself. A small proxy and a ProxySelector send those hosts' connections here, so
 * the app's fixed addresses reach this server without any change to its code.
 */
final class Tls {
    /** Backend hosts written into the app's code (update manifest, server regions). */
    static final Set<String> FIXED_HOSTS = Set.of("updates.example", "api.cn-region.example", "api.global-region.example");
    private static final char[] PASSWORD = "stubs-only".toCharArray();

    final SSLContext context;

    Tls() throws Exception {
        Path dir = Files.createTempDirectory("stubs-tls");
        Path store = dir.resolve("server.p12");
        StringBuilder names = new StringBuilder("dns:localhost,ip:127.0.0.1");
        for (String host : FIXED_HOSTS) {
            names.append(",dns:").append(host);
        }
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Tools.run(List.of(keytool, "-genkeypair", "-alias", "stubs", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "30", "-dname", "CN=localhost", "-ext", "SAN=" + names,
                "-keystore", store.toString(), "-storetype", "PKCS12",
                "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD), "-noprompt"), 60);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, PASSWORD);
        }
        Files.delete(store);
        Files.delete(dir);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        // The same context trusts the certificate, so a client that uses it trusts this server.
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("stubs", keys.getCertificate("stubs"));
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trusted);
        context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
    }

    /**
     * A proxy for the fixed hosts: CONNECT host:443 is tunnelled to the https port, a plain
     * request to the http port. Other hosts are refused.
     */
    static final class Relay implements Runnable {
        final ServerSocket socket;
        private final int httpPort;
        private final int httpsPort;

        Relay(int httpPort, int httpsPort) throws IOException {
            this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            this.httpPort = httpPort;
            this.httpsPort = httpsPort;
        }

        @Override
        public void run() {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Thread thread = new Thread(() -> serve(client), "stubs-relay");
                    thread.setDaemon(true);
                    thread.start();
                } catch (IOException e) {
                    return;
                }
            }
        }

        private void serve(Socket client) {
            try (Socket in = client) {
                InputStream fromClient = in.getInputStream();
                String head = readHead(fromClient);
                String[] requestLine = head.split("\r\n", 2)[0].split(" ");
                if (requestLine.length < 3) {
                    return;
                }
                boolean connect = requestLine[0].equalsIgnoreCase("CONNECT");
                String host = connect ? requestLine[1].replaceAll(":\\d+$", "") : URI.create(requestLine[1]).getHost();
                OutputStream toClient = in.getOutputStream();
                if (host == null || !FIXED_HOSTS.contains(host.toLowerCase(Locale.ROOT))) {
                    toClient.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                try (Socket out = new Socket(InetAddress.getLoopbackAddress(), connect ? httpsPort : httpPort)) {
                    if (connect) {
                        toClient.write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    } else {
                        out.getOutputStream().write(head.getBytes(StandardCharsets.ISO_8859_1));
                    }
                    Thread back = new Thread(() -> pump(out, in), "stubs-relay-back");
                    back.setDaemon(true);
                    back.start();
                    pump(in, out);
                    back.join(5000);
                }
            } catch (IOException | InterruptedException | IllegalArgumentException ignored) {
                // The connection ends with the request.
            }
        }

        private static String readHead(InputStream in) throws IOException {
            StringBuilder head = new StringBuilder();
            int c;
            while ((c = in.read()) >= 0) {
                head.append((char) c);
                if (head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n")) {
                    break;
                }
                if (head.length() > 65536) {
                    throw new IOException("request head too long");
                }
            }
            return head.toString();
        }

        private static void pump(Socket from, Socket to) {
            byte[] buffer = new byte[16384];
            try {
                InputStream in = from.getInputStream();
                OutputStream out = to.getOutputStream();
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    out.flush();
                }
                to.shutdownOutput();
            } catch (IOException ignored) {
                // Either side closed.
            }
        }
    }

    /** Sends the fixed hosts through the relay and everything else as the previous selector did. */
    static ProxySelector selector(int relayPort, ProxySelector previous) {
        Proxy relay = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), relayPort));
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                if (host != null && FIXED_HOSTS.contains(host.toLowerCase(Locale.ROOT))) {
                    return List.of(relay);
                }
                return previous != null ? previous.select(uri) : List.of(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                if (previous != null) {
                    previous.connectFailed(uri, address, e);
                }
            }
        };
    }
}
