package app.bot;

public interface NetHandler {

    void connect(String host);

    void send(Packet packet);

    void disconnect();
}
