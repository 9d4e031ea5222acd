package chat.command;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class NetworkTest {
    @AfterEach
    void freshClient() {
        NetworkClient.cinitclone();
    }

    @Test
    void usesTheServersKeyBothWaysAndClosesOnDisconnect() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        NetworkClient.cinitclone();
        NetworkClient client = NetworkClient.getInstance();
        final Vector received = new Vector();
        client.setListener(new NetworkListener() {
            public void onMessage(Message message) {
                received.addElement(message);
            }
        });
        client.connect("socket://localhost:" + server.getLocalPort());
        Socket socket = server.accept();
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        out.write(new byte[] {-27, 0, 3, 5, 17, -3});
        while (!client.encrypted) {
            Thread.sleep(10L);
        }

        client.send(new Message((byte) 60, new byte[] {7, -1}));
        client.send(new Message((byte) -31, new byte[] {1}));
        byte[] wire = new byte[9];
        in.readFully(wire);
        assertArrayEquals(new byte[] {60 ^ 5, 0 ^ 17, 2 ^ -3, 7 ^ 5, -1 ^ 17, -31 ^ -3, 0, 1, 1 ^ 5}, wire);
        assertEquals(GameState.getInstance().x, Position.x);

        out.write(new byte[] {-9 ^ 5, 0 ^ 17, 1 ^ -3, 42 ^ 5});
        for (int i = 0; i < 200 && received.isEmpty(); i++) {
            Thread.sleep(10L);
        }
        Message message = (Message) received.elementAt(0);
        assertEquals(-9, message.type);
        assertEquals(42, message.getData()[0]);

        client.disconnect();
        assertFalse(client.isConnected());
        assertEquals(-1, in.read());
        socket.close();
        server.close();
    }
}
