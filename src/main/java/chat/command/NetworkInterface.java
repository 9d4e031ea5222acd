package chat.command;

public interface NetworkInterface {
    boolean isConnected();

    void setListener(NetworkListener listener);

    void connect(String host);

    void send(Message message);

    void disconnect();
}
