package chat.command;

// The daily task: new AutoTask(true).start() hunts until new AutoTask(false).start() sets it off.
public final class AutoTask extends Thread {
    public static boolean running;

    public AutoTask(boolean on) {
        running = on;
    }

    public void run() {
        while (running) {
            Monster monster = Settings.firstLiveMonster();
            if (monster != null) {
                Settings.attack(monster);
            }
            Position.sleep(1000L);
        }
    }
}
