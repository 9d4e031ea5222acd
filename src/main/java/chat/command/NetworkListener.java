package chat.command;

public interface NetworkListener {
    void onMessage(Message message);
}
