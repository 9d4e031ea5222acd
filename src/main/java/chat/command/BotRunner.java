package chat.command;

// The "b" hunt loop: moves to the first live monster and attacks it while the flag is on.
public final class BotRunner implements Runnable {
    public void run() {
        while (ChatCommandHandler.botRunning) {
            Monster monster = Settings.firstLiveMonster();
            if (monster != null) {
                Settings.attack(monster);
            }
            Position.sleep(1000L);
        }
    }
}
